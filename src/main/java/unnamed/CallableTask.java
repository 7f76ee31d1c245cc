/*
 * Adapts one call of target.handle(task) into a Callable so it can run wherever a Callable is
 * accepted; call always returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
  public final TaskRunner3 target;

  public final AdRequestBuilder task;

  @Override
  public final Object call() {
    target.handle(task);
    return null;
  }

  public CallableTask(TaskRunner3 target,
      AdRequestBuilder task) {
    this.target = target;
    this.task = task;
  }
}
