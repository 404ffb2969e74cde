/*
 * Models an inclusive int range with step 1. Every empty range, meaning one where first is greater
 * than last, equals every other empty range and hashes to -1. A single shared empty instance is
 * exposed both statically and through Companion.
 */
package app.ranges;

import kotlin.ranges.IntProgression;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntRange extends IntProgression {

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public Integer getStart() {
        return getFirst();
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Empty ranges compare equal whatever their bounds, so 5..1 equals 1..0.
            if (isEmpty() && ((IntRange) other).isEmpty()) return true;
            else
                return getFirst() == ((IntRange) other).getFirst()
                        && getLast() == ((IntRange) other).getLast();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This matches equals: all empty ranges share the hash -1, while 2..4 hashes to 31*2+4 =
        // 66.
        if (isEmpty()) return -1;
        else return 31 * getFirst() + getLast();
    }

    @Override
    public String toString() {
        var finalString = getFirst() + ".." + getLast();
        return finalString;
    }

    public Integer getEndInclusive() {
        return getLast();
    }

    public static final class Companion {
        private Companion() {
        }

        public final IntRange getEmpty() {
            return IntRange.getEmpty();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * 1..0 is empty because first exceeds last; getEmpty and Companion.getEmpty both return this
     * one instance.
     */
    private static final IntRange EMPTY = new IntRange(1, 0);

    public static IntRange getEmpty() {
        return EMPTY;
    }

    public static final Companion Companion = new Companion(null);
}
