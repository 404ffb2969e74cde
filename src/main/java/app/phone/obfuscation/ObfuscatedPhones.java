package app.phone.obfuscation;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.quavidex.common.phone.parser.PhoneParser;

import java.util.List;

import com.google.common.base.CharMatcher;

public class ObfuscatedPhones {
    private static final Joiner joiner = Joiner.on(":");
    private static final CharMatcher plusMatcher = CharMatcher.is('+');
    private final PhoneParser phoneParser;
    private final Encryptor encryptor;

    /**
     * Seam between number parsing and tokenizing; create always supplies a PhoneTokenSigner.
     */
    interface Encryptor {
        String encrypt(String s);
    }

    private ObfuscatedPhones(Encryptor encryptor, PhoneParser phoneParser) {
        this.encryptor = encryptor;
        this.phoneParser = phoneParser;
    }

    public static ObfuscatedPhones create(String salt, PhoneParser phoneParser) {
        return new ObfuscatedPhones(new PhoneTokenSigner(salt), phoneParser);
    }

    public String encodeNumber(PhoneParser.SimInfo2 simInfo) throws PhoneParser.Failure {
        final PhoneParser.ParseResult parseResult = phoneParser.parseSimInfo(simInfo);
        // Stripping '+' makes "+15551234567" and "15551234567" encode the same plaintext.
        String plaintext = plusMatcher.removeFrom(parseResult.parsedPhone.getNumber());
        return "$U" + this.encryptor.encrypt(plaintext);
    }


    /**
     * Three records where the second fails give "$U<t1>:$U-:$U<t3>" with count 2; an empty list
     * gives "" and 0.
     */
    public ObfuscatedPhonesResult encodeAll(ImmutableList<PhoneParser.SimInfo2> tnList) {
        int countOfTNs = 0;
        List<String> tnArray = Lists.newArrayList();

        for (PhoneParser.SimInfo2 entry : tnList) {
            try {
                tnArray.add(this.encodeNumber(entry));
                countOfTNs++;
            } catch (PhoneParser.Failure phoneParseFailure) {
                tnArray.add("$U-");
            }
        }

        return new ObfuscatedPhonesResult(joiner.join(tnArray), countOfTNs);
    }

    /**
     * equals and hashCode use both fields and assume a non-null payload, which encodeAll always
     * supplies.
     */
    public static final class ObfuscatedPhonesResult {
        public final String payload;
        public final int count;

        ObfuscatedPhonesResult(String payload, int count) {
            this.payload = payload;
            this.count = count;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ObfuscatedPhonesResult that = (ObfuscatedPhonesResult) o;
            return this.count == that.count && payload.equals(that.payload);
        }

        @Override
        public int hashCode() {
            int result = payload.hashCode();
            result = result * 31 + count;
            return result;
        }

        @Override
        public String toString() {
            return "ObfuscatedUserPhones{" +
                    "payload='" + payload + '\'' +
                    ", countOfTNs=" + count +
                    '}';
        }
    }
}
