/*
 * Client-side handle for an ad served through a remote service interface created at construction.
 * Each accessor and setter forwards to that interface when it exists, logs any RemoteException,
 * and falls back to an empty or default result, so a missing service or failed call never reaches
 * the caller. Listeners and callbacks are kept locally and also wrapped in adapters for the remote
 * side; the ad listener and the show-time event listener go through one shared bridge that is
 * registered as the event callback only when show runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzccb;

import java.util.concurrent.atomic.AtomicLong;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@ParameterAnnotation
public final class RemoteAdManager extends AbstractRemoteAd {
    public final Context appContext;
    public final String adUnitId;
    /**
     * May be null, which every method checks before a remote call.
     */
    public final AdServiceInterface remoteAd;
    @Nullable
    public Finishable fullScreenContentCallback;
    @Nullable
    public AdListener adListener;
    @Nullable
    public VideoListener videoListener;
    /**
     * Wall-clock time of construction, later stamped on each load request.
     */
    public final long creationTime;
    /**
     * Caches the response id, where 0 means not yet known.
     */
    public final AtomicLong responseId;
    public final AdListenerBridge2 adapterRegistry;

    public RemoteAdManager(Context context, String str) {
        this.creationTime = System.currentTimeMillis();
        this.responseId = new AtomicLong();
        this.adUnitId = str;
        // Stores the application context, not the passed one, for building load requests.
        this.appContext = context.getApplicationContext();
        this.remoteAd = TokenSource.getInstance().createAdService(context, str, new MediationAdapterFactory());
        this.adapterRegistry = new AdListenerBridge2();
    }
    @Override
    public final Bundle getAdMetadata() {
        try {
            AdServiceInterface adServiceInterface = this.remoteAd;
            if (adServiceInterface != null) {
                return adServiceInterface.getAdMetadata();
            }
        } catch (RemoteException remoteException) {
            Logger2.logError("#007 Could not call remote method.", remoteException);
        }
        // Returned when the service is absent or the call fails, so callers always get a Bundle.
        return new Bundle();
    }
    @Override
    public final String getAdUnitId() {
        return this.adUnitId;
    }
    @Override
    @Nullable
    public final AdListener getAdListener() {
        return this.adListener;
    }
    @Override
    @Nullable
    public final Finishable getFullScreenContentCallback() {
        return this.fullScreenContentCallback;
    }
    @Override
    public final long getResponseId() {
        // Fast path without locking once a nonzero id is cached.
        if (this.responseId.get() != 0L) {
            return this.responseId.get();
        }
        // Under the lock the remote id is fetched and cached; if it is 0 the cache stays at 0 and
        // the next call queries the service again.
        synchronized (this) {
            try {
                AdServiceInterface adServiceInterface = this.remoteAd;
                if (adServiceInterface == null) {
                    return 0L;
                }
                this.responseId.set(adServiceInterface.getResponseId());
                return this.responseId.get();
            } catch (RemoteException remoteException) {
                Logger2.logError("#007 Could not call remote method.", remoteException);
                return 0L;
            }
        }
    }
    @Override
    @Nullable
    public final VideoListener getVideoListener() {
        return this.videoListener;
    }
    @Override
    @NonNull
    public final ResponseInfo getResponseInfo() {
        AdResponse5 adResponse5 = null;
        try {
            AdServiceInterface adServiceInterface = this.remoteAd;
            if (adServiceInterface != null) {
                adResponse5 = adServiceInterface.getResponseInfo();
            }
        } catch (RemoteException remoteException) {
            Logger2.logError("#007 Could not call remote method.", remoteException);
        }
        // A null response, from a missing service or a failed call, is still passed to
        // fromResponse.
        return ResponseInfo.fromResponse(adResponse5);
    }
    @Override
    @NonNull
    public final Metadata5 getAdapterInfo() {
        try {
            AdServiceInterface adServiceInterface = this.remoteAd;
            // A null service or null reward item yields EMPTY_ENTRY; otherwise the item is
            // wrapped.
            AdMetadata rewardItem = adServiceInterface != null ? adServiceInterface.getRewardItem() : null;
            if (rewardItem != null) {
                return new RewardItemWrapper(rewardItem);
            }
            return Metadata5.EMPTY_ENTRY;
        } catch (RemoteException remoteException) {
            Logger2.logError("#007 Could not call remote method.", remoteException);
            return Metadata5.EMPTY_ENTRY;
        }
    }
    @Override
    public final void setAdListener(@Nullable AdListener adListener) {
        this.adListener = adListener;
        // No remote call here; the bridge reaches the service only when show registers it.
        this.adapterRegistry.setListener(adListener);
    }
    @Override
    public final void setImmersiveMode(boolean z) {
        try {
            AdServiceInterface adServiceInterface = this.remoteAd;
            if (adServiceInterface != null) {
                adServiceInterface.setImmersiveMode(z);
            }
        } catch (RemoteException remoteException) {
            Logger2.logError("#007 Could not call remote method.", remoteException);
        }
    }
    @Override
    public final void setVideoListener(@Nullable VideoListener listener) {
        // The local field is set first, so the getter returns the new listener even if the remote
        // call fails; the remote side receives a new VideoListenerAdapter on each call.
        this.videoListener = listener;
        try {
            AdServiceInterface adServiceInterface = this.remoteAd;
            if (adServiceInterface != null) {
                adServiceInterface.setVideoListener(new VideoListenerAdapter(listener));
            }
        } catch (RemoteException remoteException) {
            Logger2.logError("#007 Could not call remote method.", remoteException);
        }
    }
    @Override
    public final void setFullScreenContentCallback(@Nullable Finishable finishable) {
        // Same ordering as setVideoListener: stored locally first, then forwarded wrapped in a
        // ForwardingCallback.
        this.fullScreenContentCallback = finishable;
        try {
            AdServiceInterface adServiceInterface = this.remoteAd;
            if (adServiceInterface != null) {
                adServiceInterface.setFullScreenContentCallback(new ForwardingCallback(finishable));
            }
        } catch (RemoteException remoteException) {
            Logger2.logError("#007 Could not call remote method.", remoteException);
        }
    }
    @Override
    public final void setResponseId(long j) {
        try {
            AdServiceInterface adServiceInterface = this.remoteAd;
            if (adServiceInterface != null) {
                adServiceInterface.setResponseId(j);
                // The cache is updated only after the remote call returns, so a failed call or
                // absent service leaves the previous id in place.
                this.responseId.set(j);
            }
        } catch (RemoteException remoteException) {
            Logger2.logError("#007 Could not call remote method.", remoteException);
        }
    }
    @Override
    public final void setServerSideVerificationOptions(NamedPair2 namedPair2) {
        try {
            AdServiceInterface adServiceInterface = this.remoteAd;
            if (adServiceInterface != null) {
                adServiceInterface.setServerSideVerificationOptions(new zzccb(namedPair2));
            }
        } catch (RemoteException remoteException) {
            Logger2.logError("#007 Could not call remote method.", remoteException);
        }
    }
    public final void loadAd(AdRequestSettings adRequestSettings, AbstractListenable abstractListenable) {
        try {
            AdServiceInterface adServiceInterface = this.remoteAd;
            if (adServiceInterface != null) {
                // Stamps the creation time on the settings before the request is built from them,
                // which mutates the caller's object.
                adRequestSettings.setLastUpdateMillis(this.creationTime);
                // Load results reach the given listenable through a LoadCallbackAdapter that also
                // holds this manager.
                adServiceInterface.loadAd(AdRequestFactory.INSTANCE.buildRequest(this.appContext, adRequestSettings), new LoadCallbackAdapter(abstractListenable, this));
            }
        } catch (RemoteException remoteException) {
            Logger2.logError("#007 Could not call remote method.", remoteException);
        }
    }
    @Override
    public final void show(@NonNull Activity activity, @NonNull EventListener abstractListenable) {
        // The loader is set on the bridge before the service check, so it is stored even when
        // there is no service.
        this.adapterRegistry.setLoader(abstractListenable);
        try {
            AdServiceInterface adServiceInterface = this.remoteAd;
            if (adServiceInterface != null) {
                // Registration precedes show, so the bridge is already the event callback when
                // display starts.
                adServiceInterface.setEventCallback(this.adapterRegistry);
                this.remoteAd.show(ObjectWrapper2.wrap(activity));
            }
        } catch (RemoteException remoteException) {
            Logger2.logError("#007 Could not call remote method.", remoteException);
        }
    }
}
