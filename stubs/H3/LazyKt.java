package H3;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Stands for kotlin.LazyKt under its scrambled member names; a = lazy. */
public final class LazyKt {
    private LazyKt() {
    }

    public static <T> Lazy<T> a(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
