package unnamed;

import java.util.Objects;

/** Runs {@link AdWebViewImpl#destroyStatic} on the given instance. */
public final class ReleaseTask implements Runnable {
  public final AdWebViewImpl task;

  public ReleaseTask(AdWebViewImpl output) {
    // Null is rejected at construction, so run() never passes null.
    this.task = Objects.requireNonNull(output);
  }

  @Override
  public final void run() {
    AdWebViewImpl.destroyStatic(task);
  }
}
