package com.google.common.collect;

import com.google.common.base.Predicate;

import z0.g_2;

/**
 * Stands for Guava's Iterables under its scrambled name: f is tryFind (its Optional is z0.g_2).
 */
public final class m_2 {
    private m_2() {
    }

    public static <T> g_2<T> f(Iterable<T> iterable, Predicate<? super T> predicate) {
        return g_2.b(Iterables.tryFind(iterable, predicate).orNull());
    }
}
