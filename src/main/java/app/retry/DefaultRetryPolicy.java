/*
 * Fixed KeyProvider whose getters return constants: minimum width 5, maximum width 0, minimum
 * height 5 and maximum height 60.
 */
package app.retry;

import token.KeyProvider;

public final class DefaultRetryPolicy implements KeyProvider {
    @Override
    public int getMinWidth() {
        return 5;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getMinHeight() {
        return 5;
    }

    @Override
    public int getMaxHeight() {
        return 60;
    }
}
