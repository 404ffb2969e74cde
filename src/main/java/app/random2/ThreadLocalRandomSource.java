/*
 * Supplies RandomSource's Random from a per-instance RandomHolder, casting the held value to
 * Random.
 */
package app.random2;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSource {
    private final RandomHolder random = new RandomHolder();

    @Override
    public Random getRandom() {
        Object value = this.random.get();
        return (Random) value;
    }
}
