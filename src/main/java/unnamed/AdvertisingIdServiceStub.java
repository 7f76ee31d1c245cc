package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Binder stub for the advertising ID service. */
public abstract class AdvertisingIdServiceStub extends RemoteServiceStub implements AdIdService {

  /**
   * Returns the local {@link AdIdService} behind {@code binder}, or a proxy to the remote one.
   */
  public static AdIdService asInterface(IBinder binder) {
    // A null binder yields null, not a proxy.
    if (binder == null) {
      return null;
    }
    IInterface iInterface =
        binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    if (iInterface instanceof AdIdService) {
      return (AdIdService) iInterface;
    }
    return new AdIdServiceProxy(binder);
  }
}
