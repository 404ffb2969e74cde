package app.util3;

/**
 * Callback taking two arguments, the two-value counterpart of a single-argument consumer.
 */
public interface PairConsumer<T, U> {
    void accept(T t, U u);
}
