/*
 * Static pass-throughs that forward one-shot, fixed-rate and fixed-delay scheduling requests to a
 * SchedulerService and return its ScheduledFuture unchanged. No method adds checks or state, so
 * timing, rejection and cancellation follow the scheduler's own methods.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutures {

   public static ScheduledFuture schedule(SchedulerService scheduler, Runnable job, long delay, TimeUnit unit) {
      return scheduler.scheduleTask(job, delay, unit);
   }

   public static ScheduledFuture scheduleCallable(SchedulerService scheduler, Callable job, long delay, TimeUnit unit) {
      return scheduler.scheduleTask(job, delay, unit);
   }

   public static ScheduledFuture scheduleAtFixedRate(
           SchedulerService scheduler, Runnable job, long initialDelay, long delay, TimeUnit unit
   ) {
      return scheduler.scheduleTaskAtFixedRate(job, initialDelay, delay, unit);
   }

   public static ScheduledFuture scheduleWithFixedDelay(
           SchedulerService scheduler, Runnable job, long initialDelay, long delay, TimeUnit unit
   ) {
      return scheduler.scheduleTaskWithFixedDelay(job, initialDelay, delay, unit);
   }
}
