/*
 * Coroutine dispatcher backed by a CoroutineScheduler built from four settings fixed at
 * construction. dispatch and dispatchYield send runnables to the current scheduler, and
 * dispatchTask calls its enqueue method directly. resetScheduler shuts the current scheduler down
 * and replaces it with a fresh one built from the same settings, and it shares a lock with
 * setIdleTimeout so the two never overlap.
 */
package unnamed;

import java.util.concurrent.Executor;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class ThreadPoolDispatcher extends ResourceValue {
   public final int corePoolSize;
   public final int maxPoolSize;
   public final long idleWorkerKeepAliveNs;
   @NotNull
   public final String schedulerName;
   @NotNull
   public CoroutineScheduler scheduler;

   public ThreadPoolDispatcher() {
      // A mask of 15 sets bits 1, 2, 4 and 8, so every argument takes its default and the
      // scheduler name becomes CoroutineScheduler.
      this(0, 0, 0L, null, 15, null);
   }

   public ThreadPoolDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, @NotNull String schedulerName) {
      this.corePoolSize = corePoolSize;
      this.maxPoolSize = maxPoolSize;
      this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
      this.schedulerName = schedulerName;
      // The scheduler is built eagerly from the fields assigned above, so those assignments must
      // come first.
      this.scheduler = this.createScheduler();
   }

   // Each bit of mask selects the default for the matching argument
   public ThreadPoolDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? SchedulerDefaults.CORE_POOL_SIZE : corePoolSize,
            (mask & 2) != 0 ? SchedulerDefaults.MAX_POOL_SIZE : maxPoolSize,
            (mask & 4) != 0 ? SchedulerDefaults.IDLE_WORKER_KEEP_ALIVE_NS : idleWorkerKeepAliveNs,
            (mask & 8) != 0 ? "CoroutineScheduler" : schedulerName);
   }

   @Override
   @NotNull
   public Executor asExecutor() {
      return (Executor)this.scheduler;
   }

   public final CoroutineScheduler createScheduler() {
      return new CoroutineScheduler(this.corePoolSize, this.maxPoolSize, this.idleWorkerKeepAliveNs, this.schedulerName);
   }

   public final synchronized void setIdleTimeout(long timeout) {
      // Shuts the current scheduler down with the given timeout, but unlike resetScheduler it does
      // not install a replacement.
      this.scheduler.shutdown(timeout);
   }

   public final void restart() {
      this.resetScheduler();
   }

   @Override
   public void dispatch(@NotNull CoroutineContext context, @NotNull Runnable command) {
      // Under the Kotlin default-argument convention, mask 6 leaves both trailing flags at their
      // defaults. dispatchYield passes mask 2, which keeps the first flag's default and sets the
      // second to true.
      CoroutineScheduler.dispatch$default(this.scheduler, command, false, false, 6, null);
   }

   @Override
   public void dispatchYield(@NotNull CoroutineContext context, @NotNull Runnable block) {
      CoroutineScheduler.dispatch$default(this.scheduler, block, false, true, 2, null);
   }

   public final void dispatchTask(@NotNull Runnable block, boolean tailDispatch, boolean fairQueue) {
      this.scheduler.enqueue(block, tailDispatch, fairQueue);
   }

   public final synchronized void resetScheduler() {
      // The old scheduler is shut down with a 1000 timeout before the field points at a new one
      // built from the same settings.
      this.scheduler.shutdown(1000L);
      this.scheduler = this.createScheduler();
   }

   @Override
   public void close() {
      this.scheduler.close();
   }
}
