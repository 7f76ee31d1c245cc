/*
 * A Runnable that initializes ServiceLocator and then launches an overlay with the value from the
 * callback's OooO00o, the stored info parcel, true and null.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbwz;

import java.util.Objects;

public final class OverlayLaunchTask implements Runnable {
    public final AdOverlayInfoParcel overlayInfo;
    public final zzbwz callback;

    public OverlayLaunchTask(zzbwz overlayAdapter, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.overlayInfo = adOverlayInfoParcel;
        // The callback must be non-null; the info parcel is stored without any check.
        Objects.requireNonNull(overlayAdapter);
        this.callback = overlayAdapter;
    }

  @Override
  public final void run() {
    ServiceLocator.initialize();
    OverlayLauncher.launchOverlay(callback.OooO00o(), overlayInfo, true, null);
  }
}
