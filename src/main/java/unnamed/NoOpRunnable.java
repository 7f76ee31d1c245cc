/*
 * Its run() does nothing, and the constructor ignores its TaskCompletionSource.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** NO-OP Runnable. */
public final class NoOpRunnable implements Runnable {
  @Override
  public void run() {}

  public NoOpRunnable(TaskCompletionSource dummy) {}
}
