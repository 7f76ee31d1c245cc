/*
 * Forwards native ad callbacks to the AdViewCallback stored in the load parameters. A message
 * becomes a failure with code 0, and an error object is reported as it is. An attached listener is
 * given to the requester before onLoaded is signalled.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

import java.util.Objects;

public final class ForwardingCallback2 extends NativeCallbackStub {
    public final RtbAdRequester rtbAdRequester;
    public final AdLoadParams adLoadParams;

    public ForwardingCallback2(RtbAdRequester rtbAdRequester, AdLoadParams adLoadParams, byte[] bs) {
        Objects.requireNonNull(rtbAdRequester);
        this.rtbAdRequester = rtbAdRequester;
        this.adLoadParams = adLoadParams;
    }

    /**
     * Every handler casts loadResult to AdViewCallback, so any other type there throws
     * ClassCastException.
     */
    @Override
    public final void onMessage(String str) throws RemoteException {
        ((AdViewCallback) this.adLoadParams.loadResult).reportFailure(0, str);
    }

    @Override
    public final void onAdLoaded(zze error) throws RemoteException {
        ((AdViewCallback) this.adLoadParams.loadResult).reportError(error);
    }

    @Override
    public final void onListenerAttached(LoadResult loadResult) throws RemoteException {
        this.rtbAdRequester.setListener(loadResult);
        ((AdViewCallback) this.adLoadParams.loadResult).onLoaded();
    }
}
