/*
 * Thread factory that lets the JDK default factory create each thread, then renames it gads-1,
 * gads-2 and so on.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 执行线程工厂，线程名为 "gads-" 加序号
 */
public final class GadsThreadFactory implements ThreadFactory {

    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = defaultFactory.newThread(r);
        // getAndIncrement is atomic, so concurrent callers never share a number; the first thread
        // made is gads-1.
        thread.setName("gads-" + threadCounter.getAndIncrement());

        return thread;
    }
}
