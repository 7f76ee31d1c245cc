/*
 * Thread factory that leaves thread creation to the JDK default factory, then renames each thread
 * to name[n]. The counter n starts at 0 for each factory instance and is shared by all calls.
 * Before handing off, each runnable is wrapped in a PriorityRunnable with argument 0.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

@ApiMarker7
public class NamedThreadFactory4 implements ThreadFactory {
   public final AtomicInteger atomicInteger = new AtomicInteger();
   public final ThreadFactory threadFactory = Executors.defaultThreadFactory();
   public final String name;

   @ApiMarker7
   public NamedThreadFactory4(@NonNull String name) {
      super();
      Preconditions2.checkNotNull(name, "Name must not be null");
      this.name = name;
   }

   @Override
   @NonNull
   public final Thread newThread(@NonNull Runnable r) {
     Runnable task = new PriorityRunnable(r, 0);
     Thread thread = this.threadFactory.newThread((Runnable)task);
     // getAndIncrement keeps numbers unique when threads are requested concurrently; with name
     // "io" the threads become io[0], io[1] and so on.
     int count = atomicInteger.getAndIncrement();
     // The capacity covers the name, both brackets and the digits, so the builder never has to
     // grow.
     StringBuilder builder = new StringBuilder(name.length() + 1 + String.valueOf((int)count).length() + 1);
     builder.append(name);
     builder.append("[");
     builder.append(count);
     builder.append("]");
     String threadName = builder.toString();
     thread.setName(threadName);
     return (Thread)thread;
   }
}
