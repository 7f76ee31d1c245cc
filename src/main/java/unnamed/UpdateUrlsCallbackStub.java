/*
 * Base for binder-backed UpdateUrlsCallback objects, with a static helper that turns an IBinder
 * into that interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class UpdateUrlsCallbackStub extends BinderBase implements UpdateUrlsCallback {

    /**
     * Returns null for a null binder, the local object when queryLocalInterface finds an
     * UpdateUrlsCallback, and otherwise a new UpdateUrlsCallbackProxy wrapping the binder.
     */
    public static UpdateUrlsCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
        return queryLocalInterface instanceof UpdateUrlsCallback
                ? (UpdateUrlsCallback) queryLocalInterface
                : new UpdateUrlsCallbackProxy(binder);
    }

    protected UpdateUrlsCallbackStub() {
        super(null);
    }
}
