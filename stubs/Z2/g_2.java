package Z2;

import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.util.Base64;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands for nimbus-jose-jwt's com.nimbusds.jose.JWSHeader under its scrambled name; a_2 is its
 * Builder: b(List) is x509CertChain, a() is build().
 */
public final class g_2 {
    final JWSHeader header;

    private g_2(JWSHeader header) {
        this.header = header;
    }

    public static final class a_2 {
        private final JWSHeader.Builder builder;

        public a_2(f_2 algorithm) {
            this.builder = new JWSHeader.Builder(algorithm.algorithm);
        }

        public a_2 b(List<? extends d3.a_2> certChain) {
            builder.x509CertChain(new ArrayList<Base64>(certChain));
            return this;
        }

        public g_2 a() {
            return new g_2(builder.build());
        }
    }
}
