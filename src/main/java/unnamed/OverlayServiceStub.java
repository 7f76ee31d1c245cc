/*
 * Binder stub base for OverlayService. asInterface returns null for a null binder, returns the
 * local object when the binder's local interface implements OverlayService, and otherwise wraps
 * the binder in an OverlayServiceProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class OverlayServiceStub extends BinderBase implements OverlayService {
    public static OverlayService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface queryLocalInterface = obj.queryLocalInterface("com.google.android.play.core.lmd.protocol.ILmdOverlayService");
        if (queryLocalInterface instanceof OverlayService) {
            return (OverlayService) queryLocalInterface;
        }
        return new OverlayServiceProxy(obj);
    }

    protected OverlayServiceStub() {
        super(null);
    }
}
