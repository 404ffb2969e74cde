/*
 * Adapts a Random from subclasses to RandomSource2, taking each nextInt2 from
 * getRandom().nextInt().
 */
package app.random2;

import java.util.Random;

public abstract class RandomSource extends RandomSource2 {
    @Override
    public int nextInt2() {
        return getRandom().nextInt();
    }
    public abstract Random getRandom();
}
