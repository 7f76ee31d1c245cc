/*
 * Runs submitted PriorityTask work on a thread pool whose queue orders tasks by priority, then by
 * sequence, and resizes the pool from network information. submit wraps each task in a comparable
 * PriorityFutureTask so the PriorityBlockingQueue can order it. adjustPoolSize picks a size, and
 * setPoolSize applies it.
 */
package unnamed;

import android.net.NetworkInfo;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PriorityPoolExecutor extends ThreadPoolExecutor implements AutoCloseable {
   public static final int DEFAULT_POOL_SIZE = 3;

   public PriorityPoolExecutor() {
      // With an unbounded priority queue the pool never grows past its core size, so the core size
      // alone sets the thread count.
      super(3, 3, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue(), new Utils2.PicassoThreadFactory());
   }

   public final void setPoolSize(int size) {
      // Growing from 3 to 4 raises the maximum before the core; shrinking from 3 to 1 lowers the
      // core before the maximum. The core therefore never exceeds the maximum, which would throw
      // IllegalArgumentException.
      if (size > this.getMaximumPoolSize()) {
         this.setMaximumPoolSize(size);
      }
      this.setCorePoolSize(size);
      this.setMaximumPoolSize(size);
   }

   public void adjustPoolSize(NetworkInfo info) {
      if (info != null && info.isConnectedOrConnecting()) {
         // Type 0 is sized by subtype: 1 and 2 give one thread, 3 to 6 and 12 give two, and any
         // other subtype gives three. Types 1, 6 and 9 give four. Other types, or no active
         // connection, give three.
         switch (info.getType()) {
         case 0:
            int subtype = info.getSubtype();
            int poolSize;
            switch (subtype) {
            case 1:
            case 2:
               poolSize = 1;
               break;
            case 3:
            case 4:
            case 5:
            case 6:
               poolSize = 2;
               break;
            default:
               switch (subtype) {
               case 12:
                  poolSize = 2;
                  break;
               case 13:
               case 14:
               case 15:
                  poolSize = 3;
                  break;
               default:
                  poolSize = 3;
               }
            }

            this.setPoolSize(poolSize);
            return;
         case 1:
         case 6:
         case 9:
            this.setPoolSize(4);
            return;
         default:
            this.setPoolSize(3);
            return;
         }
      } else {
         this.setPoolSize(3);
      }
   }

   @Override
   public void close() {
      ExecutorCloser.close(this);
   }

   @Override
   public Future<?> submit(Runnable runnable) {
      PriorityFutureTask futureTask = new PriorityFutureTask((PriorityTask) runnable);
      // Passing the wrapper to execute instead of calling super.submit puts a Comparable element
      // in the queue; a runnable that is not a PriorityTask fails the cast above.
      this.execute(futureTask);
      return futureTask;
   }

   public static final class PriorityFutureTask extends FutureTask<PriorityTask> implements Comparable<PriorityFutureTask> {
      public final PriorityTask task;

      public PriorityFutureTask(PriorityTask task) {
         super(task, null);
         this.task = task;
      }

      // Higher priority ordinals run first; equal priorities run in sequence order.
      @Override
      public int compareTo(PriorityFutureTask other) {
         ImageLoader.Priority priority = this.task.getPriority();
         ImageLoader.Priority otherPriority = other.task.getPriority();
         int result;
         if (priority == otherPriority) {
            result = this.task.sequence - other.task.sequence;
         } else {
            result = otherPriority.ordinal() - priority.ordinal();
         }

         return result;
      }
   }
}
