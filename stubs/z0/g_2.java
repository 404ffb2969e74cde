package z0;

import com.google.common.base.Optional;

/**
 * Stands for Guava's com.google.common.base.Optional under its scrambled name: a() is absent(),
 * b(T) is fromNullable, c() is get(), d() is isPresent().
 */
public final class g_2<T> {
    private final Optional<T> optional;

    private g_2(Optional<T> optional) {
        this.optional = optional;
    }

    public static <T> g_2<T> a() {
        return new g_2<>(Optional.<T>absent());
    }

    public static <T> g_2<T> b(T value) {
        return new g_2<>(Optional.fromNullable(value));
    }

    public T c() {
        return optional.get();
    }

    public boolean d() {
        return optional.isPresent();
    }
}
