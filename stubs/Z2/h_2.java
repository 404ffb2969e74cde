package Z2;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSObject;

/**
 * Stands for nimbus-jose-jwt's com.nimbusds.jose.JWSObject under its scrambled name: j(signer) is
 * sign, i() is serialize().
 */
public final class h_2 {
    private final JWSObject jwsObject;

    public h_2(g_2 header, k_2 payload) {
        this.jwsObject = new JWSObject(header.header, payload.payload);
    }

    public void j(a3.e_2 signer) throws JOSEException {
        jwsObject.sign(signer.signer);
    }

    public String i() {
        return jwsObject.serialize();
    }
}
