/*
 * Acts as the public entry point for the range helpers, forwarding each call unchanged to the
 * package-private RangesUtilKt, so code outside the package reaches them through this class.
 */
package app.ranges;

import kotlin.ranges.IntProgression;

public abstract class RangesKt extends RangesUtilKt {

    /**
     * Each method passes its arguments straight through with no checks of its own, so any argument
     * error, such as a minimum above the maximum, comes from RangesUtilKt.
     */
    public static int coerceAtLeast(int value, int minimumValue) {
        return RangesUtilKt.coerceAtLeast(value, minimumValue);
    }

    public static int coerceAtMost(int value, int maximumValue) {
        return RangesUtilKt.coerceAtMost(value, maximumValue);
    }

    public static long coerceAtMost(long value, long maximumValue) {
        return RangesUtilKt.coerceAtMost(value, maximumValue);
    }

    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        return RangesUtilKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static long coerceIn(long value, long minimumValue, long maximumValue) {
        return RangesUtilKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static IntProgression downTo(int from, int to) {
        return RangesUtilKt.downTo(from, to);
    }

    public static IntProgression step(IntProgression progression, int step) {
        return RangesUtilKt.step(progression, step);
    }

    /**
     * The end is exclusive and is built by the underlying until, so until(0, 3) gives 0..2.
     */
    public static IntRange until(int from, int to) {
        return RangesUtilKt.until(from, to);
    }
}
