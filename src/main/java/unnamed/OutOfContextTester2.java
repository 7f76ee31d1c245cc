/*
 * Loads test ads of six formats, keeps each loaded ad in pendingAds under its ad unit id, and
 * later shows or renders it. Storing an ad reports its response id through adLoader as out of
 * context, and showing an ad reports it as shown. Both reports need setAdLoader to have been
 * called first; otherwise the NullPointerException is reported and activityProvider.reportFailure
 * is called. Full-screen formats are shown on the current activity. Banner and native ads are
 * removed without being shown while the testing-activity flag is off. While it is on they stay
 * stored, a testing activity is launched, and renderPendingAd draws them into a caller's
 * ViewGroup. Every method that touches pendingAds synchronizes on this object.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import androidx.annotation.VisibleForTesting;

public final class OutOfContextTester2 extends OutOfContextTesterStub {

    public final Context context;
    public OutOfContextService adLoader;
    /**
     * Weak reference to the preferred context; once it is cleared, getAdContext falls back to the
     * strong context.
     */
    public final WeakReference contextRef;
    public final CurrentActivityProvider activityProvider;
    public final Clock3 executor;

    @VisibleForTesting
    public final Map pendingAds = new HashMap();

    public OutOfContextTester2(Context context, WeakReference weakReference, CurrentActivityProvider activityProvider, AdRenderer renderer, Clock3 executor) {
        this.context = context;
        this.contextRef = weakReference;
        this.activityProvider = activityProvider;
        this.executor = executor;
    }


    /**
     * Takes the response info from whichever supported ad type the object is, then reads its
     * response id. An unsupported type, missing response info, a missing AdResponse5 or a
     * RemoteException all give the empty string.
     */
    public static String responseIdFor(Object object) {
        pR responseInfo = null;
        if (object instanceof JsonResponseError) {
            responseInfo = ((JsonResponseError) object).getResponse();
        } else if (object instanceof AppOpenUnit) {
            responseInfo = ((AppOpenUnit) object).getResponseInfo();
        } else if (object instanceof gb) {
            responseInfo = ((gb) object).OooO0o0();
        } else if (object instanceof RewardedUnit) {
            responseInfo = ((RewardedUnit) object).getResponseInfo();
        } else if (object instanceof RewardedInterstitialUnit) {
            responseInfo = ((RewardedInterstitialUnit) object).getResponseInfo();
        } else if (object instanceof AdView) {
            responseInfo = ((AdView) object).getResponseInfo();
        } else if (object instanceof NativeAd) {
            responseInfo = ((NativeAd) object).getResponseInfo();
        }
        if (responseInfo != null) {
            AdResponse5 adResponse5 = responseInfo.OooO();
            if (adResponse5 != null) {
                try {
                    return adResponse5.getResponseId();
                } catch (RemoteException e) {
                    return "";
                }
            }
        }
        return "";
    }

    public static String responseIdOf(Object object) {
        return responseIdFor(object);
    }

    @Override
    public final void renderPendingAd(String str, ObjectWrapper clientContext, ObjectWrapper clientContext2) {
        // Both wrappers must unwrap to non-null values; otherwise nothing happens and the stored
        // ad stays in place.
        Context context = (Context) ObjectWrapper2.unwrap(clientContext);
        ViewGroup viewGroup = (ViewGroup) ObjectWrapper2.unwrap(clientContext2);
        if (!(context == null || viewGroup == null)) {
            Object obj;
            // The lookup and the removal happen under the lock, so two callers cannot both take
            // the same ad; the rendering itself runs outside the lock. A stored type other than
            // AdView or NativeAd is removed here but not rendered.
            synchronized (this) {
                obj = this.pendingAds.get(str);
                if (obj != null) {
                    this.pendingAds.remove(str);
                }
            }
            if (obj instanceof AdView) {
                AdRenderer.renderBanner(context, viewGroup, (AdView) obj);
            } else if (obj instanceof NativeAd) {
                AdRenderer.renderNativeAd(context, viewGroup, (NativeAd) obj);
            }
        }
    }

    public final void markAdOutOfContext(String str) {
        setAdAsOutOfContext(str);
    }

    public final void setAdLoader(OutOfContextService service) {
        this.adLoader = service;
    }

    public final synchronized void showAd(String str) {
        Activity activity = this.activityProvider.getCurrentActivity();
        // With no current activity nothing is shown and the ad stays stored.
        if (activity != null) {
            Object obj = this.pendingAds.get(str);
            if (obj != null) {
                // Example: with the testing-activity flag off, every ad is removed. With the flag
                // on, only full-screen formats are removed, so a later renderPendingAd call with
                // the same key still finds a banner or native ad.
                if (!((Boolean) ConfigManager.getInstance().getValue(AdFlags.OUT_OF_CONTEXT_TESTING_ACTIVITY)).booleanValue() || obj instanceof AppOpenUnit || (obj instanceof gb) || (obj instanceof RewardedUnit) || (obj instanceof RewardedInterstitialUnit)) {
                    this.pendingAds.remove(str);
                }
                // The shown report is sent before the ad is displayed, using the response id of
                // the stored object.
                setAdAsShown(responseIdFor(obj));
                if (obj instanceof AppOpenUnit) {
                    ((AppOpenUnit) obj).show(activity);
                } else if (obj instanceof gb) {
                    ((gb) obj).OooOOO0(activity);
                } else if (obj instanceof RewardedUnit) {
                    ((RewardedUnit) obj).show(activity, RewardedRewardListener.INSTANCE);
                } else if (obj instanceof RewardedInterstitialUnit) {
                    ((RewardedInterstitialUnit) obj).show(activity, RewardedInterstitialRewardListener.INSTANCE);
                } else if (((Boolean) ConfigManager.getInstance().getValue(AdFlags.OUT_OF_CONTEXT_TESTING_ACTIVITY)).booleanValue() && ((obj instanceof AdView) || (obj instanceof NativeAd))) {
                    // The launched activity receives the ad unit id as its "adUnit" extra, which
                    // is the same key used in pendingAds.
                    Intent intent = new Intent();
                    Context adContext = getAdContext();
                    intent.setClassName(adContext, "com.google.android.gms.ads.OutOfContextTestingActivity");
                    intent.putExtra("adUnit", str);
                    ServiceLocator.getUtilities();
                    AdUtil.startActivitySafely(adContext, intent);
                }
            }
        }
    }

    public final synchronized void loadAd(AdLoadConfig config) {
        // Maps the format name to an index; an unknown format leaves -1, which falls to the
        // default branch and loads nothing.
        int i = -1;
        switch (config.getAdFormat()) {
            case "APP_OPEN_AD":
                i = 0;
                break;
            case "BANNER":
                i = 1;
                break;
            case "INTERSTITIAL":
                i = 2;
                break;
            case "NATIVE":
                i = 3;
                break;
            case "REWARDED":
                i = 4;
                break;
            case "REWARDED_INTERSTITIAL":
                i = 5;
                break;
        }
        switch (i) {
            case 0: {
                String adUnitId = config.getAdUnitId();
                AppOpenUnit.load(getAdContext(), adUnitId, config.getAdRequest(), new AppOpenLoadCallback(this, adUnitId));
                return;
            }
            case 1: {
                BannerViewBase bannerView;
                String adUnitId = config.getAdUnitId();
                // AdManagerAdView is chosen only when the extended-options flag is on and the
                // config marks an Ad Manager ad. The video-options cast below repeats that same
                // test, so it only ever applies to an AdManagerAdView.
                if (((Boolean) ConfigManager.getInstance().getValue(AdFlags.EXTENDED_TEST_OPTIONS)).booleanValue() && config.isAdManagerAd()) {
                    bannerView = new AdManagerAdView(getAdContext());
                } else {
                    bannerView = new AdView(getAdContext());
                }
                bannerView.setAdSize(config.getAdSize());
                bannerView.setAdUnitId(adUnitId);
                bannerView.setAdListener(new SessionEventTask(this, adUnitId, bannerView));
                VideoSettings videoOptions = config.getVideoOptions();
                if (((Boolean) ConfigManager.getInstance().getValue(AdFlags.EXTENDED_TEST_OPTIONS)).booleanValue() && config.isAdManagerAd() && videoOptions != null) {
                    ((AdManagerAdView) bannerView).setVideoOptions(videoOptions);
                }
                bannerView.loadAd(config.getAdRequest());
                return;
            }
            case 2: {
                String adUnitId = config.getAdUnitId();
                gb.OooO0oO(getAdContext(), adUnitId, config.getAdRequest(), new StoreResultCallback(this, adUnitId));
                return;
            }
            case 3: {
                String adUnitId = config.getAdUnitId();
                o00OOO0.OooO00o builder = new o00OOO0.OooO00o(getAdContext(), adUnitId);
                // A native ad goes straight to storeAd once it is loaded, keyed by the same ad
                // unit id.
                builder.OooO0Oo(nativeAd -> storeAd(adUnitId, nativeAd));
                builder.OooO0o0(new ForwardingHandler(this));
                Options nativeOptions = config.getNativeAdOptions();
                if (((Boolean) ConfigManager.getInstance().getValue(AdFlags.EXTENDED_TEST_OPTIONS)).booleanValue() && nativeOptions != null) {
                    builder.OooO0oO(nativeOptions);
                }

                builder.OooO00o().OooO0OO(config.getAdRequest());
                return;
            }
            case 4: {
                String adUnitId = config.getAdUnitId();
                RewardedUnit.load(getAdContext(), adUnitId, config.getAdRequest(), new Deobfuscator(this, adUnitId));
                return;
            }
            case 5: {
                String adUnitId = config.getAdUnitId();
                RewardedInterstitialUnit.load(getAdContext(), adUnitId, config.getAdRequest(), new UserPromptOptions(this, adUnitId));
                return;
            }
            default:
        }
    }

    public final synchronized void storeAd(String str, Object obj) {
        // Replaces any ad already stored under this key, then reports the new ad's response id as
        // out of context.
        this.pendingAds.put(str, obj);
        setAdAsOutOfContext(responseIdFor(obj));
    }

    public final CurrentActivityProvider getActivityProvider() {
        return this.activityProvider;
    }

    /**
     * Takes the same steps as setAdAsShown: it submits the response id and passes the resulting
     * future to jp2.OooOOo together with a callback and executor. Only the callback differs:
     * ActionObserver here, SuccessCallback there.
     */
    public final synchronized void setAdAsOutOfContext(String str) {
        ListenableFuture future;
        try {
            // A null adLoader throws here; the failure is reported under this method's name,
            // activityProvider is told, and nothing is submitted.
            future = this.adLoader.submitResponseId(str);
        } catch (NullPointerException e) {
            ServiceLocator.getErrorReporter().report(e, "OutOfContextTester.setAdAsOutOfContext");
            this.activityProvider.reportFailure();
            return;
        }
        jp2.OooOOo(future, new ActionObserver(this), this.executor);
    }

    public final synchronized void setAdAsShown(String str) {
        ListenableFuture future;
        try {
            future = this.adLoader.submitResponseId(str);
        } catch (NullPointerException e) {
            ServiceLocator.getErrorReporter().report(e, "OutOfContextTester.setAdAsShown");
            this.activityProvider.reportFailure();
            return;
        }
        jp2.OooOOo(future, new SuccessCallback(this), this.executor);
    }

    /**
     * Uses the weakly held context while it is still alive, otherwise the context given at
     * construction.
     */
    public final Context getAdContext() {
        Context context = (Context) this.contextRef.get();
        return context == null ? this.context : context;
    }
}
