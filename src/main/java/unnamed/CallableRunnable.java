/*
 * Runs a callable and hands its result to a CompletableTask, routing anything thrown to fail
 * instead.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {
  public final Callable callable;
  public final CompletableTask consumer;

  public CallableRunnable(CompletableTask callback, Callable taskCallable) {
    this.consumer = callback;
    this.callable = taskCallable;
  }

  @Override
  public final void run() {
    try {
      consumer.complete(callable.call());
    } catch (Exception e) {
      consumer.fail(e);
    } catch (Throwable t) {
      consumer.fail(new RuntimeException(t));
    }
  }
}
