package com.google.common.collect;

import com.google.common.base.Function;
import com.google.common.base.Predicate;

import java.util.Collection;

/**
 * Stands for Guava's FluentIterable under its scrambled name: l is from, i is filter, p is
 * transform, g is copyInto.
 */
public final class g_2<E> {
    private final FluentIterable<E> iterable;

    private g_2(FluentIterable<E> iterable) {
        this.iterable = iterable;
    }

    public static <E> g_2<E> l(Iterable<E> iterable) {
        return new g_2<>(FluentIterable.from(iterable));
    }

    public g_2<E> i(Predicate<? super E> predicate) {
        return new g_2<>(iterable.filter(predicate));
    }

    public <T> g_2<T> p(Function<? super E, T> function) {
        return new g_2<>(iterable.transform(function));
    }

    public <C extends Collection<? super E>> C g(C collection) {
        return iterable.copyInto(collection);
    }
}
