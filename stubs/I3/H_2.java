package I3;

import java.util.HashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

/** Stands for kotlin.collections.SetsKt (scrambled names); each member hands on to it. */
public final class H_2 {
    private H_2() {
    }

    @SafeVarargs
    public static <T> HashSet<T> c(T... elements) {
        return SetsKt.hashSetOf(elements);
    }

    @SafeVarargs
    public static <T> Set<T> e(T... elements) {
        return SetsKt.setOf(elements);
    }
}
