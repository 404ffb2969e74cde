package app.random2;

import java.util.Random;

/** Stands for the thread-local storage of kotlin.random.FallbackThreadLocalRandom: one Random per thread. */
final class RandomHolder extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
