/*
 * Static helpers for a result that is either a plain value or a wrapped failure. a returns the
 * value unchanged, c tests whether it is a nested b_2 failure, and b pulls out the stored
 * throwable. The nested b_2 holds exactly one non-null throwable; l_2 creates these wrappers and
 * rethrows from them.
 */
package H3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public abstract class k_2 implements Serializable {
    public static final a_2 d = new a_2(null);

    public static Object a(Object value) {
        return value;
    }

    public static final Throwable b(Object value) {
        // Any value that is not a failure, null included, yields null rather than throwing.
        return value instanceof b_2 ? ((b_2) value).d : null;
    }

    public static final boolean c(Object value) {
        return value instanceof b_2;
    }

    public static final class a_2 {
        private a_2() {
        }

        public a_2(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class b_2 implements Serializable {
        public final Throwable d;

        public b_2(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            // The constructor rejects null, so d is never null and hashCode can call d.hashCode()
            // directly.
            d = exception;
        }

        @Override
        public boolean equals(Object o) {
            // Two failures are equal when their throwables are equal under the throwables' own
            // equals.
            return o instanceof b_2 && Intrinsics.areEqual(d, ((b_2) o).d);
        }

        @Override
        public int hashCode() {
            return d.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + d + ")";
        }
    }
}
