package com.google.common.collect;

import com.google.common.base.Function;

import java.util.Collection;

/**
 * Stands for Guava's Collections2 under its scrambled name: c is transform.
 */
public final class e_2 {
    private e_2() {
    }

    public static <F, T> Collection<T> c(Collection<F> fromCollection, Function<? super F, T> function) {
        return Collections2.transform(fromCollection, function);
    }
}
