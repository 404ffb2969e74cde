package J3;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Stands for kotlin.comparisons.ComparisonsKt__ComparisonsKt (scrambled names): a = compareValues,
 * handed on to the real one; b = naturalOrder, the in-tree natural-order comparator e_2.
 */
abstract class b_2 {
    public static int a(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static Comparator b() {
        return e_2.d;
    }
}
