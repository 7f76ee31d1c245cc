/*
 * Wraps an adapter bridge and its name, starts ad loads through it and keeps the response object
 * that arrives for the current load. loadAd first drops any earlier response, then passes the
 * request, the adapter name, LoadParams built from the int and a MonitorObserver built over this
 * wrapper to the bridge. setListener stores the response, and the two getters read it, returning
 * null when none is stored or the remote call fails. All methods except setListener are
 * synchronized on the wrapper.
 */
package unnamed;

import android.os.RemoteException;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzm;

public final class AdapterWrapper {

    /**
     * Response for the latest load, or null until setListener supplies one.
     */
    @Nullable
    public AdResponse5 listener;
    public final AdapterBridge adapter;
    public final String adapterName;

    public AdapterWrapper(AdapterBridge adapter, String adapterName) {
        this.adapter = adapter;
        this.adapterName = adapterName;
    }

    public final synchronized boolean isInitialized() throws RemoteException {
        return this.adapter.isReady();
    }

    public final synchronized void loadAd(zzm request, int i) throws RemoteException {
        // Cleared before the new load so the getters cannot report the previous load's response
        // while this one is pending.
        this.listener = null;
        LoadParams params = new LoadParams(i);
        MonitorObserver monitorObserver = new MonitorObserver(this);
        String str = this.adapterName;
        this.adapter.load(request, str, params, monitorObserver);
    }

    @Nullable
    public final synchronized String getResponseInfo() {
        AdResponse5 adResponse5 = this.listener;
        String str = null;
        if (adResponse5 != null) {
            try {
                str = adResponse5.getInfo();
            } catch (RemoteException e) {
                int i = AdsLog.NONE;
                // A RemoteException is logged and reported as null rather than passed on to the
                // caller.
                Logger2.error("#007 Could not call remote method.", e);
                return null;
            }
        }
        return str;
    }

    @Nullable
    public final synchronized String getAdapterVersion() {
        AdResponse5 adResponse5 = this.listener;
        String str = null;
        if (adResponse5 != null) {
            try {
                str = adResponse5.getMediationAdapterClassName();
            } catch (RemoteException e) {
                int i = AdsLog.NONE;
                // Same policy as getResponseInfo: a remote failure becomes null.
                Logger2.error("#007 Could not call remote method.", e);
                return null;
            }
        }
        return str;
    }

    public final void setListener(AdResponse5 adResponse5) {
        this.listener = adResponse5;
    }
}
