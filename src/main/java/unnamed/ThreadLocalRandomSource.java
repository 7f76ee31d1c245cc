/*
 * A Kotlin Random backed by ThreadLocalRandom. Each call looks up the calling thread's generator,
 * so one instance can be shared and each thread draws from its own generator. The ranges and
 * argument checks are those of ThreadLocalRandom.
 */
package unnamed;

import kotlin.random.AbstractPlatformRandom;
import kotlin.jvm.internal.Intrinsics;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import org.jetbrains.annotations.NotNull;

public final class ThreadLocalRandomSource extends AbstractPlatformRandom {
    /**
     * Returns a value in [0, from); from must be positive.
     */
    @Override // kotlin.random.AbstractPlatformRandom
    public double nextDouble(double from) {
        return ThreadLocalRandom.current().nextDouble(from);
    }

    /**
     * Returns a value in [from, to); from must be less than to.
     */
    @Override // kotlin.random.AbstractPlatformRandom
    public int nextInt(int from, int to) {
        return ThreadLocalRandom.current().nextInt(from, to);
    }

    /**
     * Returns a value in [0, until); until must be positive.
     */
    @Override // kotlin.random.AbstractPlatformRandom
    public long nextLong(long until) {
        return ThreadLocalRandom.current().nextLong(until);
    }

    /**
     * Returns the generator of whichever thread calls this, so the result should not be handed to
     * another thread.
     */
    @Override // kotlin.random.AbstractPlatformRandom
    @NotNull
    public Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }

    /**
     * Returns a value in [from, until); from must be less than until.
     */
    @Override // kotlin.random.AbstractPlatformRandom
    public long nextLong(long from, long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }
}
