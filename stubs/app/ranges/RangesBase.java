package app.ranges;

/**
 * Stands for kotlin.ranges.RangesKt__RangesKt, the facade part under RangesUtilKt
 * (RangesKt___RangesKt); checkStepIsPositive hands on to the real one.
 */
abstract class RangesBase {
    public static void checkStepIsPositive(boolean isPositive, Number step) {
        kotlin.ranges.RangesKt.checkStepIsPositive(isPositive, step);
    }
}
