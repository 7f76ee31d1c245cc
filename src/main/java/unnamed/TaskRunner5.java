/*
 * Runnable that, if the host's callback is present, calls its onStart and then its onFinish back
 * to back.
 */
package unnamed;

import java.util.Objects;

public final class TaskRunner5 implements Runnable {

  public final ProgressHost task;

  public TaskRunner5(ProgressHost control) { this.task = Objects.requireNonNull(control); }

  @Override
  public final void run() {
    if (task.getCallback() != null) {
      task.getCallback().onStart();
      task.getCallback().onFinish();
    }
  }

}
