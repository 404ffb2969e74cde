/*
 * Wraps a throwable into a k_2.b_2 failure, and in b rethrows the throwable of a failure while
 * letting every other value, null included, return normally.
 */
package H3;

import kotlin.jvm.internal.Intrinsics;

public abstract class l_2 {
    public static final Object a(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new k_2.b_2(exception);
    }

    public static final void b(Object value) {
        if (value instanceof k_2.b_2) {
            // sneakyThrow's unchecked generic cast lets a checked exception escape b without a
            // throws clause.
            sneakyThrow(((k_2.b_2) value).d);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> Void sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
