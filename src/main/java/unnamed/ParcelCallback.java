/*
 * Reports the outcome of a task producing a ParcelFileDescriptor to a client callback. Two Boolean
 * config flags choose between a plain descriptor send and a stream send that carries bundleHolder.
 * Remote failures are logged, not rethrown.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzba;
import com.google.android.gms.internal.ads.zzcai;

import java.util.Objects;

public final class ParcelCallback implements ResultCallback9 {
    public final zzcai bundleHolder;
    public final IFileDescriptorCallback clientProxy;

    /**
     * component is only checked for null and is not kept.
     */
    public ParcelCallback(Component component, zzcai zzcaiVar, IFileDescriptorCallback iFileDescriptorCallback) {
        bundleHolder = zzcaiVar;
        clientProxy = iFileDescriptorCallback;
        Objects.requireNonNull(component);
    }

    /**
     * The throwable is converted by zzba.OooOO0O before delivery, and a RemoteException here is
     * logged, not rethrown.
     */
    @Override // unnamed.ResultCallback9
    public final void onFailure(Throwable th) {
        try {
            clientProxy.deliverResult(zzba.OooOO0O(th));
        } catch (RemoteException e) {
            AdsLog.logVerboseWithError("Service can't call client", e);
        }
    }

    @Override // unnamed.ResultCallback9
    public final void onSuccess(Object obj) {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        try {
            FlagValue timingFlag = AdFlags.BINDER_TIMING_ENABLED;
            // Both flag values must be Booleans, given the casts. With the first flag set, the
            // stream path is used, and the return keeps sendDescriptor from running as well.
            if (((Boolean) ConfigManager.getInstance().get(timingFlag)).booleanValue()) {
                FlagValue metricsFlag = AdFlags.BINDER_TIMING_METRICS_ENABLED;
                if (((Boolean)ConfigManager.getInstance().get(metricsFlag)).booleanValue()) {
                    BaseBundle bundle = bundleHolder.o00Oo0;
                    // The call-start time is written only when the second flag is also set and the
                    // bundle exists. Delivery still goes ahead without it.
                    if (bundle != null) {
                        long now = ServiceLocator.getClock().getTime();
                        bundle.putLong(SignalMetric.BINDER_CALL_START.getName(), now);
                    }
                }
                clientProxy.deliverStream(parcelFileDescriptor, bundleHolder);
                return;
            }
            clientProxy.sendDescriptor(parcelFileDescriptor);
        } catch (RemoteException e) {
            AdsLog.logVerboseWithError("Service can't call client", e);
        }
    }
}
