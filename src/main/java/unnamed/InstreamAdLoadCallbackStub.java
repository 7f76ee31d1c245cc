/*
 * Base for binder stubs of an ad-load callback. asInterface returns null for a null binder, and
 * the local AdLoaderListener when queryLocalInterface finds one in this process. Otherwise it
 * returns a proxy that forwards calls across the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstreamAdLoadCallbackStub extends BinderStub implements AdLoaderListener {
  public static AdLoaderListener asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }

    final String descriptor = "com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback";
    IInterface localInterface = binder.queryLocalInterface(descriptor);
    if (localInterface instanceof AdLoaderListener) {
      return  (AdLoaderListener) localInterface;
    }

    return new InstreamAdLoadCallbackProxy(binder);
  }

  protected InstreamAdLoadCallbackStub() {
    super(null);
  }
}
