package H3;

import kotlin.Pair;

/** Stands for kotlin.TuplesKt under its scrambled member names; a = to. */
public final class TuplesKt {
    private TuplesKt() {
    }

    public static <A, B> Pair<A, B> a(A first, B second) {
        return kotlin.TuplesKt.to(first, second);
    }
}
