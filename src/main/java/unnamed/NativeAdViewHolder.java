/*
 * Binds a native ad's root view and its named asset views to the current NativeAdController and
 * relays clicks, touches, layout passes and scroll changes to it. The constructor registers the
 * holder as the listener and sorts the given views into clickable and non-clickable maps of weak
 * references, plus a map that combines both. setNativeAd swaps controllers and attaches a new one
 * only when isOmidVideo is true, and destroy detaches it. Every callback does nothing while no
 * controller is attached, and most methods synchronize on the holder so swaps and callbacks do not
 * interleave.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

@ParameterAnnotation
public final class NativeAdViewHolder extends NativeAdBase implements ViewTreeObserver.OnGlobalLayoutListener,
        ViewTreeObserver.OnScrollChangedListener, AdViewHost {
    /**
     * Every named asset view, clickable or not, held weakly so the holder does not keep views from
     * being collected; the constructor and setAssetView fill it, and it is handed to the
     * controller as the first map.
     */
    public final Map allAssetViews = new HashMap();
    /**
     * Clickable asset views by name; getTrackingData returns this map and it is passed to the
     * controller as the second map.
     */
    public final Map clickableAssetViews = new HashMap();
    /**
     * Non-clickable asset views, filled only in the constructor; getAssetViews returns this map.
     */
    public final Map nonClickableAssetViews = new HashMap();
    /**
     * Attached controller or null; only setNativeAd sets it, after the isOmidVideo check, and
     * destroy clears it.
     */
    public NativeAdController internalNativeAd;
    /**
     * Root ad view, held weakly; getPrimaryView returns null once it has been collected.
     */
    public final WeakReference weakView;
    public TouchHandler touchHandler;

    @Override
    public final TouchHandler getAdFormat() {
        return this.touchHandler;
    }

    @Override
    public final synchronized void destroy() {
        NativeAdController internalNativeAd = this.internalNativeAd;
        if (internalNativeAd != null) {
            // Cleanup happens before the field is cleared, and a second destroy does nothing
            // because the field is already null.
            internalNativeAd.cleanupOnMainThread(this);
            this.internalNativeAd = null;
        }
    }

    @Override
    public final synchronized Map getAssetViews() {
        return this.nonClickableAssetViews;
    }

    @Override
    public final synchronized Map getTrackingData() {
        return this.clickableAssetViews;
    }

    @Override
    public final synchronized Map getExtraData() {
        return this.allAssetViews;
    }

    @Override
    public final synchronized String getAdUnitId() {
        return "1007";
    }

    @Override
    public final synchronized ObjectWrapper getAdSize() {
        return null;
    }

    @Override
    public final synchronized JSONObject getAdJson() {
        return null;
    }

    @Override
    public final synchronized JSONObject getAdMetadataJson() {
        NativeAdController internalNativeAd = this.internalNativeAd;
        if (internalNativeAd != null) {
            // Built from the root view, the combined map and the clickable map; null while no
            // controller is attached.
            return internalNativeAd.getTrackingSignals(getPrimaryView(), getExtraData(), getTrackingData());
        }
        return null;
    }

    @Override
    public final synchronized void setClickConfirmingView(ObjectWrapper objectWrapper) {
        if (this.internalNativeAd != null) {
            Object unwrap = ObjectWrapper2.unwrap(objectWrapper);
            if (!(unwrap instanceof View)) {
                int adsLog = AdsLog.NONE;
                Logger2.logError("Calling NativeAdViewHolderNonagonDelegate.setClickConfirmingView with wrong wrapped object");
            }
            this.internalNativeAd.unregisterView((View) unwrap);
        }
    }

    @Override
    public final synchronized void setNativeAd(ObjectWrapper objectWrapper) {
        Object unwrap = ObjectWrapper2.unwrap(objectWrapper);
        // A wrongly typed object is logged, and the current controller stays attached.
        if (!(unwrap instanceof NativeAdController)) {
            int adsLog = AdsLog.NONE;
            Logger2.logError("Not an instance of InternalNativeAd. This is most likely a transient error");
            return;
        }
        NativeAdController internalNativeAd = this.internalNativeAd;
        // The previous controller is cleaned up before the isOmidVideo check below.
        if (internalNativeAd != null) {
            internalNativeAd.cleanupOnMainThread(this);
        }
        NativeAdController internalNativeAd2 = (NativeAdController) unwrap;
        if (!internalNativeAd2.isOmidVideo()) {
            int adsLog2 = AdsLog.NONE;
            Logger2.logWarning("Your account must be enabled to use this feature. Talk to your account manager to request this feature for your account.");
            return;
        }
        // Order matters: the controller is stored first, then given this holder, then the root
        // view is registered as clickable.
        this.internalNativeAd = internalNativeAd2;
        internalNativeAd2.setNativeAdOnUi(this);
        this.internalNativeAd.registerClickableView(getPrimaryView());
    }

    @Override
    public final View getPrimaryView() {
        return (View) this.weakView.get();
    }

    @Override
    public final synchronized View findViewByName(String str) {
        WeakReference weakReference;
        weakReference = (WeakReference) this.allAssetViews.get(str);
        // Null both for an unknown name and for a view that has already been collected.
        return weakReference == null ? null : (View) weakReference.get();
    }

    @Override
    public final synchronized void setAssetView(String str, View view, boolean z) {
        // Always recorded in the combined map, whatever the name.
        this.allAssetViews.put(str, new WeakReference(view));
        // Views named 1098 and 3011 stay out of the clickable map and get no listeners here.
        if (!"1098".equals(str) && !"3011".equals(str)) {
            this.clickableAssetViews.put(str, new WeakReference(view));
            view.setClickable(true);
            view.setOnClickListener(this);
            view.setOnTouchListener(this);
        }
    }

    @Override
    public final FrameLayout getContainerLayout() {
        return null;
    }

    @Override
    public final synchronized void onClick(View view) {
        NativeAdController internalNativeAd = this.internalNativeAd;
        if (internalNativeAd != null) {
            internalNativeAd.onAdClick(view, getPrimaryView(), getExtraData(), getTrackingData(), true);
        }
    }

    @Override
    public final synchronized void onGlobalLayout() {
        NativeAdController internalNativeAd = this.internalNativeAd;
        if (internalNativeAd != null) {
            // Re-registers every view with the root's current visibility on each layout pass;
            // onScrollChanged does the same on each scroll.
            internalNativeAd.registerViews(getPrimaryView(), getExtraData(), getTrackingData(), NativeAdController.isViewVisible(getPrimaryView()));
        }
    }

    @Override
    public final synchronized void onScrollChanged() {
        NativeAdController internalNativeAd = this.internalNativeAd;
        if (internalNativeAd != null) {
            internalNativeAd.registerViews(getPrimaryView(), getExtraData(), getTrackingData(), NativeAdController.isViewVisible(getPrimaryView()));
        }
    }

    @Override
    public final synchronized boolean onTouch(View view, MotionEvent motionEvent) {
        NativeAdController internalNativeAd = this.internalNativeAd;
        if (internalNativeAd != null) {
            internalNativeAd.onTouch(view, motionEvent, getPrimaryView());
        }
        // Returning false leaves the touch unconsumed, so the view's own click handling still
        // runs.
        return false;
    }

    public NativeAdViewHolder(View view, HashMap hashMap, HashMap hashMap2) {
        // The root view gets the click and touch listeners and the tree observers before any asset
        // view is processed.
        view.setOnTouchListener(this);
        view.setOnClickListener(this);
        ServiceLocator.ensureInitialized();
        ViewListeners.addGlobalLayoutListener(view, this);
        ServiceLocator.ensureInitialized();
        ViewListeners.addScrollChangedListener(view, this);
        this.weakView = new WeakReference(view);
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String str = (String) entry.getKey();
            View clickableView = (View) entry.getValue();
            // Null views are skipped.
            if (clickableView != null) {
                // Unlike setAssetView, the constructor still puts 1098 and 3011 in the clickable
                // map and only withholds their listeners.
                this.clickableAssetViews.put(str, new WeakReference(clickableView));
                if (!"1098".equals(str) && !"3011".equals(str)) {
                    clickableView.setOnTouchListener(this);
                    clickableView.setClickable(true);
                    clickableView.setOnClickListener(this);
                }
            }
        }
        // Clickable entries go in first, so for a name present in both inputs the non-clickable
        // view wins when the second putAll runs.
        this.allAssetViews.putAll(this.clickableAssetViews);
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
            View nonClickableView = (View) entry2.getValue();
            if (nonClickableView != null) {
                this.nonClickableAssetViews.put((String) entry2.getKey(), new WeakReference(nonClickableView));
                // Non-clickable views still send touches to the controller but get no click
                // listener.
                nonClickableView.setOnTouchListener(this);
                nonClickableView.setClickable(false);
            }
        }
        this.allAssetViews.putAll(this.nonClickableAssetViews);
        Context context = view.getContext();
        // Built from the root view's context; getAdFormat returns it.
        this.touchHandler = new TouchHandler(context, view);
    }
}
