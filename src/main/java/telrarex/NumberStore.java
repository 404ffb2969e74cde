/*
 * Declares a number store whose constructor and both storing methods accept their arguments and
 * perform no work.
 */
package telrarex;

import android.content.Context;

import options.NumberOptions;

public class NumberStore
{
    public NumberStore(Context context) {
    }

    public void storeNumber(String number) {
    }

    public void storeNumberWithOptions(String obfuscatedNumber, NumberOptions options) {
    }
}
