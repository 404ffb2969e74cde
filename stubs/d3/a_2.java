package d3;

import com.nimbusds.jose.util.Base64;

/**
 * Stands for nimbus-jose-jwt's com.nimbusds.jose.util.Base64 under its scrambled name.
 */
public final class a_2 extends Base64 {
    public a_2(String base64) {
        super(base64);
    }
}
