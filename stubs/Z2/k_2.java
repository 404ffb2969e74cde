package Z2;

import com.nimbusds.jose.Payload;

/**
 * Stands for nimbus-jose-jwt's com.nimbusds.jose.Payload under its scrambled name.
 */
public final class k_2 {
    final Payload payload;

    public k_2(String payload) {
        this.payload = new Payload(payload);
    }
}
