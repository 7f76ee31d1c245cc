/*
 * TimeSource whose newScheduledTask makes a new ThreadFactoryScheduledTask on each call, all built
 * from the one ThreadFactory given at construction.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ThreadPoolFactory extends TimeSource {
   public final ThreadFactory threadFactory;

   public ThreadPoolFactory(ThreadFactory threadFactory) {
      this.threadFactory = threadFactory;
   }

   @Override
   public TimeSource.ScheduledTask newScheduledTask() {
      return new ThreadFactoryScheduledTask(this.threadFactory);
   }
}
