/*
 * Feeds Sample results into a shared SyncTarget under that target's lock. onStart clears the
 * current sample, and onResult stores the new one and then notifies. When AdFlags.flag is on in
 * FlagStore, the stored current value is also written into the sample's settings.
 */
package unnamed;

import java.util.Objects;

public final class SynchronizedCallback implements ResultCallback5 {

  public final SyncTarget target;
  
  public SynchronizedCallback(SyncTarget target) {
    this.target = Objects.requireNonNull(target);
  }
  
  @Override
  public final void onStart() {
    SyncTarget shared = target;
    synchronized (shared) {
        shared.setCurrent(null);
    }
  }
  
  @Override
  public final void onResult(final Object result) {
    SyncTarget shared = target;
    // The cast throws ClassCastException for anything other than a Sample.
    Sample sample = (Sample) result;
    synchronized (shared) {
      shared.setCurrent(sample);
      FeatureFlag flag = AdFlags.flag;
      if ((Boolean) FlagStore.getInstance().getValue(flag)) {
        sample.getSettings().value = shared.getCurrent();
      }
      // Notification happens inside the lock, after the current value is set.
      shared.getNotifier().notifyUpdate();
    }
  }
  
}
