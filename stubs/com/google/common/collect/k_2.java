package com.google.common.collect;

/**
 * Stands for Guava's ImmutableMap under its scrambled name: a() is builder(), get is get. The
 * nested a_2 stands for ImmutableMap.Builder: c is put, a is build.
 */
public final class k_2<K, V> {
    private final ImmutableMap<K, V> map;

    private k_2(ImmutableMap<K, V> map) {
        this.map = map;
    }

    public static <K, V> a_2<K, V> a() {
        return new a_2<>(ImmutableMap.<K, V>builder());
    }

    public V get(Object key) {
        return map.get(key);
    }

    public static final class a_2<K, V> {
        private final ImmutableMap.Builder<K, V> builder;

        private a_2(ImmutableMap.Builder<K, V> builder) {
            this.builder = builder;
        }

        public a_2<K, V> c(K key, V value) {
            builder.put(key, value);
            return this;
        }

        public k_2<K, V> a() {
            return new k_2<>(builder.buildOrThrow());
        }
    }
}
