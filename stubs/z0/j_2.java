package z0;

import com.google.common.base.Preconditions;

/**
 * Stands for Guava's com.google.common.base.Preconditions under its scrambled name: d is
 * checkArgument, k is checkNotNull, p is checkState.
 */
public final class j_2 {
    private j_2() {
    }

    public static void d(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static <T> T k(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static void p(boolean expression) {
        Preconditions.checkState(expression);
    }
}
