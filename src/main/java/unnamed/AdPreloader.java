/*
 * Lets an app preload ads keyed by a preload ID, then query or clear them, through a remote
 * service looked up once in the constructor. Every query passes the session ID from the stored
 * AdFormat2 options. Each RemoteException is logged and turned into a neutral result (false, 0,
 * null or an empty map), so callers never receive it. Load requests turn the caller's
 * AdRequestConfig3 into a zzfp parcel with AdUtils.withAdFormat, and reads turn parcels back with
 * AdUtils.cloneAdRequest.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzfp;

import java.util.HashMap;
import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdPreloader {
    public final Context context;
    public final AdLoaderService2 preloadService;
    public final AdFormat2 preloadOptions;

    public AdPreloader(@NonNull Context context, AdFormat2 options) {
        // The service is looked up with the context as given, but only its application context is
        // kept, so a short-lived context passed in is not retained.
        this.preloadService = AdLoaderServices.getService(context);
        this.context = context.getApplicationContext();
        this.preloadOptions = options;
    }

    public final Context getContext() {
        return this.context;
    }

    public final boolean preloadAdWithListener(String adRequestId, AdRequestConfig3 adRequestConfig, AbstractItemListener listener) {
        // A null ID returns false without contacting the service.
        if (adRequestId == null) {
            return false;
        }
        zzfp adSize = AdUtils.withAdFormat(this.context, adRequestConfig, this.preloadOptions);
        try {
            // When a listener is given, it is wrapped in PreloadListenerAdapter together with this
            // preloader; with none, the service receives null.
            return this.preloadService.loadAdRequest(adRequestId, adSize, listener == null ? null : new PreloadListenerAdapter(this, listener));
        } catch (RemoteException e) {
            // 37 covers the 36 characters of the fixed text plus the closing period, so the
            // builder is sized exactly for the message.
            int length = adRequestId.length();
            Logger2.warn(new StringBuilder(length + 37).append("Failed to preload ad for preload ID ").append(adRequestId).append(".").toString(), e);
            return false;
        }
    }

    public final boolean preloadAd(String adRequestId, AdRequestConfig3 adRequestConfig) {
        if (adRequestId == null) {
            return false;
        }
        zzfp adSize = AdUtils.withAdFormat(this.context, adRequestConfig, this.preloadOptions);
        try {
            return this.preloadService.loadAdRequest(adRequestId, adSize, null);
        } catch (RemoteException e) {
            int length = adRequestId.length();
            Logger2.warn(new StringBuilder(length + 37).append("Failed to preload ad for preload ID ").append(adRequestId).append(".").toString(), e);
            return false;
        }
    }

    public final boolean isPreloaded(String adRequestId) {
        try {
            return this.preloadService.isKeyValid(this.preloadOptions.getSessionId(), adRequestId);
        } catch (RemoteException e) {
            Logger2.error("#007 Could not call remote method.", e);
            return false;
        }
    }

    public final int getPreloadState(String adRequestId) {
        try {
            return this.preloadService.getRequestCount(this.preloadOptions.getSessionId(), adRequestId);
        } catch (RemoteException e) {
            Logger2.error("#007 Could not call remote method.", e);
            return 0;
        }
    }

    public final void clearPreloads() {
        try {
            this.preloadService.setDebugMode(this.preloadOptions.getSessionId());
        } catch (RemoteException e) {
            Logger2.error("#007 Could not call remote method.", e);
        }
    }

    public final boolean removePreload(String adRequestId) {
        try {
            return this.preloadService.isPackageAllowed(this.preloadOptions.getSessionId(), adRequestId);
        } catch (RemoteException e) {
            Logger2.error("#007 Could not call remote method.", e);
            return false;
        }
    }

    public final Map<String, AdRequestConfig3> getPreloadedAds() {
        try {
            Bundle signalsBundle = this.preloadService.getSignalsBundle(this.preloadOptions.getSessionId());
            Map<String, AdRequestConfig3> hashMap = new HashMap<>();
            // Each bundle entry holds a serialized zzfp. Entries with no byte array, or whose
            // clone comes back null, are left out, so the map can have fewer keys than the bundle.
            for (String key : signalsBundle.keySet()) {
                byte[] byteArray = signalsBundle.getByteArray(key);
                if (byteArray != null) {
                    // fromBytes rebuilds the parcel with zzfp.CREATOR, the same type the load path
                    // sends to the service.
                    AdRequestConfig3 cloneAdRequest = AdUtils.cloneAdRequest(ParcelSerializer.fromBytes(byteArray, zzfp.CREATOR));
                    if (cloneAdRequest != null) {
                        hashMap.put(key, cloneAdRequest);
                    }
                }
            }
            return hashMap;
        } catch (RemoteException e) {
            Logger2.error("#007 Could not call remote method.", e);
            return new HashMap<>();
        }
    }

    @Nullable
    public final AdRequestConfig3 getPreloadedAd(String adRequestId) {
        try {
            zzfp adSize = this.preloadService.getAdSize(this.preloadOptions.getSessionId(), adRequestId);
            // A null parcel returns null at once, without calling cloneAdRequest.
            if (adSize == null) {
                return null;
            }
            return AdUtils.cloneAdRequest(adSize);
        } catch (RemoteException e) {
            Logger2.error("#007 Could not call remote method.", e);
            return null;
        }
    }
}
