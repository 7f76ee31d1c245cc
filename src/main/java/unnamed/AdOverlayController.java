/*
 * Runs a full-screen ad overlay inside a host Activity. It reads an AdOverlayInfoParcel from the
 * launching Intent, builds an InterceptingLayout root, and then either reuses the ad's existing
 * web view or creates and loads a new one, placing a close button or toolbar around it. The
 * Activity's lifecycle callbacks come here; several relay them to the parcel's OooooO0 listener,
 * and a config flag decides which callback pauses or resumes the web view. When the Activity
 * finishes, scheduleDelayedHide hands the web view back through restoreWebView, either at once or
 * after a configured delay, and restoreWebView runs at most once. finishReason records how the
 * overlay ended and is passed on during teardown, and lock guards the delayed-hide state shared
 * with cancelDelayedHide.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.textclassifier.TextClassifier;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toolbar;

import com.google.android.gms.ads.impl.R;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.zzl;

import java.util.Collections;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

/**
 * Implements OverlayLifecycleListener so the web view can call back through
 * setOverlayListener(this). Each instance serves one Activity and the one parcel read in onCreate.
 */
public class AdOverlayController extends AdOverlayBase implements OverlayLifecycleListener {
    public static final int DEFAULT_STATE = 0;

    // Color used as the transparent background for the rootLayout.
    @VisibleForTesting
    public static final int TRANSPARENT_COLOR = Color.argb(0, 0, 0, 0);
    // The Activity hosting the overlay.
    public final Activity activity;
    // Information describing the ad overlay.
    @Nullable
    @VisibleForTesting
    public AdOverlayInfoParcel adOverlayInfo;
    // Root layout of the overlay.
    @VisibleForTesting
    public InterceptingLayout rootLayout;
    // Container of a custom fullscreen view.
    @VisibleForTesting
    public FrameLayout customViewContainer;
    // The callback to notify when the custom fullscreen view is hidden.
    @VisibleForTesting
    public WebChromeClient.CustomViewCallback customViewCallback;
    // Whether a custom fullscreen view is showing.
    @VisibleForTesting
    public boolean customViewShowing = false;
    // The web view shown in the overlay.
    @VisibleForTesting
    public CancelHolder webView;
    // Whether we have already resumed once.
    @VisibleForTesting
    public boolean hasResumed = false;

    // Whether we are waiting for an orientation change to show the overlay.
    @VisibleForTesting
    public boolean pendingOrientationShow = false;

    /**
     * Records where the ad's web view came from; onCreate sets it from OooooOO for type 2
     * overlays. restoreWebView re-adds the web view to its parent at the recorded width and height
     * and then clears this field. Pause handling leaves the web view running while the Activity is
     * finishing and this is set.
     */
    @VisibleForTesting
    public PlaceholderInfo placeholderInfo;
    // The close button of the overlay.
    @VisibleForTesting
    public CloseButton closeButton;
    // Whether the content view was set for the overlay.
    public boolean contentViewSet;
    // The runnable that restores the web view after a delay.
    public Runnable delayedHideTask;

    // The reason passed on when the overlay finishes.
    @VisibleForTesting
    public int finishReason = 1;
    // Guards the delayed hide state.
    public final Object lock = new Object();
    // Toolbar of the overlay.
    public Toolbar toolbar;
    // OnClick listener for the toolbar's close icon.
    public final View.OnClickListener closeClickListener = new CloseClickListener(this);
    // Whether the delayed hide has been handled.
    public boolean destroyed = false;
    // Whether the web view has been detached from the overlay.
    public boolean webViewDetached = false;
    // Whether the delayed hide has been cancelled.
    public boolean delayedHideCancelled = false;

    // Whether the overlay uses a transparent background.
    @VisibleForTesting
    public boolean orientationLocked = false;
    /**
     * Signals whether the onOverlayOpened notification should be called.
     */
    public boolean callOnOverlayOpened = true;

    /**
     * Only stores the Activity; all overlay state is built later in onCreate, so methods that
     * touch rootLayout need onCreate to have run first.
     */
    public AdOverlayController(Activity activity) {
        this.activity = activity;
    }


    /**
     * Returns without action if either argument is null. Otherwise it reports the view under the
     * holder's ad id only when the IMPRESSION_TRACKING_ENABLED flag is off or the holder is not
     * enabled.
     */
    public static final void trackOverlayImpression(
            @Nullable ImpressionContext holder,
            @Nullable View view) {
        if (holder == null) {
            return;
        }
        if (view == null) {
            return;
        }
        if (!ConfigManager.getInstance().get(AdFlags.IMPRESSION_TRACKING_ENABLED) || !holder.isEnabled()) {
            AdServices.getImpressionTracker().trackImpression(holder.getAdId(), view);
        }
    }

    @Override
    public final void onPause() {

        // Custom fullscreen views are torn down on every pause, so a WebChromeClient custom view
        // does not outlive the Activity leaving the foreground.
        removeOverlayViews();
        if (adOverlayInfo != null && adOverlayInfo.OooooO0 != null) {
            adOverlayInfo.OooooO0.onCreate();
        }

        // With WEBVIEW_LIFECYCLE_MANAGED off, the web view is paused here; with it on, onPostPause
        // pauses it instead. The two checks are opposites, so exactly one of them runs.
        if (!ConfigManager.getInstance().get(AdFlags.WEBVIEW_LIFECYCLE_MANAGED)) {
            // When the Activity is finishing and a placeholder exists, the web view is left
            // running, because restoreWebView will hand it back to the placeholder's parent.
            if (webView != null && (!activity.isFinishing() || placeholderInfo == null)) {
                webView.onPause();
            }
        }

        // Every pause-type callback tries teardown, but scheduleDelayedHide acts only once the
        // Activity is finishing, and only the first time.
        scheduleDelayedHide();
    }

    /**
     * Closes the overlay.
     */
    public final void closeOverlay() {
        // Reason 3 marks closing through this method. The other values are 1 for the default or
        // back, 2 for finishActivity and 4 for a failed setup; scheduleDelayedHide and
        // restoreWebView read it later.
        finishReason = 3;
        activity.finish();
        // For type 5 overlays the exit animation is suppressed and the web view's overlay listener
        // is cleared, so the web view no longer calls back into this controller.
        if (adOverlayInfo != null && adOverlayInfo.ooOO == 5) {
            activity.overridePendingTransition(0, 0);
            if (webView != null) {
                webView.setOverlayListener(null);
            }
        }

    }

    @Override
    public final void onRestart() {
        // A restart resets the reason to the default of 1, so an earlier value does not carry into
        // the next teardown.
        finishReason = 1;
    }

    @Override
    public final void onStart() {
        if (adOverlayInfo != null && adOverlayInfo.OooooO0 != null) {
            adOverlayInfo.OooooO0.onRefresh();
        }
    }

    @Override
    public final boolean onBackPressed() {
        // Returns true when no web view exists and false after navigating back inside the web
        // view; otherwise it returns whatever the web view's own handler answers.
        finishReason = 1;
        if (webView == null) {
            return true;
        }
        // When back button is pressed, go back within web view history.
        if (ConfigManager.getInstance().get(AdFlags.BACK_NAVIGATION_ENABLED) && webView.canGoBack()) {
            webView.goBack();
            return false;
        }
        // When the web view declines the back press, the page is told through an onbackblocked
        // event with an empty payload.
        boolean handled = webView.handleBackPressed();
        if (!handled) {
            webView.dispatchEvent("onbackblocked", Collections.emptyMap());
        }
        return handled;
    }

    /**
     * Undoes showCustomView. It runs on every pause and does nothing harmful when no custom view
     * is showing, since each step checks its own state first.
     */
    public final void removeOverlayViews() {

        // Restore the requested orientation if a custom view is showing.
        if (adOverlayInfo != null && customViewShowing) {
            // Orientation is requested again from o0OoOo0 only if a custom view was showing,
            // through the same SDK-range guard used during setup.
            setRequestedOrientationSafely(adOverlayInfo.o0OoOo0);
        }

        // Put the root layout back in place of the custom view container.
        if (customViewContainer != null) {
            // contentViewSet stays true so later code skips requestWindowFeature, which must come
            // before any content view is set.
            activity.setContentView(rootLayout);
            contentViewSet = true;
            customViewContainer.removeAllViews();
            customViewContainer = null;
        }

        // Notify the custom view has been hidden.
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            // Cleared so the callback is notified only once, even if this method runs again.
            customViewCallback = null;
        }

        customViewShowing = false;
    }

    @Override
    public final void onResume() {
        if (adOverlayInfo != null && adOverlayInfo.OooooO0 != null) {
            adOverlayInfo.OooooO0.onReady();
        }

        // System UI is recomputed from the current configuration on each resume, so the fullscreen
        // state is applied again whenever the overlay returns to the foreground.
        updateSystemUi(activity.getResources().getConfiguration());

        // Paired with onPostResume: the web view resumes here only when WEBVIEW_LIFECYCLE_MANAGED
        // is off, and there only when it is on. A missing or destroyed web view just logs a
        // warning.
        if (!ConfigManager.getInstance().get(AdFlags.WEBVIEW_LIFECYCLE_MANAGED)) {
            if (webView == null || webView.isDestroyed()) {
                ClientLog.logWarning("The webview does not exist. Ignoring action.");
            } else {
                webView.onResume();
            }
        }
    }

    @Override
    public final void onPostResume() {
        if (ConfigManager.getInstance().get(AdFlags.WEBVIEW_LIFECYCLE_MANAGED)) {
            if (webView == null || webView.isDestroyed()) {
                ClientLog.logWarning("The webview does not exist. Ignoring action.");
            } else {
                webView.onResume();
            }
        }

        if (adOverlayInfo != null && adOverlayInfo.OooooO0 != null) {
            adOverlayInfo.OooooO0.onLoad();
        }
    }

    @Override
    public final void onStop() {
        if (adOverlayInfo != null && adOverlayInfo.OooooO0 != null) {
            adOverlayInfo.OooooO0.onStop();
        }
    }

    @Override
    public final void onDestroy() {
        if (adOverlayInfo != null && adOverlayInfo.OooooO0 != null) {
            // Notifies the parcel's listener before the web view leaves the layout.
            adOverlayInfo.OooooO0.onResume();
        }


        // Detach the web view from the root layout.
        if (this.webView != null) {
            // A NullPointerException raised while removing the view is swallowed, so destruction
            // still reaches scheduleDelayedHide.
            try {
                rootLayout.removeView(this.webView.getView());
            } catch (NullPointerException e) {
            }
        }
        scheduleDelayedHide();
    }

    @Override
    public final void finishActivity() {
        // Reason 2 marks a finish requested through this listener method rather than through
        // closeOverlay.
        finishReason = 2;
        activity.finish();
    }

    @Override
    public final void markContentSet() {
        // Lets callers record that content already exists, so onCreate and setupAdLayout skip
        // requestWindowFeature.
        contentViewSet = true;
    }

    @Override
    public final void onPostPause() {
        if (adOverlayInfo != null && adOverlayInfo.OooooO0 != null) {
            adOverlayInfo.OooooO0.onPause();
        }

        // Mirrors the pause in onPause and runs only when WEBVIEW_LIFECYCLE_MANAGED is on, with
        // the same placeholder exception.
        if (ConfigManager.getInstance().get(AdFlags.WEBVIEW_LIFECYCLE_MANAGED)) {
            if (webView != null && (!activity.isFinishing() || placeholderInfo == null)) {
                webView.onPause();
            }
        }
        scheduleDelayedHide();
    }

    /**
     * Removes an existing overlay close button and re-creates it.
     */
    public final void removeCloseButton() {
        rootLayout.removeView(closeButton);
        // The replacement is built as if the web view had loaded, so gravity 1 is used whatever
        // the CLOSE_BUTTON_ALIGN_RIGHT flag says.
        addCloseButton(true);
    }

    public final void showPendingOverlay() {
        // Consumes the flag that setupAdLayout sets when the device is in the wrong orientation,
        // so the web view's show runs once, after the rotation, instead of during setup.
        if (pendingOrientationShow) {
            pendingOrientationShow = false;
            showWebView();
        }
    }

    public final void setRootLayoutFlag() {
        // Only turns the root layout's intercepting flag on; nothing in this class turns it off
        // again.
        rootLayout.intercepting = true;
    }

    public final void showWebView() {
        // Expects webView to be non-null, which holds from a successful setupAdLayout until
        // restoreWebView clears it.
        webView.show();
    }

    @Override
    public final void onConfigurationChanged(ObjectWrapper configWrap) {
        // The configuration arrives wrapped and is unwrapped and cast before the system UI is
        // updated.
        Configuration config = (Configuration) Wrappers.unwrap(configWrap);
        updateSystemUi(config);
    }

    @Override
    public final void onSaveInstanceState(Bundle savedState) {
        // onCreate reads the same key back, so a recreated Activity keeps hasResumed.
        savedState.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", this.hasResumed);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        // Only request code 12345 is forwarded. The result goes to o0ooOoO with a wrapped
        // AdContext, whose overlay is this controller only for type 5 overlays.
        if (requestCode == 12345) {
            AdContextBuilder builder = AdContext.create();
            builder.setActivity(activity);
            builder.setOverlay(adOverlayInfo.ooOO == 5 ? this : null);
            AdContext context = builder.create();
            try {
                adOverlayInfo.o0ooOoO.onPermissionsResult(permissions, results, Wrappers.wrap(context));
            } catch (RemoteException e) {
                // Remote Exceptions are ignored.
            }
        }
    }



    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Handles only request code 236, and only while INTENT_LAUNCH_CALLBACK_ENABLED is on; any
        // other result is ignored.
        if (requestCode == 236
                && ConfigManager.getInstance().get(AdFlags.INTENT_LAUNCH_CALLBACK_ENABLED)
        ) {
            // The builder's capacity is the number of characters in resultCode plus 66, the length
            // of the fixed prefix. For resultCode -1 that is 2 + 66 = 68.
            AdsLog.logVerbose(
                    new StringBuilder(String.valueOf(resultCode).length() + 66)
                            .append("Callback from intent launch with requestCode: 236 and resultCode: ")
                            .append(resultCode)
                            .toString());
            if (webView != null && webView.getClient() != null) {
                AdReporter actionReporter = webView.getClient().getActionReporter();
                // Without an action reporter, no event is sent.
                if (actionReporter == null) {
                    return;
                }
                if (adOverlayInfo != null && ConfigManager.getInstance().get(AdFlags.INTENT_LAUNCH_CALLBACK_ENABLED)) {
                    EventBuilder builder = actionReporter.newBuilder();
                    // The event carries action hilca, the encoded oo000o as gqi and the result
                    // code as hilr. hilcp and hills are added only for RESULT_OK with Intent data,
                    // and only for extras that are present.
                    builder.put("action", "hilca");
                    builder.put("gqi", QueryEncoder.encode(adOverlayInfo.oo000o));
                    builder.put(
                            "hilr",
                            new StringBuilder(String.valueOf(resultCode).length())
                                    .append(resultCode)
                                    .toString());
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        String callerPackage = data.getStringExtra("callerPackage");
                        String loadingStage = data.getStringExtra("loadingStage");
                        if (callerPackage != null) {
                            builder.put("hilcp", callerPackage);
                        }
                        if (loadingStage != null) {
                            builder.put("hills", loadingStage);
                        }
                    }
                    builder.send();
                }
            }
        }
    }

    public final void addCloseButton(boolean isWebViewLoaded) {
        // Overlays with o0OOO0o set get no close button here; setupAdLayout gives them a toolbar
        // with a close icon on API 24 and above instead.
        if (adOverlayInfo.o0OOO0o) {
            return;
        }
        // The CLOSE_BUTTON_SIZE value is used for the margins, while the button's own size is
        // fixed at 50.
        int buttonSize = ConfigManager.getInstance().get(AdFlags.CLOSE_BUTTON_SIZE);
        boolean alignRight = ConfigManager.getInstance().get(AdFlags.CLOSE_BUTTON_ALIGN_RIGHT);
        int gravity = 0;
        // Locate the close button on either side of the screen.
        if (alignRight || isWebViewLoaded) {
            // Gravity 1 puts the configured value in the left margin and uses layout rule 11;
            // gravity 0 puts it in the right margin and uses rule 9. For example, with the flag
            // off and isWebViewLoaded false, gravity stays 0, so leftMargin is 0 and rightMargin
            // equals the configured value.
            gravity = 1;
        }

        CloseButtonConfig closeButtonConfig = new CloseButtonConfig();
        closeButtonConfig.size = 50;
        closeButtonConfig.leftMargin = 1 != gravity ? 0 : buttonSize;
        closeButtonConfig.rightMargin = 1 != gravity ? buttonSize : 0;
        closeButtonConfig.topMargin = buttonSize;

        closeButton = new CloseButton(activity, closeButtonConfig, this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 10 is added in both cases; only the horizontal rule changes with gravity.
        layoutParams.addRule(10);
        layoutParams.addRule(1 != gravity ? 9 : 11);
        // closeButton is assigned before this call, so the new button's visibility is set before
        // it is attached.
        updateCloseButton(isWebViewLoaded, adOverlayInfo.Oooooo);
        rootLayout.addView(closeButton, layoutParams);
        // reportOverlayView does nothing when webView is null.
        reportOverlayView(closeButton);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Skipped when content is already set, since the feature request must come before any
        // content.
        if (!contentViewSet) {
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // hasResumed is false on a first launch and is restored from the key onSaveInstanceState
        // wrote when the Activity is recreated.
        hasResumed = savedInstanceState != null && savedInstanceState.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false);
        try {
            // Everything below depends on the parcel from the launching Intent. Any
            // AdOverlayException thrown in this block reaches the catch, which logs it, sets
            // reason 4 and finishes the Activity.
            adOverlayInfo = AdOverlayInfoParcel.OooOO0O(activity.getIntent());

            if (adOverlayInfo == null) {
                // There is no associated ad overlay info.
                throw new AdOverlayException("Could not get info for ad overlay.");
            }
            // o0OOO0o overlays are allowed to show over the lock screen: setShowWhenLocked is used
            // on API 28 and up, and the window flag below that.
            if (adOverlayInfo.o0OOO0o) {
                if (android.os.Build.VERSION.SDK_INT >= 28) {
                    activity.setShowWhenLocked(true);
                } else {
                    Window window = activity.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                }
            }

            // When o00Oo0.OooooO0 is above 7500000, the reason starts at 4 instead of 1.
            if (this.adOverlayInfo.o00Oo0.OooooO0 > 7500000) {
                finishReason = 4;
            }

            if (activity.getIntent() != null) {
                // Defaults to true when the extra is absent.
                callOnOverlayOpened = activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true);
            }

            // orientationLocked comes from zzl's Ooooo00 when that object is present; without it,
            // only type 5 overlays count as locked. The value picks the transparent background in
            // setupAdLayout and exempts the overlay from UI removal in updateSystemUi unless that
            // removal is forced.
            zzl adSize = adOverlayInfo.o00o0O;
            if (adSize != null) {
                orientationLocked = adSize.Ooooo00;
            } else {
                orientationLocked = adOverlayInfo.ooOO == 5;
            }

            // adSize is never null when this dereference runs: a null adSize makes
            // orientationLocked equal ooOO == 5, and the second clause rules that out.
            if (orientationLocked && adOverlayInfo.ooOO != 5 && adSize.Oooooo0 != -1) {
                new BlurredBitmapTask(this, null).start();
            }

            // Opened notifications fire only on a fresh start; an instance restored from saved
            // state skips them, so they are not repeated.
            if (savedInstanceState == null) {
                if (callOnOverlayOpened) {
                    if (adOverlayInfo.o0ooOO0 != null) {
                        adOverlayInfo.o0ooOO0.onOpened();
                    }
                    if (adOverlayInfo.OooooO0 != null) {
                        adOverlayInfo.OooooO0.onStart();
                    }
                }

                // Type 1 overlays skip the Ooooo0o and o0ooOOo callbacks.
                if (adOverlayInfo.ooOO != 1) {
                    if (adOverlayInfo.Ooooo0o != null) {
                        adOverlayInfo.Ooooo0o.onOpen();
                    }
                    if (adOverlayInfo.o0ooOOo != null) {
                        adOverlayInfo.o0ooOOo.onComplete();
                    }
                }
            }

            if (adOverlayInfo != null && adOverlayInfo.OooooO0 != null) {
                adOverlayInfo.OooooO0.onDestroy();
            }
            // The root layout is built before the type switch so that setupAdLayout can style it
            // and set it as content.
            rootLayout = new InterceptingLayout(activity, adOverlayInfo.o00Ooo, adOverlayInfo.o00Oo0.Ooooo00, adOverlayInfo.o00oO0O);
            rootLayout.setId(1000);

            AdServices.getOverlayManager().attach(activity);

            // Types 5, 1 and 2 reuse the ad's existing web view, and type 2 also records a
            // PlaceholderInfo from OooooOO so the web view can be returned later. Type 3 creates
            // and loads a new web view, and any other type fails setup.
            switch (adOverlayInfo.ooOO) {
                case 5:
                    setupAdLayout(false);
                    return;

                case 1:
                    setupAdLayout(false);
                    return;

                case 2:
                    placeholderInfo = new PlaceholderInfo(adOverlayInfo.OooooOO);
                    setupAdLayout(false);
                    return;

                case 3:
                    setupAdLayout(true);
                    return;

                default:
                    // We weren't given an overlay type we recognize!
                    throw new AdOverlayException("Could not determine ad overlay type.");
            }
        } catch (AdOverlayException e) {
            ClientLog.logWarning(e.getMessage());
            finishReason = 4;
            activity.finish();
        }
    }

    /**
     * Requests the orientation unless both the target SDK and the device SDK fall within the
     * configured ranges.
     */
    public final void setRequestedOrientationSafely(int requestedOrientation) {
        // The request is skipped only when both the target SDK and the device SDK fall inside
        // their flag ranges. For example, with target range 26 to 27 and device range 26 to 26, an
        // app targeting 27 on a device at 26 skips the request, while the same app on a device at
        // 28 makes it.
        int targetSdkVersion = activity.getApplicationInfo().targetSdkVersion;
        if (targetSdkVersion >= ConfigManager.getInstance().get(AdFlags.MIN_TARGET_SDK_ORIENTATION_LOCK)
                && targetSdkVersion <= ConfigManager.getInstance().get(AdFlags.MAX_TARGET_SDK_ORIENTATION_LOCK)) {
            int sdkVersion = android.os.Build.VERSION.SDK_INT;
            if (sdkVersion >= ConfigManager.getInstance().get(AdFlags.MIN_SDK_ORIENTATION_LOCK)
                    && sdkVersion <= ConfigManager.getInstance().get(AdFlags.MAX_SDK_ORIENTATION_LOCK)) {
                return;
            }
        }
        // Any Throwable is reported under AdOverlay.setRequestedOrientation instead of
        // propagating, so an orientation failure does not abort setup.
        try {
            activity.setRequestedOrientation(requestedOrientation);
        } catch (Throwable t) {
            AdServices.getContextHolder().reportError(t, "AdOverlay.setRequestedOrientation");
        }
    }

    public final void setBackgroundTransparent(boolean isTotalScreen) {
        // Transparent when true and black otherwise; setupAdLayout makes the same choice from
        // orientationLocked.
        if (isTotalScreen) {
            rootLayout.setBackgroundColor(TRANSPARENT_COLOR);
        } else {
            rootLayout.setBackgroundColor(Color.BLACK);
        }
    }

    /**
     * Detaches the web view from the overlay and hands it back to its original parent.
     */
    @VisibleForTesting
    public final void restoreWebView() {
        if (webViewDetached) {
            // This method runs at most once.
            return;
        }

        // The flag is set before any other work, so a later call, whether from the posted task or
        // from cancelDelayedHide, returns at once.
        this.webViewDetached = true;

        if (webView != null) {
            rootLayout.removeView(webView.getView());
            // With a placeholder, the web view gets the placeholder's context back, loses
            // keep-alive, may be removed from any remaining parent and is re-added to the
            // placeholder parent at the recorded size. Without one, it only switches to the
            // application context.
            if (placeholderInfo != null) {
                webView.setContext(placeholderInfo.context);
                webView.setKeepAlive(false);
                if (ConfigManager.getInstance().get(AdFlags.REMOVE_WEBVIEW_FROM_PARENT) && webView.getParent() != null) {
                    ((ViewGroup) webView.getParent()).removeView(webView.getView());
                }
                placeholderInfo.parent.addView(
                        webView.getView(),
                        placeholderInfo.width,
                        placeholderInfo.height);
                placeholderInfo = null;
            } else if (activity.getApplicationContext() != null) {
                webView.setContext(activity.getApplicationContext());
            }
            // Clearing webView makes later lifecycle callbacks treat the web view as gone.
            webView = null;
        }
        if (adOverlayInfo != null && adOverlayInfo.OooooO0 != null) {
            // The final finishReason goes to OooooO0.onProgress after the web view has been handed
            // back.
            adOverlayInfo.OooooO0.onProgress(finishReason);
        }

        if (adOverlayInfo != null && adOverlayInfo.OooooOO != null) {
            // Impressions here are tracked against the ad web view's own view, whereas
            // setupAdLayout tracks them against the overlay root.
            trackOverlayImpression(
                    adOverlayInfo.OooooOO.getImpressionContext(),
                    adOverlayInfo.OooooOO.getView());
        }
    }

    /**
     * When the activity is finishing, restores the web view, delaying it while the web view
     * still has pending work.
     */
    public final void scheduleDelayedHide() {
        // Only the first call made while the Activity is finishing does anything; destroyed blocks
        // the repeats from onPause, onPostPause and onDestroy.
        if (activity.isFinishing() && !destroyed) {
            destroyed = true;

            if (webView != null) {
                // The web view gets finishReason minus one: reason 3 from closeOverlay becomes 2,
                // and the default 1 becomes 0.
                webView.setCloseReason(finishReason - 1);
                synchronized (lock) {
                    // If cancelDelayedHide has already run, or the web view has no pending work,
                    // the web view is restored right away below. Deciding under lock keeps this
                    // choice consistent with cancelDelayedHide.
                    if (!delayedHideCancelled && webView.hasPendingWork()) {
                        if (ConfigManager.getInstance().get(AdFlags.DELAYED_HIDE_ENABLED) && !webViewDetached) {
                            if (adOverlayInfo != null && adOverlayInfo.OooooO0 != null) {
                                adOverlayInfo.OooooO0.onClose();
                            }
                        }
                        // The task is stored so cancelDelayedHide can pull it and run it at once;
                        // the delay comes from DELAYED_HIDE_DELAY_MS.
                        delayedHideTask = this::restoreWebView;
                        AdUtil.mainThreadHandler.postDelayed(delayedHideTask, ConfigManager.getInstance().get(AdFlags.DELAYED_HIDE_DELAY_MS));
                        return;
                    }
                }
            }

            restoreWebView();
        }
    }

    /**
     * Cancels the delayed hide and runs it right away if it was scheduled.
     */
    public final void cancelDelayedHide() {
        synchronized (lock) {
            // Setting the flag first means a later scheduleDelayedHide restores the web view
            // immediately instead of posting a task.
            delayedHideCancelled = true;
            if (delayedHideTask != null) {
                // A scheduled task is taken off its delay and posted to run next on the main
                // thread. restoreWebView's own guard stops a second run if the delayed task has
                // already fired.
                AdUtil.mainThreadHandler.removeCallbacks(delayedHideTask);
                AdUtil.mainThreadHandler.post(delayedHideTask);
            }
        }
    }

    /*
     * Shows or hides the system UI of the Activity based on the overlay configuration.
     */
    public final void updateSystemUi(Configuration config) {
        // Forced removal comes from o00o0O's Ooooo0o and overrides the orientationLocked exemption
        // below.
        boolean shouldForceDisableUiElements =
                adOverlayInfo != null
                        && adOverlayInfo.o00o0O != null
                        && adOverlayInfo.o00o0O.Ooooo0o;

        boolean isConfigurationChanged =
                AdServices.getOverlayManager().isConfigurationChanged(activity, config);
        boolean shouldRemoveUiElements;
        boolean shouldHideNavigation;
        // There are three cases. A locked overlay keeps system UI unless removal is forced or
        // TRANSPARENT_OVERLAY_FULLSCREEN is on. A configuration change reported by the overlay
        // manager keeps it unless CONFIG_CHANGE_SYSTEM_UI is on. Otherwise UI elements are
        // removed, and navigation is hidden only when o00o0O's Oooooo is set.
        if (orientationLocked && !shouldForceDisableUiElements
                && !ConfigManager.getInstance().get(AdFlags.TRANSPARENT_OVERLAY_FULLSCREEN)) {
            shouldRemoveUiElements = false;
            shouldHideNavigation = false;
        } else if (isConfigurationChanged && !ConfigManager.getInstance().get(AdFlags.CONFIG_CHANGE_SYSTEM_UI)) {
            shouldRemoveUiElements = false;
            shouldHideNavigation = false;
        } else {
            shouldRemoveUiElements = true;
            shouldHideNavigation =
                    adOverlayInfo != null
                            && adOverlayInfo.o00o0O != null
                            && adOverlayInfo.o00o0O.Oooooo;
        }

        Window window = activity.getWindow();
        boolean setImmersive = false;
        // With SYSTEM_UI_VISIBILITY_API on, one visibility value goes to the decor view: 5894 when
        // navigation is also hidden, 5380 when only UI elements are removed, and 256 otherwise.
        // Without that flag, window flags 1024 and 2048 are set in opposite directions, and
        // visibility 4098 is added when navigation is hidden.
        if (ConfigManager.getInstance().get(AdFlags.SYSTEM_UI_VISIBILITY_API)) {
            View decorView = window.getDecorView();
            int systemUiVisibility;
            if (shouldRemoveUiElements) {
                systemUiVisibility = shouldHideNavigation ? 5894 : 5380;
                setImmersive = true;
            } else {
                systemUiVisibility = 256;
            }
            decorView.setSystemUiVisibility(systemUiVisibility);
        } else if (shouldRemoveUiElements) {
            window.addFlags(1024);
            window.clearFlags(2048);
            if (shouldHideNavigation) {
                window.getDecorView().setSystemUiVisibility(4098);
            }
            setImmersive = true;
        } else {
            window.addFlags(2048);
            window.clearFlags(1024);
        }
        // Cutout mode and fits-system-windows change only when this flag is on, the device runs
        // API 28 through 34, and one of the removal branches above ran.
        if (ConfigManager.getInstance().get(AdFlags.IMMERSIVE_FLAGS_ENABLED)) {
            if (android.os.Build.VERSION.SDK_INT <= 34 && android.os.Build.VERSION.SDK_INT >= 28 && setImmersive) {
                WindowManager.LayoutParams lp = window.getAttributes();
                DisplayCutoutHelper.setCutoutMode(lp, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
                WindowFitHelper.setFitsSystemWindows(window, false);
            }
        }
    }

    /**
     * Reports an overlay view to the web view's trackers.
     *
     * @param view The child of {@link #rootLayout} to report.
     */
    public final void reportOverlayView(View view) {
        // Does nothing without a web view. When CLICK_TRACKING_ENABLED is on and a view tracker
        // exists, only that tracker gets the view. Otherwise, with IMPRESSION_TRACKING_ENABLED on
        // and an enabled impression context, the view goes to the impression tracker under that
        // context's ad id.
        if (webView == null) {
            return;
        }
        if (ConfigManager.getInstance().get(AdFlags.CLICK_TRACKING_ENABLED)) {
            ViewTrackingHandle viewTracker = webView.getViewTracker();
            if (viewTracker != null) {
                viewTracker.registerView(view);
                return;
            }
        }
        if (ConfigManager.getInstance().get(AdFlags.IMPRESSION_TRACKING_ENABLED)) {
            ImpressionContext impressionContext = webView.getImpressionContext();
            if (impressionContext != null && impressionContext.isEnabled()) {
                AdServices.getImpressionTracker().trackView(impressionContext.getAdId(), view);
            }
        }
    }

    /**
     * Updates the state of the close button.
     */
    public final void updateCloseButton(boolean isLoaded, boolean atLeastOneClick) {
        // HTML custom close needs flag A plus o00o0O's OoooooO, and app custom close needs flag B
        // plus o00o0O's Ooooooo. Both are false when the parcel or o00o0O is missing.
        boolean isCustomLayoutA = ConfigManager.getInstance().get(AdFlags.CUSTOM_CLOSE_LAYOUT_A);
        boolean enableHtmlCustomClose =
                isCustomLayoutA && adOverlayInfo != null && adOverlayInfo.o00o0O != null && adOverlayInfo.o00o0O.OoooooO;

        boolean isCustomLayoutB = ConfigManager.getInstance().get(AdFlags.CUSTOM_CLOSE_LAYOUT_B);
        boolean enableAppCustomClose =
                isCustomLayoutB && adOverlayInfo != null && adOverlayInfo.o00o0O != null && adOverlayInfo.o00o0O.Ooooooo;

        // When a loaded ad with at least one click asks for HTML custom close while app custom
        // close is off, the web view receives a useCustomClose error saying custom close is
        // disabled.
        if (isLoaded && atLeastOneClick && enableHtmlCustomClose && !enableAppCustomClose) {
            new EventBridge(webView, "useCustomClose")
                    .dispatchError(
                            "Custom close has been disabled for interstitial ads in this ad slot.");
        }

        if (closeButton != null) {
            // The button is visible whenever app custom close is on; otherwise it needs
            // atLeastOneClick with HTML custom close off. For example, a click with HTML close on
            // and app close off hides it, while app close on shows it regardless.
            closeButton.setVisible(enableAppCustomClose || (atLeastOneClick && !enableHtmlCustomClose));
        }
    }

    /**
     * Changes the subtitle of the toolbar.
     *
     * @param title Subtitle to set.
     */
    public final void setToolbarSubtitle(final String title) {
        // Does nothing unless setupAdLayout created the toolbar.
        if (this.toolbar != null) {
            toolbar.setSubtitle(title);
        }
    }

    /*
     * Switches the overlay UI to render a WebChromeClient fullscreen view.
     */
    public final void showCustomView(View view, WebChromeClient.CustomViewCallback prevCbk) {
        // The given view fills a black container that replaces the root layout as content;
        // removeOverlayViews reverses this and notifies the stored callback.
        customViewContainer = new FrameLayout(activity);
        customViewContainer.setBackgroundColor(Color.BLACK);
        customViewContainer.addView(view, -1, -1);
        activity.setContentView(customViewContainer);
        contentViewSet = true;
        customViewCallback = prevCbk;
        customViewShowing = true;
    }

    /**
     * Sets up the ad overlay UI.
     *
     * @param shouldShowWebViewForTranslucentOverlay whether a new web view is created and loaded
     *                                               for the overlay.
     * @throws AdOverlayException if we cannot obtain an ad web view successfully.
     */
    public final void setupAdLayout(boolean shouldShowWebViewForTranslucentOverlay) throws AdOverlayException {
        if (!contentViewSet) {
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        // Get the window of the ad overlay.
        Window window = activity.getWindow();
        // A missing window fails setup with AdOverlayException, which onCreate turns into reason 4
        // and a finish.
        if (window == null) {
            throw new AdOverlayException("Invalid activity, no window available.");
        }

        // clickToOpenOnly is true only when the ad's existing web view has a client reporting
        // isOverlayEnabled. It also decides where the close button goes and is passed when a new
        // web view is created.
        OverlayWebClient wc = adOverlayInfo.OooooOO != null ? adOverlayInfo.OooooOO.getClient() : null;
        boolean clickToOpenOnly = wc != null && wc.isOverlayEnabled();
        pendingOrientationShow = false;
        // For example, requesting sensor landscape while the device is in portrait sets
        // pendingOrientationShow, so show waits until showPendingOverlay runs after the rotation.
        // When the orientations already match, the flag stays false.
        if (clickToOpenOnly && adOverlayInfo.o0OoOo0 == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            pendingOrientationShow =
                    activity.getResources().getConfiguration().orientation
                            == android.content.res.Configuration.ORIENTATION_PORTRAIT;
        } else if (clickToOpenOnly && adOverlayInfo.o0OoOo0 == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
            pendingOrientationShow =
                    activity.getResources().getConfiguration().orientation
                            == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        }
        // The builder's capacity is the length of the boolean's text plus 41, the length of the
        // fixed prefix.
        ClientLog.logDebug(
                new StringBuilder(String.valueOf(pendingOrientationShow).length() + 41)
                        .append("Delay onShow to next orientation change: ")
                        .append(pendingOrientationShow)
                        .toString());
        // Orientation is requested through the SDK-range guard before any content is set.
        setRequestedOrientationSafely(adOverlayInfo.o0OoOo0);
        // The flag value is also passed as its own mask, so only that bit changes.
        window.setFlags(16777216, 16777216);
        ClientLog.logDebug("Hardware acceleration on the AdActivity window enabled.");

        if (!orientationLocked) {
            rootLayout.setBackgroundColor(Color.BLACK);
        } else {
            rootLayout.setBackgroundColor(TRANSPARENT_COLOR);
        }

        // The root layout becomes content before any web view is added to it, and contentViewSet
        // records this so requestWindowFeature is not called again.
        activity.setContentView(rootLayout);
        contentViewSet = true;

        if (shouldShowWebViewForTranslucentOverlay) {
            try {
                // Any exception from initialization or creation becomes an AdOverlayException that
                // keeps the cause and fails setup.
                AdServices.ensureInitialized();
                AdFormatSpec adSize = adOverlayInfo.OooooOO != null ? adOverlayInfo.OooooOO.getAdSize() : null;
                String unitId = adOverlayInfo.OooooOO != null ? adOverlayInfo.OooooOO.getUnitId() : null;

                webView = WebViewFactory.create(
                        activity,
                        adSize,
                        unitId,
                        true,
                        clickToOpenOnly,
                        null,
                        null,
                        adOverlayInfo.o00Oo0,
                        null,
                        null,
                        adOverlayInfo.OooooOO != null ? adOverlayInfo.OooooOO.getAdConfig() : null,
                        WebViewDefaults.defaults(),
                        null,
                        null,
                        null,
                        null,
                        null);
            } catch (Exception e) {
                ClientLog.logError("Error obtaining webview.", e);
                throw new AdOverlayException("Could not obtain webview for the overlay.", e);
            }
            // The new web view's client gets the parcel's o00ooo, OooooOo and Ooooooo, plus the
            // original ad client's overlay listener when OooooOO exists.
            OverlayWebClient webClient = webView.getClient();
            OnEventListener eventListener = adOverlayInfo.o00ooo;
            MessageCallback messageCallback = adOverlayInfo.OooooOo;
            AdTask adTask = adOverlayInfo.Ooooooo;
            webClient.setListeners(
                    null,
                    eventListener,
                    null,
                    messageCallback,
                    adTask,
                    true,
                    null,
                    adOverlayInfo.OooooOO != null ? adOverlayInfo.OooooOO.getClient().getOverlayListener() : null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);

            // OverlayWebCallback is given this controller, linking the new web view's events back
            // here.
            webView.getClient().setWebCallback(new OverlayWebCallback(this));


            // A URL in o00O0O takes precedence. Otherwise the HTML in OoooooO is loaded with
            // Oooooo0 as the base URL, and with neither, setup fails.
            if (adOverlayInfo.o00O0O != null) {
                webView.loadUrl(adOverlayInfo.o00O0O);
            } else if (adOverlayInfo.OoooooO != null) {
                webView.loadDataWithBaseURL(
                        adOverlayInfo.Oooooo0,
                        adOverlayInfo.OoooooO,
                        "text/html",
                        "UTF-8",
                        null);
            } else {
                throw new AdOverlayException("No URL or HTML to display in ad overlay.");
            }
            if (adOverlayInfo.OooooOO != null) {
                adOverlayInfo.OooooOO.setAdListener(this);
            }
        } else {
            // Reused web views are rebound to this Activity's context.
            webView = adOverlayInfo.OooooOO;
            webView.setContext(activity);
        }

        // o0OOO0o overlays block third-party cookies for the web view. Depending on flags, they
        // also disable the text classifier on API 27 and up and replace the download listener.
        if (adOverlayInfo.o0OOO0o) {
            CookieManager cm = CookieManager.getInstance();
            cm.setAcceptThirdPartyCookies(webView.getWebView(), false);

            if (ConfigManager.getInstance().get(AdFlags.TEXT_CLASSIFIER_DISABLED) && android.os.Build.VERSION.SDK_INT >= 27) {
                webView.getWebView().setTextClassifier(TextClassifier.NO_OP);
            }
            if (ConfigManager.getInstance().get(AdFlags.DOWNLOAD_LISTENER_OVERRIDE)) {
                webView.getWebView().setDownloadListener(IgnoringDownloadListener.INSTANCE);
            }
        }
        webView.setOverlayListener(this);

        if (adOverlayInfo.OooooOO != null) {
            trackOverlayImpression(adOverlayInfo.OooooOO.getImpressionContext(), rootLayout);
        }

        // Outside type 5, the web view is first removed from any current parent, because a view
        // can only be added to one parent.
        if (adOverlayInfo.ooOO != 5) {
            ViewParent parent = webView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(webView.getView());
            }
            if (orientationLocked) {
                webView.enableFullscreen();
            }


            // The toolbar layout needs o0OOO0o and API 24 or higher. The web view sits below the
            // toolbar and stretches to the bottom, and both get generated ids so the BELOW rule
            // can refer to the toolbar.
            if (adOverlayInfo.o0OOO0o && android.os.Build.VERSION.SDK_INT >= 24) {
                Context context = this.activity;

                toolbar = new Toolbar(context);
                toolbar.setId(View.generateViewId());
                webView.getView().setId(View.generateViewId());

                toolbar.setBackgroundColor(Color.DKGRAY);
                toolbar.setVisibility(View.VISIBLE);

                try {
                    Drawable backIcon =
                            AdServices.getContextHolder()
                                    .getResources()
                                    .getDrawable(R.drawable.admob_close_button_white_cross, null);
                    toolbar.setNavigationIcon(backIcon);
                } catch (NullPointerException | Resources.NotFoundException e) {
                    AdsLog.logVerboseWithError("Error obtaining close icon.", e);
                }

                toolbar.setNavigationOnClickListener(closeClickListener);

                toolbar.setTitleMarginStart(0);

                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                rootLayout.addView(toolbar, params);

                RelativeLayout.LayoutParams params2 =
                        new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                params2.addRule(RelativeLayout.BELOW, toolbar.getId());
                params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                rootLayout.addView(webView.getView(), params2);
                reportOverlayView(toolbar);
            } else {
                rootLayout.addView(
                        webView.getView(),
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
            }
        }


        // A newly created web view and a show deferred for rotation both skip this call;
        // showPendingOverlay covers the deferred case.
        if (!shouldShowWebViewForTranslucentOverlay && !pendingOrientationShow) {
            showWebView();
        }

        if (adOverlayInfo.ooOO != 5) {
            addCloseButton(clickToOpenOnly);
            // When the web view has already loaded, visibility is recomputed as if clicked at
            // least once, which overrides the Oooooo value used inside addCloseButton.
            if (webView.isLoaded()) {
                updateCloseButton(clickToOpenOnly, true);
            }
        } else {
            // Type 5 builds an AdContext with this overlay, the unit id and the request id.
            // Failures, including RemoteException, are rethrown as AdOverlayException, so onCreate
            // finishes the Activity.
            AdContextBuilder builder = AdContext.create();
            builder.setActivity(activity);
            builder.setOverlay(this);
            builder.setUnitId(adOverlayInfo.oo000o);
            builder.setRequestId(adOverlayInfo.o00oO0o);
            AdContext context = builder.create();
            try {
                dispatchClosedEvent(context);
            } catch (AdOverlayException | RemoteException e) {
                throw new AdOverlayException(e.getMessage(), e);
            }
        }
    }

    public final void dispatchClosedEvent(AdContext adContext)
            throws AdOverlayException, RemoteException {
        // Throws AdOverlayException when the parcel or o0ooOoO is missing; otherwise the wrapped
        // context is handed to o0ooOoO.setCallback.
        if (adOverlayInfo == null || adOverlayInfo.o0ooOoO == null) {
            throw new AdOverlayException("noioou");
        }
        adOverlayInfo.o0ooOoO.setCallback(Wrappers.wrap(adContext));
    }
}
