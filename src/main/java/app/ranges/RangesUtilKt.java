/*
 * Holds the clamping and progression helpers behind RangesKt. The coerce methods clamp an int or
 * long to one bound or to both, and coerceIn rejects a minimum above the maximum. downTo and step
 * build progressions through IntProgression.fromClosedRange, while until builds an IntRange.
 */
package app.ranges;

import kotlin.ranges.IntProgression;

abstract class RangesUtilKt extends RangesBase {

    public static int coerceAtLeast(int value, int minimumValue) {
        return value < minimumValue ? minimumValue : value;
    }

    public static int coerceAtMost(int value, int maximumValue) {
        return value > maximumValue ? maximumValue : value;
    }

    public static long coerceAtMost(long value, long maximumValue) {
        return value > maximumValue ? maximumValue : value;
    }

    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        // The bounds are checked before the value, so coerceIn(5, 3, 1) throws even though 5 could
        // have been clamped; coerceIn(7, 1, 5) returns 5.
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum "
                            + maximumValue
                            + " is less than minimum "
                            + minimumValue
                            + ".");
        } else {
            if (value < minimumValue) {
                return minimumValue;
            }
            if (value > maximumValue) {
                return maximumValue;
            }
            return value;
        }
    }

    public static long coerceIn(long value, long minimumValue, long maximumValue) {
        // This is the same order of checks as the int overload, applied to long values.
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum "
                            + maximumValue
                            + " is less than minimum "
                            + minimumValue
                            + ".");
        } else {
            if (value < minimumValue) {
                return minimumValue;
            }
            if (value > maximumValue) {
                return maximumValue;
            }
            return value;
        }
    }

    public static IntProgression downTo(int from, int to) {
        // A step of -1 counts down, so downTo(3, 1) gives 3, 2, 1 and downTo(1, 3) is empty.
        return IntProgression.Companion.fromClosedRange(from, to, -1);
    }

    public static IntProgression step(IntProgression progression, int step) {
        checkStepIsPositive(step > 0, step);
        // The new step takes the sign of the old one, so downTo(10, 1) stepped by 3 becomes step
        // -3 and yields 10, 7, 4, 1.
        return IntProgression.Companion.fromClosedRange(
                progression.getFirst(),
                progression.getLast(),
                progression.getStep() > 0 ? step : -step);
    }

    public static IntRange until(int from, int to) {
        // to - 1 would overflow at Integer.MIN_VALUE, and no int lies below it, so the shared
        // empty range is returned; otherwise until(0, 3) is 0..2.
        if (to <= Integer.MIN_VALUE) return IntRange.Companion.getEmpty();
        return new IntRange(from, to - 1);
    }
}
