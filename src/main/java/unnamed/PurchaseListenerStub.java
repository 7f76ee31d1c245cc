/*
 * Binder-side base for PurchaseListener, whose asInterface turns an IBinder into that interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class PurchaseListenerStub extends BinderBase implements PurchaseListener {

  /**
   * Cast an IBinder object into an IPlayStorePurchaseListener interface, generating a proxy if
   * needed.
   */
  public static PurchaseListener asInterface(IBinder binder) {
    // Null gives null. A local object registered under the descriptor is returned as is, and any
    // other binder is wrapped in a PurchaseListenerProxy for cross-process calls.
    if (binder == null) {
      return null;
    }
    IInterface iInterface = binder.queryLocalInterface(
        "com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener");
    if (iInterface instanceof PurchaseListener) {
      return (PurchaseListener) iInterface;
    } else {
      return new PurchaseListenerProxy(binder);
    }
  }

  protected PurchaseListenerStub() {
    super(null);
  }
}
