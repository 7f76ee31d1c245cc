/*
 * ThreadFactory that names each thread from a fixed label, the given prefix and a counter starting
 * at 1. For a prefix p, the first thread's name ends in "(p) #1".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory2 implements ThreadFactory {

    public final String namePrefix;
    public final AtomicInteger threadNumber;

    public NamedThreadFactory2(String prefix) {
        namePrefix = prefix;
        threadNumber = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable task) {
        // getAndIncrement keeps the numbers unique when threads are created concurrently.
        int threadId = threadNumber.getAndIncrement();
        
        String name = "AdWorker(" + namePrefix + ") #" + threadId;
        // Daemon status and priority are not set here, so each thread inherits them from the
        // thread that calls newThread.
        Thread thread = new Thread(task, name);
        return thread;
    }

}
