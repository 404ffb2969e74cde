package Z2;

import com.nimbusds.jose.JWSAlgorithm;

/**
 * Stands for nimbus-jose-jwt's com.nimbusds.jose.JWSAlgorithm under its scrambled name: l is RS512.
 */
public final class f_2 {
    public static final f_2 l = new f_2(JWSAlgorithm.RS512);

    final JWSAlgorithm algorithm;

    private f_2(JWSAlgorithm algorithm) {
        this.algorithm = algorithm;
    }
}
