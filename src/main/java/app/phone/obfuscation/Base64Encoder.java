/*
 * Converts a byte array to standard Base64 characters, optionally breaking the output into
 * 76-character lines with CRLF. Full 3-byte groups become four characters each, a final group of
 * one or two bytes is padded with '='. encodeToString wraps the char array from encode in a
 * String. Null or empty input gives an empty result.
 */
package app.phone.obfuscation;

abstract public class Base64Encoder {
    private static final char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    /**
     * Encodes the specified byte array as Base64 characters.
     *
     * @param wrap <code>true</code> if a CRLF line break must be inserted
     *        after every 76 chars or <code>false</code> if the output must not be wrapped.
     * @return the encoded characters.
     */
    public static final char[] encode(byte[] in, boolean wrap) {
        int inPos = 0;
        int outPos = 0;
        int b0, b1, b2;
        int inLen = in != null ? in.length : 0;
        if (inLen == 0) {
            return new char[0];
        }
        // endLen covers only whole 3-byte groups; e.g. inLen 10 gives endLen 9, leaving one byte
        // for the padded tail.
        int endLen = (inLen / 3) * 3;
        // Shift binds looser than +, so this is 4 chars per started group: inLen 10 gives
        // ((9/3)+1)<<2 = 16.
        int delta = (inLen - 1) / 3 + 1 << 2;
        // Wrapping adds 2 chars per full 76-char line before the last; delta 152 gives (151/76)<<1
        // = 2 extra.
        char[] out = new char[wrap ? delta + ((delta - 1) / 76 << 1) : delta];
        int d = 0;
        int e = 0;
        while (d < endLen) {
            int inPos2 = inPos + 1;
            // Masking with 255 turns the signed byte into 0..255 so the shifts below carry no sign
            // bits.
            b0 = 255 & in[inPos];
            int inPos3 = inPos2 + 1;
            b1 = 255 & in[inPos2];
            inPos = inPos3 + 1;
            b2 = 255 & in[inPos3];
            int outPos2 = outPos + 1;
            out[outPos] = alphabet[b0 >>> 2];
            int outPos3 = outPos2 + 1;
            out[outPos2] = alphabet[(b0 << 4 | b1 >>> 4) & 63];
            int outPos4 = outPos3 + 1;
            out[outPos3] = alphabet[(b1 << 2 | b2 >>> 6) & 63];
            outPos = outPos4 + 1;
            out[outPos4] = alphabet[b2 & 63];
            if (wrap) {
                e++;
                // Nineteen groups make 76 chars; the length check skips the break when this group
                // ends the output, so no trailing CRLF.
                if (e == 19 && outPos < out.length - 2) {
                    int outPos5 = outPos + 1;
                    out[outPos] = '\r';
                    outPos = outPos5 + 1;
                    out[outPos5] = '\n';
                    e = 0;
                }
            }
            d += 3;
        }
        // One leftover byte yields two chars plus "==", two leftover bytes yield three chars plus
        // "=".
        int d2 = inLen - endLen;
        if (d2 > 0) {
            int inPos4 = inPos + 1;
            b0 = 255 & in[inPos];
            b1 = d2 == 2 ? 255 & in[inPos4] : 0;
            int outPos6 = outPos + 1;
            out[outPos] = alphabet[b0 >> 2];
            outPos = outPos6 + 1;
            out[outPos6] = alphabet[((b0 << 4) | (b1 >>> 4)) & 63];
            out[outPos] = d2 == 2 ? alphabet[((b1 << 2) & 63)] : '=';
            out[outPos + 1] = '=';
        }
        return out;
    }

    public static final String encodeToString(byte[] in, boolean wrap) {
        return new String(encode(in, wrap));
    }
}
