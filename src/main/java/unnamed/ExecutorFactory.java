/*
 * Creates executor services of three kinds; two take a caller-supplied ThreadFactory plus int
 * settings.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
    ExecutorService newFixedPool(int i);

    ExecutorService newSinglePool(ThreadFactory threadFactory, int i);

    ExecutorService newScheduledPool(int i, ThreadFactory threadFactory, int i2);
}
