package unnamed;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.concurrent.Callable;

/** Removes the overlay entry for a key and reports an error if one was still present. */
public final class AdOverlayCleanupTask implements Callable {
  public final long key;

  public AdOverlayCleanupTask(long key) {
    this.key = key;
  }

  @Override
  public final Object call() {
    if (AdOverlayInfoParcel.OooOO0o().remove(Long.valueOf(this.key)) != null) {
      ServiceLocator.getErrorReporter()
          .logError(
              new Exception("Key was non-null in AdOverlayObjectsCleanupTask"),
              "AdOverlayObjectsCleanupTask");
    }
    return null;
  }
}
