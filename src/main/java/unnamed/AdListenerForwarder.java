/*
 * Wraps a zze parcel; when delivered a target, casts it to AdSignal and hands it the stored
 * parcel.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class AdListenerForwarder implements RemoteCallback {
    public final zze listener;

    public AdListenerForwarder(zze parcel) {this.listener = parcel;}

    @Override
    public final void deliver(Object target) throws RemoteException {
        ((AdSignal) target).handleSignal(listener);
    }
}
