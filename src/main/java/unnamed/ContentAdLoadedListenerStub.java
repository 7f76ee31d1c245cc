/*
 * Base for binder stubs of a content-ad-loaded listener; asInterface turns an IBinder into an
 * AdListenerImpl.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ContentAdLoadedListenerStub extends BinderBase implements AdListenerImpl {
  protected ContentAdLoadedListenerStub() {
    super(null);
  }

  public static AdListenerImpl asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    // queryLocalInterface returns the local object when the binder lives in this process, so
    // same-process calls skip the proxy; for a null binder the method returns null, and for a
    // remote binder it returns a ContentAdLoadedListenerProxy wrapping the binder.
    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
    if (queryLocalInterface instanceof AdListenerImpl) {
      return (AdListenerImpl) queryLocalInterface;
    }
    return new ContentAdLoadedListenerProxy(iBinder);
  }
}
