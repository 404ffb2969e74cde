/*
 * Immutable pair of two nullable values: a() and c() both return the first, and b() and d() both
 * return the second. Equality compares both slots with null-tolerant equals. The hash is the first
 * value's hash times 31 plus the second's, with null counting as 0.
 */
package H3;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class j_2 implements Serializable {
    private final Object d;
    private final Object e;

    public j_2(Object first, Object second) {
        this.d = first;
        this.e = second;
    }

    public final Object a() {
        return d;
    }

    public final Object b() {
        return e;
    }

    public final Object c() {
        return d;
    }

    public final Object d() {
        return e;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof j_2)) {
            return false;
        }
        j_2 other = (j_2) o;
        if (!Intrinsics.areEqual(d, other.d)) {
            return false;
        }
        if (!Intrinsics.areEqual(e, other.e)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object first = this.d;
        // Example: element hashes 3 and 5 give 3*31 + 5 = 98, and the pair (null, null) hashes to
        // 0.
        int result = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.e;
        return result + (second != null ? second.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints as "(first, second)", using each value's string form or "null".
        return "(" + d + ", " + e + ")";
    }
}
