package a3;

import com.nimbusds.jose.crypto.RSASSASigner;

import java.security.PrivateKey;

/**
 * Stands for nimbus-jose-jwt's com.nimbusds.jose.crypto.RSASSASigner under its scrambled name.
 */
public final class e_2 {
    public final RSASSASigner signer;

    public e_2(PrivateKey privateKey) {
        this.signer = new RSASSASigner(privateKey);
    }
}
