/*
 * Executor that runs submitted tasks one at a time on a delegate, queuing them in order and
 * starting the next only after the previous one finishes.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import androidx.annotation.NonNull;

/**
 * An {@link Executor} that ensures that runnables scheduled for execution are executed serially,
 * and not in parallel.
 */
public class SerialExecutor implements Executor {
  public final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
  public final Executor delegate;
  public Runnable active;

  public SerialExecutor(@NonNull Executor executor) {
    this.delegate = executor;
  }

  public synchronized void scheduleNext() {
    if ((active = tasks.poll()) != null) {
      delegate.execute(active);
    }
  }

  @Override
  public synchronized void execute(final Runnable command) {
    tasks.offer(
        new Runnable() {
          @Override
          public void run() {
            try {
              command.run();
            } finally {
              // Runs in finally so that a task which throws still hands off to the next one.
              scheduleNext();
            }
          }
        });
    // Only starts a task when none is active; otherwise the running wrapper picks this one up when
    // it ends.
    if (active == null) {
      scheduleNext();
    }
  }
}
