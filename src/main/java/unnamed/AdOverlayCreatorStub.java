/*
 * Turns a binder into an AdOverlayCreator, returning the in-process object when one exists and
 * otherwise a proxy that forwards calls across the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stub class for AdOverlayCreators.
 */
public abstract class AdOverlayCreatorStub extends BinderBase
    implements AdOverlayCreator {
  public static AdOverlayCreator asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    } else {
      IInterface iInterface =
          iBinder.queryLocalInterface(
              "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
      // queryLocalInterface yields that object only when this binder was registered locally under
      // the descriptor.
      if (iInterface instanceof AdOverlayCreator) {
        return (AdOverlayCreator) iInterface;
      } else {
        return new AdOverlayCreatorProxy(iBinder);
      }
    }
  }

  protected AdOverlayCreatorStub() {
    super(null);
  }
}
