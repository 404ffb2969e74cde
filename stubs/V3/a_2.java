package V3;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;

/** Stands for kotlin.random.AbstractPlatformRandom (scrambled names); c = getImpl. */
public abstract class a_2 extends AbstractPlatformRandom {
    public abstract Random c();

    @Override
    public Random getImpl() {
        return c();
    }
}
