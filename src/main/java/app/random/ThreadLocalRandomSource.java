/*
 * Supplies a Random by returning the calling thread's ThreadLocalRandom on every call of c, so
 * each thread draws from its own generator.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;

import V3.a_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends a_2 {
    @Override // V3.a_2
    public Random c() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
