package I3;

import java.util.Map;

import kotlin.Pair;

/** Stands for kotlin.collections.MapsKt under its scrambled member names; each hands on to it. */
public final class MapsKt {
    private MapsKt() {
    }

    public static <K, V> Map<K, V> m(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }
}
