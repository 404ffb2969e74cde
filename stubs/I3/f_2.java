package I3;

import kotlin.collections.ArraysKt;

/** Stands for kotlin.collections.ArraysKt (scrambled names); each member hands on to it. */
public final class f_2 {
    private f_2() {
    }

    public static <T> boolean l(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }
}
