/*
 * Holds a three-part version and packs it into one int, so comparing, equality and hashing all
 * work on that single value. The constructor checks that each part is in 0..255 and stores
 * major<<16 + minor<<8 + patch. For example, 2.0.21 packs to 131072 + 0 + 21 = 131093. The static
 * field i is built by e_2.a() when the class initializes.
 */
package H3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class d_2 implements Comparable {
    public static final a_2 h = new a_2(null);
    public static final d_2 i = e_2.a();
    private final int d;
    private final int e;
    private final int f;
    private final int g;

    public d_2(int major, int minor, int patch) {
        d = major;
        e = minor;
        f = patch;
        // g is computed once here, and compareTo, equals and hashCode read only g, so two
        // instances with the same three parts are equal.
        g = f(major, minor, patch);
    }

    // Packs the three components into one int, one byte each.
    private final int f(int major, int minor, int patch) {
        // Each part must fit in one byte; a minor of 256 would spill into the major byte, so it is
        // rejected with IllegalArgumentException.
        if (major < 0 || major >= 256 || minor < 0 || minor >= 256 || patch < 0 || patch >= 256) {
            String message = "Version components are out of range: " + major + "." + minor + "." + patch;
            throw new IllegalArgumentException(message.toString());
        }
        return (major << 16) + (minor << 8) + patch;
    }

    @Override
    public int compareTo(Object o) {
        // Casts without a check, so comparing with a non-d_2 object throws ClassCastException.
        return d((d_2) o);
    }

    public int d(d_2 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // The subtraction cannot overflow because both packed values are below 2^24; 1.2.0 (66048)
        // against 1.10.0 (68096) gives -2048.
        return g - other.g;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Null or any other type ends up here as null and compares unequal.
        d_2 other = o instanceof d_2 ? (d_2) o : null;
        if (other == null) {
            return false;
        }
        return g == other.g;
    }

    @Override
    public int hashCode() {
        return g;
    }

    @Override
    public String toString() {
        return d + "." + e + "." + f;
    }

    public static final class a_2 {
        private a_2() {
        }

        public a_2(DefaultConstructorMarker marker) {
            this();
        }
    }
}
