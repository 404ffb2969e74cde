package app.core;

/**
 * Stands for kotlin.Result as the coroutines/ copy calls it: INSTANCE = Result.Companion, and of =
 * the success constructor (constructor-impl, which Java cannot call by name), handed on to the
 * in-tree copy H3.k_2.
 */
public final class Result {
    public static final Companion INSTANCE = new Companion();

    private Result() {
    }

    public static Object of(Object value) {
        return H3.k_2.a(value);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
