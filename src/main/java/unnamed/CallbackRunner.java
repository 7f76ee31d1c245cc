/*
 * Runnable that hides the host's dialog when one exists and does nothing otherwise.
 */
package unnamed;

import java.util.Objects;

public final class CallbackRunner implements Runnable {
  public final ProgressHost host;

  public CallbackRunner(ProgressHost progressHost) {
    // A null host is rejected at construction.
    Objects.requireNonNull(progressHost);
    this.host = progressHost;
  }

  @Override
  public final void run() {
    ProgressHost targetHost = this.host;
    if (targetHost.getDialog() != null) {
      targetHost.getDialog().hide();
    }
  }
}
