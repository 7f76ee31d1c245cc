/*
 * Signal source with signal type 4. Each collectSignals call reads the clock and returns an
 * already completed future holding an InfoTask built from the config, that timestamp and the delay
 * fixed at construction.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** {@link InfoProvider} that builds an {@link InfoTask} from the current clock time. */
public final class TaskSource2 implements InfoProvider {
  public final Clock2 owner;
  public final AdRequestConfig5 provider;
  public final long delay;

  public TaskSource2(
      Clock2 owner, AdRequestConfig5 provider, long delay) {
    this.owner = owner;
    this.provider = provider;
    this.delay = delay;
  }

  @Override
  public int getSignalType() {
    return 4;
  }

  @Override
  public ListenableFuture collectSignals() {
    // The time is read on each call, not at construction, so each task gets its own timestamp.
    long createdMillis = owner.currentTimeMillis();
    // The future is already complete when returned, so no executor is involved.
    return Futures.immediateFuture(
            new InfoTask(
                    this.provider, createdMillis, this.delay
            )
    );
  }
}
