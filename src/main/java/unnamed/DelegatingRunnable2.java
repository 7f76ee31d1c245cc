/*
 * Runnable that forwards run to onAdsExhausted on an AdPreloadQueue, which is checked non-null
 * when the runnable is built.
 */
package unnamed;

import java.util.Objects;

public final class DelegatingRunnable2 implements Runnable {
  public final AdPreloadQueue target;

  public DelegatingRunnable2(AdPreloadQueue target) {
    Objects.requireNonNull(target);
    this.target = target;
  }

  @Override
  public final void run() {
    this.target.onAdsExhausted();
  }
}
