/*
 * Encodes bytes as a Base64 string; a null array gives null.
 */
package app.util3;

import android.util.Base64;

public abstract class Base64Encoder {

    public static String encode(byte[] input) {
        return input == null ? null : Base64.encodeToString(input, 11);
    }
}
