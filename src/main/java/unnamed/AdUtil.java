/*
 * Collects the helpers the ad code uses around Android views, intents, HTTP and device state:
 * visibility and scroll checks on views, building and caching the user agent, setting up HTTP
 * connections, filtering packages and URLs against config flags, and launching activities,
 * browsers or Custom Tabs. Most methods are static and read remote flags through
 * ConfigManager.getFlagValues(), so their behavior changes with those flags. Errors are mostly
 * logged through Logger2 or sent to the error reporter rather than thrown. The instance, reached
 * through ServiceLocator.getAdUtil(), holds shared state: the cached user agent, the compiled
 * allow and block regexes, the lazily loaded flag bundle merged into pings, the enabled switch
 * read by isViewVisible, and flags that keep each receiver registered only once.
 * configureConnection and fetchMraidJs both get their user agent from getUserAgent, which builds
 * it with buildUserAgent.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.app.LocaleManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.PowerManager;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.ads.impl.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.ByteArrayInputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.annotation.Nullable;
import androidx.annotation.GuardedBy;

public final class AdUtil {
    /**
     * One handler for the whole process, bound to the main thread's looper.
     */
    public static final MainThreadHandler mainHandler = new MainLooperHandler(Looper.getMainLooper());
    /**
     * Used when the volatile-cache flag is off. getUserAgent reads and writes it only while
     * holding userAgentLock, and fills it on the first call that finds it null.
     */
    @GuardedBy("userAgentLock")
    public String userAgent;
    /**
     * Used when the volatile-cache flag is on. It is read and written without locking, so
     * visibility across threads rests on volatile alone.
     */
    public volatile String cachedUserAgent;
    /**
     * Holds the last compiled allow-list Pattern, or null before the first match; matchesPattern
     * replaces it when the flag's regex changes.
     */
    public final AtomicReference allowListPatternRef = new AtomicReference<>(null);
    public final AtomicReference blockListPatternRef = new AtomicReference<>(null);
    /**
     * Starts as an empty Bundle so that sendAppPing can merge it before any flag values have
     * loaded.
     */
    public final AtomicReference flagBundle = new AtomicReference<>(new Bundle());
    /**
     * Flipped to true by the first sendAppPing so that the flag bundle load starts only once per
     * instance.
     */
    public final AtomicBoolean flagBundleRequested = new AtomicBoolean();
    /**
     * Read by isViewVisible: while true, the keyguard state is not consulted at all; setEnabled
     * changes it.
     */
    public boolean enabled = true;
    public final Object userAgentLock = new Object();
    /**
     * Set after registerScreenReceiver registers once; later calls return false without
     * registering again.
     */
    public boolean receiverRegistered = false;
    public boolean debugReceiverRegistered = false;
    /**
     * A single thread, so tasks from fetchUriAsync run one at a time in the order they were
     * submitted.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();

    // Root or system uid.
    public static final boolean isSystemProcess() {
        int myUid = android.os.Process.myUid();
        return myUid == 0 || myUid == 1000;
    }

    // Returns a code for the kind of scrolling container that holds the view, or 0 if there is none.
    public static final int getScrollContainerType(@Nullable View view) {
        // The nearest ancestor of any listed type decides the result. For example, a ScrollView
        // inside a list item returns 1 because the ScrollView is met first. The walk ends at a
        // null parent and returns 0.
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof ScrollView) {
                return 1;
            }
            if (parent instanceof AbsListView) {
                return 2;
            }
            if (parent instanceof HorizontalScrollView) {
                return 3;
            }
            if (parent instanceof ScrollingAdContainer) {
                return 4;
            }
        }
        return 0;
    }

    public static final String getTestAdLabel() {
        // Falls back to the English literal when the error reporter has no Resources.
        Resources resources = ServiceLocator.getErrorReporter().getResources();
        if (resources != null) {
            return resources.getString(R.string.s7);
        }
        return "Test Ad";
    }

    @Nullable
    public static final WorkManagerUtilInterface getWorkManagerUtil(Context context) {
        Object instance;
        try {
            instance = context.getClassLoader().loadClass("com.google.android.gms.ads.internal.util.WorkManagerUtil")
                    .getDeclaredConstructor(null).newInstance(null);
        } catch (Exception e) {
            ServiceLocator.getErrorReporter().reportError(e, "Failed to instantiate WorkManagerUtil");
            return null;
        }
        if (!(instance instanceof IBinder)) {
            int i = AdLog.level;
            Logger2.error("Instantiated WorkManagerUtil not instance of IBinder.");
            return null;
        }
        IBinder binder = (IBinder) instance;
        if (binder == null) {
            return null;
        }
        // queryLocalInterface hands back the implementation directly when it lives in this process
        // and implements the interface. Otherwise calls go through a WorkManagerUtilProxy that
        // wraps the binder.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
        if (localInterface instanceof WorkManagerUtilInterface) {
            return (WorkManagerUtilInterface) localInterface;
        }
        return new WorkManagerUtilProxy(binder);
    }

    public static final boolean hasPermission(Context context, String permission) {
        Context resolvedContext = ContextResolver.resolve(context);
        String packageName = resolvedContext.getPackageName();
        // A result of 0 is PackageManager.PERMISSION_GRANTED. The check is made for the resolved
        // context's own package name.
        return PackageInfoProvider.forContext(resolvedContext).checkPermission(permission, packageName) == 0;
    }

    /**
     * Returns false unless the API level is supported and the filter flag is on. Both lists are
     * ';'-separated exact package names, and the block list is checked first. An empty allow list
     * lets every package that is not blocked through. Example: with block "a;b" and allow "", "a"
     * gives false and "c" gives true; with allow "c;d", "e" gives false.
     */
    public static final boolean isPackageAllowed(String packageName) {
        if (!ApiLevel.isSupported()) {
            return false;
        }
        Flag filterEnabledFlag = AdFlags.packageFilterEnabled;
        if (!(Boolean) ConfigManager.getFlagValues().get(filterEnabledFlag)) {
            return false;
        }
        Flag blockListFlag = AdFlags.packageBlockList;
        String blockList = (String) ConfigManager.getFlagValues().get(blockListFlag);
        if (!blockList.isEmpty()) {
            String[] entries = blockList.split(";");
            for (String entry : entries) {
                if (entry.equals(packageName)) {
                    return false;
                }
            }
        }
        Flag allowListFlag = AdFlags.packageAllowList;
        String allowList = (String) ConfigManager.getFlagValues().get(allowListFlag);
        if (allowList.isEmpty()) {
            return true;
        }
        String[] entries = allowList.split(";");
        for (String entry : entries) {
            if (entry.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isDeviceSupported(Context context) {
        try {
            // A NoSuchMethodError raised at runtime by this call is treated as not supported
            // rather than being thrown.
            return DeviceCapabilities.isSupported(context);
        } catch (NoSuchMethodError e) {
            return false;
        }
    }

    public static final boolean isKeyguardLocked(Context context) {
        // A null context, or a context with no keyguard service, counts as not locked.
        if (context == null) {
            return false;
        }
        KeyguardManager manager = getKeyguardManager(context);
        return manager != null && manager.isKeyguardLocked();
    }

    /**
     * Treats the SDK as lite when ClientApi cannot be loaded by name. Any other loading error is
     * logged and reported, and gives false.
     */
    public static final boolean isLiteSdk(Context context) {
        try {
            context.getClassLoader().loadClass("com.google.android.gms.ads.internal.ClientApi");
            return false;
        } catch (ClassNotFoundException e) {
            return true;
        } catch (Throwable e) {
            int i = AdLog.level;
            Logger2.errorWithCause("Error loading class.", e);
            ServiceLocator.getErrorReporter().reportError(e, "AdUtil.isLiteSdk");
            return false;
        }
    }

    /**
     * Finds this process in the running list by pid. The process counts as foreground only when
     * its importance is 100 (IMPORTANCE_FOREGROUND), the keyguard is not restricting input and the
     * screen is on; otherwise the method returns true. A missing service, a null process list or
     * any throwable gives false. If no entry has this pid, the loop ends and true is returned.
     */
    public static final boolean isAppInBackground(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
            if (activityManager != null && keyguardManager != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                if (runningAppProcesses == null) {
                    return false;
                }
                for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                    if (android.os.Process.myPid() != info.pid) {
                        continue;
                    }
                    if (info.importance == 100 && !keyguardManager.inKeyguardRestrictedInputMode()) {
                        PowerManager powerManager = (PowerManager) context.getSystemService("power");
                        if (powerManager != null && powerManager.isScreenOn()) {
                            return false;
                        }
                    }
                    break;
                }
                return true;
            }
        } catch (Throwable e) {}
        return false;
    }

    public static final boolean isIntegrationManagerConfigured(Context context) {
        try {
            Bundle bundle = getMetaData(context);
            String integrationManager = bundle != null ? bundle.getString("com.google.android.gms.ads.INTEGRATION_MANAGER") : null;
            // True only when the application ID metadata is absent or malformed (so the helper
            // returns "") and INTEGRATION_MANAGER has text.
            if (TextUtils.isEmpty(getApplicationIdFromBundle(bundle)) && !TextUtils.isEmpty(integrationManager)) {
                return true;
            }
        } catch (RemoteException e) {}
        return false;
    }

    /**
     * Compares the decor view's global visible rectangle with the window's visible display frame.
     * Nonzero bottoms rule out rectangles that are still empty, for example before layout. Once
     * that holds, equal tops mean the decor begins exactly where the usable display area begins.
     */
    public static final boolean isDecorViewAtDisplayTop(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Window window = ((Activity) context).getWindow();
        if (window != null && window.getDecorView() != null) {
            Rect visibleRect = new Rect();
            Rect displayFrame = new Rect();
            window.getDecorView().getGlobalVisibleRect(visibleRect, null);
            window.getDecorView().getWindowVisibleDisplayFrame(displayFrame);
            if (visibleRect.bottom != 0 && displayFrame.bottom != 0 && visibleRect.top == displayFrame.top) {
                return true;
            }
        }
        return false;
    }

    public static final AlertDialog.Builder createAlertDialogBuilder(Context context) {
        ServiceLocator.getSystemServices();
        // Always uses the platform Material alert theme, whatever the app's own theme is.
        return new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert);
    }

    /**
     * Writes one verbose log line that describes the ad view. As a side effect, it sets the view's
     * content description to "queryId:hashCode" when query info is present. Any exception is
     * logged and swallowed, so callers never see a failure.
     */
    public static final void logAdViewInfo(View view, int state, MotionEvent event) {
        View adView = view;
        int[] location = new int[2];
        Rect visibleRect = new Rect();
        try {
            String packageName = view.getContext().getPackageName();
            if (view instanceof AdViewWrapper) {
                // For a wrapper, the first child is the view being described, and all later
                // measurements use that child.
                adView = ((AdViewWrapper) view).getChildAt(0);
            }
            String format;
            int impressionType;
            // This is only a first guess from the view type; it is replaced below when the view
            // supplies an AdConfiguration.
            if (!(adView instanceof NativeAdContainer) && !(adView instanceof NativeAdView)) {
                format = "UNKNOWN";
                impressionType = 0;
            } else {
                format = "NATIVE";
                impressionType = 1;
            }
            int width;
            int height;
            // vWidth and vHeight come from the locally visible part of the view and are 0 when no
            // part is visible. width and height in the log are the full view size.
            if (adView.getLocalVisibleRect(visibleRect)) {
                width = visibleRect.width();
                height = visibleRect.height();
            } else {
                height = 0;
                width = 0;
            }
            ServiceLocator.getAdUtil();
            long alpha = getAlphaPercent(adView);
            adView.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            boolean hasQueryInfo = adView instanceof QueryIdProvider;
            String adNetworkClass = "none";
            QueryInfo queryInfo;
            String queryId;
            if (hasQueryInfo && (queryInfo = ((QueryIdProvider) adView).getQueryInfo()) != null) {
                queryId = queryInfo.gwsQueryId;
                int hashCode = adView.hashCode();
                // The capacity only presizes the builder. For example, query id "q" and hash 42
                // produce "q:42".
                int capacity = String.valueOf(queryId).length() + 1 + String.valueOf(hashCode).length();
                adView.setContentDescription(new StringBuilder(capacity).append(queryId).append(":").append(hashCode).toString());
            } else {
                queryId = "none";
            }
            if (adView instanceof AdConfigProvider) {
                AdConfiguration config = ((AdConfigProvider) adView).getAdConfig();
                if (config != null) {
                    format = AdConfiguration.formatName(config.format);
                    impressionType = config.impressionType;
                    adNetworkClass = config.adNetworkClass;
                }
            }
            // The state is printed in base 2, so a state of 5 appears as "101".
            String message = String.format(Locale.US,
                    "<Ad hashCode=%d, package=%s, adNetCls=%s, gwsQueryId=%s, format=%s, impType=%d, class=%s, x=%d, y=%d, width=%d, height=%d, vWidth=%d, vHeight=%d, alpha=%d, state=%s>",
                    Integer.valueOf(adView.hashCode()), packageName, adNetworkClass, queryId, format, Integer.valueOf(impressionType),
                    adView.getClass().getName(), Integer.valueOf(x), Integer.valueOf(y),
                    Integer.valueOf(adView.getWidth()), Integer.valueOf(adView.getHeight()), Integer.valueOf(width),
                    Integer.valueOf(height), Long.valueOf(alpha), Integer.toString(state, 2));
            int i = AdLog.level;
            Logger2.verbose(message);
            return;
        } catch (Exception e) {
            int i = AdLog.level;
            Logger2.errorWithCause("Failure getting view location.", e);
            return;
        }
    }

    public static final void startAdRequestTask(Context context, String id, String url) {
        new AdRequestTask(context, id, url, null, null).start();
    }

    public static final void reportCrash(Context context, Throwable error) {
        // A null context is ignored. So is a disabled flag, or a flag whose read throws
        // IllegalStateException; in those cases nothing is reported.
        if (context != null) {
            try {
                if (!(Boolean) LocalFlags.crashReportingEnabled.getValue()) {
                    return;
                }
            } catch (IllegalStateException e) {
                return;
            }
            CrashReporter.report(context, error);
        }
    }

    public static final boolean isFlaggedImpressionType(@Nullable AdConfiguration config) {
        Flag checkFlag = AdFlags.impressionTypeCheckEnabled;
        // True only when the check flag is on, config is non-null and its impression type equals
        // 4.
        return (Boolean) ConfigManager.getFlagValues().get(checkFlag) && config != null && config.impressionType == 4;
    }

    public static final void reportCanShow(Context context, AdConfiguration config, ActionReporter reporter) {
        ActionEvent event = reporter.newEvent();
        event.put("action", "can_show");
        ServiceLocator.getAdUtil();
        // "1" means isAppInBackground returned false. That helper also returns false on errors or
        // missing services, so those cases are sent as "1".
        event.put("foreground", true != isAppInBackground(context) ? "1" : "0");
        event.put("fg_al", true == ServiceLocator.getLifecycleTracker().isForeground() ? "1" : "0");
        if (config != null) {
            List classNames = config.adNetworkClassNames;
            // Only the first ad network class name is sent.
            if (!classNames.isEmpty()) {
                event.put("ancn", (String) classNames.get(0));
            }
            event.put("ad_format", AdConfiguration.formatName(config.format));
        }
        event.send();
    }

    /**
     * Null, non-numeric input such as "12a", or input outside the int range such as "3000000000"
     * all throw NumberFormatException, which is logged at debug level and gives 0.
     */
    public static final int parseIntOrZero(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            String message = "Could not parse value:".concat(e.toString());
            int i = AdLog.level;
            Logger2.debug(message);
            return 0;
        }
    }

    /**
     * Visible means: the view is VISIBLE and shown, the screen is on, the keyguard does not hide
     * it, and any flag-gated rectangle and alpha checks pass. A null power manager skips the
     * screen check, and a null keyguard manager skips the lock check.
     */
    public static final boolean isViewVisible(View view, PowerManager powerManager, KeyguardManager keyguardManager) {
        // This becomes 0 only when enabled is false, the keyguard is restricting input, and the
        // activity window is not shown over the lock screen.
        int notHiddenByKeyguard = !ServiceLocator.getAdUtil().enabled && keyguardManager != null
                && keyguardManager.inKeyguardRestrictedInputMode() && !isShownWhenLocked(view)
                ? 0 : 1;
        long alpha = getAlphaPercent(view);
        // A visibility of 0 is View.VISIBLE. isShown also requires every ancestor to be visible
        // and the view to be attached to a window.
        if (view.getVisibility() == 0 && view.isShown()) {
            if (powerManager != null && !powerManager.isScreenOn()) {
                return false;
            }
            if (notHiddenByKeyguard != 0) {
                Flag visibleRectFlag = AdFlags.requireVisibleRect;
                // The view fails only when neither its local nor its global visible rectangle
                // reports any visible area.
                if ((Boolean) ConfigManager.getFlagValues().get(visibleRectFlag) && !view.getLocalVisibleRect(new Rect())
                        && !view.getGlobalVisibleRect(new Rect())) {
                    return false;
                }
                Flag alphaCheckFlag = AdFlags.minAlphaCheckEnabled;
                if ((Boolean) ConfigManager.getFlagValues().get(alphaCheckFlag)) {
                    Flag minAlphaFlag = AdFlags.minAlphaPercent;
                    // Compares a percentage with the flag. Example: with a minimum of 50, a view
                    // whose lowest ancestor alpha is 0.4 scores 40 and fails.
                    if (alpha < ((Integer) ConfigManager.getFlagValues().get(minAlphaFlag)).intValue()) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public static final void configureCustomTabBuilder(CustomTabLaunchIntent.Builder builder, Bundle bundle) {
        applyCustomTabOptions(builder, bundle);
    }

    @Nullable
    public static final Map getQueryParameters(Uri uri) {
        // A null Uri gives null rather than an empty map. The flag chooses between manual parsing
        // of the raw query and the platform parser.
        if (uri == null) {
            return null;
        }
        Flag manualParsingFlag = AdFlags.manualQueryParsing;
        if ((Boolean) ConfigManager.getFlagValues().get(manualParsingFlag)) {
            HashMap map = new HashMap<>();
            // Opaque URIs such as "mailto:x" have no hierarchical query, so the map stays empty.
            if (!uri.isOpaque()) {
                String encodedQuery = uri.getEncodedQuery();
                if (encodedQuery != null) {
                    int start = 0;
                    // Each pass reads one name=value pair. end is the next '&' (code 38) or the
                    // end of the string, and an '=' (code 61) beyond end belongs to a later pair.
                    // Example: "a=1&b&c=x%20y" yields a→"1", b→"", c→"x y". A repeated name keeps
                    // its last value, and an empty query yields one entry with an empty name and
                    // an empty value.
                    while (true) {
                        int ampersandIndex = encodedQuery.indexOf(38, start);
                        int end = encodedQuery.length();
                        if (ampersandIndex != -1) {
                            end = ampersandIndex;
                        }
                        int equalsIndex = encodedQuery.indexOf(61, start);
                        if (equalsIndex > end || equalsIndex == -1) {
                            equalsIndex = end;
                        }
                        String name = Uri.decode(encodedQuery.substring(start, equalsIndex));
                        String value;
                        if (equalsIndex == end) {
                            value = "";
                        } else {
                            equalsIndex++;
                            value = Uri.decode(encodedQuery.substring(equalsIndex, end));
                        }
                        map.put(name, value);
                        if (ampersandIndex == -1) {
                            return map;
                        }
                        start = ampersandIndex + 1;
                    }
                }
            }
            return map;
        }
        // The platform path drops empty names, and getQueryParameter returns the first decoded
        // value for a repeated name.
        HashMap map = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            if (!TextUtils.isEmpty(name)) {
                map.put(name, uri.getQueryParameter(name));
            }
        }
        return map;
    }

    public static final int[] getContentViewSize(Activity activity) {
        Window window = activity.getWindow();
        // Returns {0, 0} when there is no window or no content view. Before layout, width and
        // height are 0 as well.
        if (window != null) {
            View view = window.findViewById(android.R.id.content);
            if (view != null) {
                return new int[]{view.getWidth(), view.getHeight()};
            }
        }
        return zeroDimensions();
    }

    public static final int[] getContentViewBoundsDp(Activity activity) {
        Window window = activity.getWindow();
        View view;
        int[] bounds;
        if (window != null && (view = window.findViewById(android.R.id.content)) != null) {
            bounds = new int[]{view.getTop(), view.getBottom()};
        } else {
            bounds = zeroDimensions();
        }
        // The top and bottom pixel offsets of the content view are converted to dp, each on its
        // own, through ClientSingletons.toDip.
        return new int[]{ClientSingletons.getInstance().toDip(activity, bounds[0]), ClientSingletons.getInstance().toDip(activity, bounds[1])};
    }

    /**
     * Only ActivityNotFoundException is caught and logged here; any other exception from
     * startActivity reaches the caller.
     */
    public static final void openInBrowser(Context context, Uri uri) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            // Adds the Custom Tabs session key and this package's name as the browser application
            // id to the intent's extras.
            addBrowserExtras(context, intent);
            bundle.putString("com.android.browser.application_id", context.getPackageName());
            context.startActivity(intent);
            String url = uri.toString();
            int capacity = String.valueOf(url).length() + 26;
            String message = new StringBuilder(capacity).append("Opening ").append(url).append(" in a new browser.").toString();
            int i = AdLog.level;
            Logger2.info(message);
            return;
        } catch (ActivityNotFoundException e) {
            int i = AdLog.level;
            Logger2.errorWithCause("No browser is found.", e);
            return;
        }
    }

    public static final void startActivitySafely(Context context, Intent intent) {
        // With the flag off, a SecurityException reaches the caller. With it on, the exception is
        // logged and reported, and the launch is dropped.
        if (!(Boolean) ConfigManager.getFlagValues().get(AdFlags.catchStartActivitySecurityException)) {
            startActivityWithFallback(context, intent);
            return;
        }
        try {
            startActivityWithFallback(context, intent);
        } catch (SecurityException e) {
            int i = AdLog.level;
            Logger2.verboseWithError("", e);
            ServiceLocator.getErrorReporter().reportError(e, "AdUtil.startActivityWithUnknownContext");
        }
    }

    /**
     * Values of 5000 or more are kept. Values from 1 to 4999 are logged and replaced with 60000,
     * and zero or negative values become 60000 without a log. Example: 3000 gives 60000, 7000
     * gives 7000.
     */
    public static int getHttpTimeout(int timeout) {
        if (timeout >= 5000) {
            return timeout;
        }
        if (timeout > 0) {
            int length = String.valueOf(timeout).length();
            StringBuilder sb = new StringBuilder(length + 86);
            sb.append("HTTP timeout too low: ");
            sb.append(timeout);
            sb.append(" milliseconds. Reverting to default timeout: 60000 milliseconds.");
            int i = AdLog.level;
            Logger2.debug(sb.toString());
        }
        return 60000;
    }

    public static final boolean isViewVisibleInContext(View view, Context context) {
        // The power manager comes from the application context, falling back to null; the keyguard
        // manager comes from the given context.
        Context applicationContext = context.getApplicationContext();
        return isViewVisible(view,
                applicationContext != null ? (PowerManager) applicationContext.getSystemService("power") : null,
                getKeyguardManager(context));
    }

    public static final int[] getContentViewSizeDp(Activity activity) {
        int[] sizeDp = new int[2];
        int[] size = getContentViewSize(activity);
        sizeDp[0] = ClientSingletons.getInstance().toDip(activity, size[0]);
        sizeDp[1] = ClientSingletons.getInstance().toDip(activity, size[1]);
        return sizeDp;
    }

    /**
     * Takes the for-result path only when the flag is on, the context is a ResultLauncher and the
     * intent's data URL matches the flag's pattern. Every other case, and every failure on the
     * way, falls back to startActivitySafely with the same intent.
     */
    public static final void startActivityForResultOrFallback(Context context, Intent intent, @Nullable ActionReporter reporter, String queryId) {
        Flag forResultFlag = AdFlags.startForResultEnabled;
        if ((Boolean) ConfigManager.getFlagValues().get(forResultFlag) && context instanceof ResultLauncher) {
            try {
                Uri data = intent.getData();
                if (data != null && data.toString() != null) {
                    String url = data.toString();
                    Flag urlPatternFlag = AdFlags.startForResultUrlPattern;
                    // String.matches requires the whole URL to match the pattern, not just a
                    // substring of it.
                    if (url.matches((String) ConfigManager.getFlagValues().get(urlPatternFlag))) {
                        ((ResultLauncher) context).launchForResult(intent, 236);
                        Flag pingFlag = AdFlags.startForResultPingEnabled;
                        if ((Boolean) ConfigManager.getFlagValues().get(pingFlag) && reporter != null) {
                            ActionEvent event = reporter.newEvent();
                            event.put("action", "hila");
                            event.put("gqi", StringNormalizer.normalize(queryId));
                            // The "hila" ping is sent deferred, and only when its own flag is on
                            // and a reporter was supplied.
                            event.sendDeferred();
                            return;
                        }
                        return;
                    }
                }
                startActivitySafely(context, intent);
                return;
            } catch (ActivityNotFoundException | SecurityException e) {
                RuntimeException error = e;
                int i = AdLog.level;
                Logger2.errorWithCause("Error occurred while starting activity for result", error);
                ServiceLocator.getErrorReporter().reportError(error, "AdUtil.startActivityForResult");
                startActivitySafely(context, intent);
                return;
            } catch (Exception e) {
                int i = AdLog.level;
                Logger2.errorWithCause("Error occurred while starting activity for result", e);
                ServiceLocator.getErrorReporter().reportError(e, "AdUtil.startActivityForResult");
                startActivitySafely(context, intent);
                return;
            }
        }
        startActivitySafely(context, intent);
    }

    @Nullable
    public static KeyguardManager getKeyguardManager(Context context) {
        Object systemService = context.getSystemService("keyguard");
        // The instanceof test already rejects null, so the method returns null for a missing
        // service or one of an unexpected type.
        if (systemService != null && systemService instanceof KeyguardManager) {
            return (KeyguardManager) systemService;
        }
        return null;
    }

    public static final void openUrlInNewTask(Context context, Uri uri) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(uri);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the intent be started from a
        // context that is not an Activity.
        intent.addFlags(268435456);
        context.startActivity(intent);
    }

    // Compiles the pattern again only when the regex differs from the cached one.
    public static boolean matchesPattern(String input, AtomicReference reference, String regex) {
        // Empty or null input never matches, whatever the regex is.
        if (TextUtils.isEmpty(input)) {
            return false;
        }
        try {
            Pattern pattern = (Pattern) reference.get();
            if (pattern == null || !regex.equals(pattern.pattern())) {
                pattern = Pattern.compile(regex);
                reference.set(pattern);
            }
            // Requires a full match. An invalid regex gives false and leaves the previously cached
            // pattern in the reference, because set is never reached.
            return pattern.matcher(input).matches();
        } catch (PatternSyntaxException e) {
            return false;
        }
    }

    public static String getApplicationIdFromBundle(Bundle bundle) {
        if (bundle != null) {
            String applicationId = bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
            // Accepts "ca-app-pub-" followed by 16 digits, '~' and 10 digits, or '/' followed by
            // digits, '~' and at least one more character. Anything else, including a null bundle,
            // gives "".
            if (!TextUtils.isEmpty(applicationId)
                    && (applicationId.matches("^ca-app-pub-[0-9]{16}~[0-9]{10}$") || applicationId.matches("^/\\d+~.+$"))) {
                return applicationId;
            }
        }
        return "";
    }

    @Nullable
    public static Bundle getMetaData(Context context) throws RemoteException {
        try {
            // The flag 128 is PackageManager.GET_META_DATA, without which metaData is not filled.
            // An unknown package or a null along the chain is logged and gives null.
            return PackageInfoProvider.forContext(context).getApplicationInfo(context.getPackageName(), 128).metaData;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            AdLog.warnWithCause("Error getting metadata", e);
            return null;
        }
    }

    public static final void applyCustomTabOptions(CustomTabLaunchIntent.Builder builder, Bundle bundle) {
        // Missing keys default to -1, so they are skipped. The height must be 0 or more, and the
        // close button position must be 0, 1 or 2. For example, cbp 3 is ignored.
        if (!bundle.isEmpty()) {
            int height = bundle.getInt("h", -1);
            if (height >= 0) {
                builder.setInitialHeight(height);
            }
            int closeButtonPosition = bundle.getInt("cbp", -1);
            if (closeButtonPosition >= 0 && closeButtonPosition <= 2) {
                builder.setCloseButtonPosition(closeButtonPosition);
            }
        }
    }

    public static final void startActivityWithFallback(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Throwable unused) {
            intent.addFlags(268435456);
            context.startActivity(intent);
        }
    }

    /**
     * The base user agent is tried in order from the cached value, then WebSettings' default, then
     * getDefaultUserAgent. The suffix is then wrapped in a "(Mobile; ...)" group. A null suffix
     * skips all of this and returns the plain default.
     */
    public static final String buildUserAgent(Context context, String suffix) {
        if (suffix != null) {
            String baseUserAgent = null;
            try {
                UserAgentCache cache = UserAgentCache.getInstance();
                if (TextUtils.isEmpty(cache.value)) {
                    if (PackageInfoUtils.isFrameworkAvailable()) {
                        // The value found is stored in the UserAgentCache singleton, so later
                        // builds skip the blocking task. Which task runs depends on whether the
                        // framework is reported as available.
                        cache.value = (String) BlockingRunner.runBlocking(context, new DefaultUserAgentTask(context));
                    } else {
                        cache.value = (String) BlockingRunner.runBlocking(context, new GmsUserAgentTask(GooglePlayServicesUtilLight.getRemoteContext(context), context));
                    }
                }
                baseUserAgent = cache.value;
            } catch (Exception unused) {
            }
            if (TextUtils.isEmpty(baseUserAgent)) {
                baseUserAgent = WebSettings.getDefaultUserAgent(context);
            }
            if (TextUtils.isEmpty(baseUserAgent)) {
                baseUserAgent = getDefaultUserAgent();
            }
            // Example: base "B" with suffix "s" gives "B (Mobile; s)", or "B (Mobile; s;aia)" when
            // AIA is enabled. A failure in the AIA check is reported and leaves that part out.
            StringBuilder sb = new StringBuilder(String.valueOf(baseUserAgent).length() + 10 + suffix.length());
            sb.append(baseUserAgent);
            sb.append(" (Mobile; ");
            sb.append(suffix);
            String sb2 = sb.toString();
            try {
                if (PackageInfoProvider.forContext(context).isAiaEnabled()) {
                    StringBuilder sb3 = new StringBuilder(sb2.length() + 4);
                    sb3.append(sb2);
                    sb3.append(";aia");
                    sb2 = sb3.toString();
                }
            } catch (Exception e) {
                ServiceLocator.getErrorReporter().reportError(e, "AdUtil.getUserAgent");
            }
            StringBuilder sb4 = new StringBuilder(sb2.length() + 1);
            sb4.append(sb2);
            sb4.append(")");
            return sb4.toString();
        }
        return getDefaultUserAgent();
    }

    public static List getExperimentIdList() {
        Flag experimentFlag = AdFlags.experimentIds;
        List idLists = ConfigManager.getExperimentManager().getExperimentIdLists();
        List ids = new ArrayList<>();
        // Each list string is split on commas, and each piece is parsed as a Long. Example:
        // "1,2,x" adds 1 and 2, and logs a warning for "x".
        for (String idList : (List<String>) idLists) {
            for (String id : (Iterable<String>) TextSplitter.on(CharMatchers.ofChar(',')).split(idList)) {
                try {
                    ids.add(Long.valueOf(id));
                } catch (NumberFormatException unused) {
                    AdLog.warn("Experiment ID is not a number");
                }
            }
        }
        return ids;
    }

    // Whether the view's activity window has FLAG_SHOW_WHEN_LOCKED set.
    public static final boolean isShownWhenLocked(View view) {
        View rootView = view.getRootView();
        WindowManager.LayoutParams params = null;
        Activity activity;
        Context context;
        // A null root view, or a root whose context is not an Activity, gives false.
        if (rootView != null && (context = rootView.getContext()) instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity == null) {
            return false;
        }
        Window window = activity.getWindow();
        if (window != null) {
            params = window.getAttributes();
        }
        return params != null && (params.flags & 0x80000) != 0;
    }

    public static final boolean configureWebSettings(Context context, WebSettings webSettings) {
        // The configurer runs first, and the three settings after it are applied regardless of
        // what it set. The method always returns true.
        BlockingRunner.runBlocking(context, new WebSettingsConfigurer(webSettings, context));
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        return true;
    }

    public static final void addBrowserExtras(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        // The merged bundle is put back into the intent. The session key is added with a null
        // binder, so the key is present without any session.
        Bundle bundle = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        bundle.putBinder("android.support.customtabs.extra.SESSION", null);
        bundle.putString("com.android.browser.application_id", context.getPackageName());
        intent.putExtras(bundle);
    }

    public static final String getApplicationId(Context context) throws RemoteException {
        // Prefers the application context when there is one. The result is "" when the metadata is
        // missing or the ID does not have a valid form.
        return getApplicationIdFromBundle(getMetaData(context.getApplicationContext() != null ? context.getApplicationContext() : context));
    }

    /**
     * The result has the shape "Mozilla/5.0 (Linux; U; Android <release>; <locale>; <device>
     * Build/<display>) AppleWebKit/533 Version/4.0 Safari/533". A null release or device drops
     * that part, and Build/ is written only when the device is present.
     */
    public static final String getDefaultUserAgent() {
        StringBuilder builder = new StringBuilder(256);
        builder.append("Mozilla/5.0 (Linux; U; Android");
        String release = Build.VERSION.RELEASE;
        if (release != null) {
            builder.append(" ");
            builder.append(release);
        }
        builder.append("; ");
        builder.append(Locale.getDefault());
        String device = Build.DEVICE;
        if (device != null) {
            builder.append("; ");
            builder.append(device);
            String display = Build.DISPLAY;
            if (display != null) {
                builder.append(" Build/");
                builder.append(display);
            }
        }
        return builder.append(") AppleWebKit/533 Version/4.0 Safari/533").toString();
    }

    public static final String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The check is case-sensitive. Example: manufacturer "Foo" with model "Foo 5" gives "Foo
        // 5", and with model "5" gives "Foo 5".
        if (model.startsWith(manufacturer)) {
            return model;
        }
        int capacity = String.valueOf(manufacturer).length() + 1;
        int length = model.length();
        return new StringBuilder(capacity + length).append(manufacturer).append(" ").append(model).toString();
    }

    @Nullable
    public static final Integer getDisplayCount(Context context) {
        // Returns null when the display service is not a DisplayManager, so callers can tell
        // "unknown" from a count.
        Object systemService = context.getSystemService("display");
        if (systemService instanceof DisplayManager) {
            return ((DisplayManager) systemService).getDisplays().length;
        }
        return null;
    }

    public static final int[] zeroDimensions() {
        return new int[]{0, 0};
    }

    public static final DisplayMetrics getDisplayMetrics(WindowManager manager) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Measures only the window manager's default display.
        manager.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * Each key whose value is a JSON array becomes a set of its string entries, and other values
     * are skipped. Example: {"f":["a","b","a"],"g":1} gives f→{a,b}. Invalid JSON is reported and
     * gives an empty map.
     */
    public static final Map getMapOfFileNamesToKeys(String json) {
        Map map = new HashMap<>();
        JSONObject object;
        try {
            object = new JSONObject(json);
        } catch (JSONException e) {
            ServiceLocator.getErrorReporter().reportError(e, "AdUtil.getMapOfFileNamesToKeysFromJsonString");
            return map;
        }
        Iterator<String> iterator = object.keys();
        while (iterator.hasNext()) {
            String fileName = iterator.next();
            Set keys = new HashSet<>();
            JSONArray array = object.optJSONArray(fileName);
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    String key = array.optString(i);
                    if (key != null) {
                        keys.add(key);
                    }
                }
                map.put(fileName, keys);
            }
        }
        return map;
    }

    // Lowest alpha along the view's parent chain, as a percentage.
    public static final long getAlphaPercent(View view) {
        Object current = view;
        float minAlpha = Float.MAX_VALUE;
        // Climbs the parents while they are Views, keeping the lowest alpha found, and stops early
        // once it reaches 0 or less. Example: alphas 1.0, 0.5 and 0.8 up the chain give 50. A
        // negative minimum is clamped to 0 before rounding.
        while (true) {
            boolean isView = current instanceof View;
            float zero = 0.0F;
            if (isView) {
                View currentView = (View) current;
                minAlpha = Math.min(minAlpha, currentView.getAlpha());
                current = currentView.getParent();
                if (!(minAlpha <= 0.0F)) {
                    continue;
                }
            }
            return Math.round((!(minAlpha < 0.0F) ? minAlpha : zero) * 100.0F);
        }
    }

    public static LocaleInfo getSystemDefaultLocale(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 24 the method reads Configuration.locale; from 24 to 32 it uses the first
        // locale of the configuration. From 33 it asks LocaleManager for the system locales.
        if (sdkInt < 33) {
            if (sdkInt >= 24) {
                Locale locale = context.getResources().getConfiguration().getLocales().get(0);
                return new LocaleInfo(locale.getLanguage(), locale.getCountry());
            }
            Locale locale = context.getResources().getConfiguration().locale;
            return new LocaleInfo(locale.getLanguage(), locale.getCountry());
        }
        LocaleInfo defaultLocale = new LocaleInfo(Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());
        try {
            LocaleManager localeManager = context.getSystemService(LocaleManager.class);
            // An empty system list, a missing LocaleManager or any throwable all fall back to
            // Locale.getDefault's language and country.
            if (localeManager != null && !localeManager.getSystemLocales().isEmpty()) {
                Locale locale = localeManager.getSystemLocales().get(0);
                return new LocaleInfo(locale.getLanguage(), locale.getCountry());
            }
            return defaultLocale;
        } catch (Throwable e) {
            ServiceLocator.getErrorReporter().reportError(e, "AdUtil.getSystemDefaultLocale");
            return defaultLocale;
        }
    }

    @Nullable
    public static final WebResourceResponse fetchMraidJs(Context context, String suffix, String url) {
        try {
            Map headers = new HashMap<>();
            headers.put("User-Agent", ServiceLocator.getAdUtil().getUserAgent(context, suffix));
            headers.put("Cache-Control", "max-stale=3600");
            String script = (String) new HttpRequester(context).request(0, url, headers, null).get(60L, TimeUnit.SECONDS);
            if (script != null) {
                return new WebResourceResponse("application/javascript", "UTF-8",
                        new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)));
            }
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            int i = AdLog.level;
            Logger2.verboseWithError("Could not fetch MRAID JS.", e);
        }
        return null;
    }

    /**
     * The suffix matters only on the first build. Later calls return the cached string whatever
     * suffix they pass.
     */
    public final String getUserAgent(Context context, String suffix) {
        Flag volatileCacheFlag = AdFlags.volatileUserAgentCache;
        if ((Boolean) ConfigManager.getFlagValues().get(volatileCacheFlag)) {
            // There is no lock on this path, so concurrent first calls may each build a user agent
            // and the last write is kept.
            if (this.cachedUserAgent != null) {
                return this.cachedUserAgent;
            }
            this.cachedUserAgent = buildUserAgent(context, suffix);
            return this.cachedUserAgent;
        }
        String result;
        synchronized (this.userAgentLock) {
            result = this.userAgent;
            if (result == null) {
                return this.userAgent = buildUserAgent(context, suffix);
            }
        }
        return result;
    }

    /**
     * The same timeout is used for both connect and read. Redirects are not followed, and caches
     * are off. An existing User-Agent request property is left unchanged.
     */
    public final void configureConnection(Context context, String str, boolean z, HttpURLConnection httpURLConnection, boolean z2, int i) {
        int timeout = getHttpTimeout(i);
        int length = String.valueOf(timeout).length();
        StringBuilder sb = new StringBuilder(length + 28);
        sb.append("HTTP timeout: ");
        sb.append(timeout);
        sb.append(" milliseconds.");
        String sb2 = sb.toString();
        int i2 = AdLog.level;
        Logger2.verbose(sb2);
        httpURLConnection.setConnectTimeout(timeout);
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setReadTimeout(timeout);
        if (TextUtils.isEmpty(httpURLConnection.getRequestProperty("User-Agent"))) {
            httpURLConnection.setRequestProperty("User-Agent", getUserAgent(context, str));
        }
        httpURLConnection.setUseCaches(false);
    }

    @SuppressLint("UnprotectedReceiver")
    public final boolean registerScreenReceiver(Context context) {
        if (this.receiverRegistered) {
            return false;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.USER_PRESENT");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        AdFlags.initialize(context);
        Flag notExportedFlag = AdFlags.receiverNotExported;
        // On API 33 and later, with the flag on, flag 4 is Context.RECEIVER_NOT_EXPORTED.
        // Otherwise the receiver is registered without flags.
        if ((Boolean) ConfigManager.getFlagValues().get(notExportedFlag) && Build.VERSION.SDK_INT >= 33) {
            context.getApplicationContext().registerReceiver(new ScreenStateReceiver(this, null), intentFilter, 4);
        } else {
            context.getApplicationContext().registerReceiver(new ScreenStateReceiver(this, null), intentFilter);
        }
        this.receiverRegistered = true;
        return true;
    }

    @SuppressLint("UnprotectedReceiver")
    public final boolean registerDebugReceiver(Context context) {
        if (this.debugReceiverRegistered) {
            return false;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.google.android.ads.intent.DEBUG_LOGGING_ENABLEMENT_CHANGED");
        AdFlags.initialize(context);
        Flag notExportedFlag = AdFlags.receiverNotExported;
        if ((Boolean) ConfigManager.getFlagValues().get(notExportedFlag) && Build.VERSION.SDK_INT >= 33) {
            context.getApplicationContext().registerReceiver(new NetworkChangeReceiver(this, null), intentFilter, 4);
        } else {
            context.getApplicationContext().registerReceiver(new NetworkChangeReceiver(this, null), intentFilter);
        }
        this.debugReceiverRegistered = true;
        return true;
    }

    /**
     * Uses the block-list regex from flags with its own cached Pattern, kept apart from the allow
     * list's.
     */
    public final boolean matchesBlockList(String input) {
        Flag patternFlag = AdFlags.blockListPattern;
        String regex = (String) ConfigManager.getFlagValues().get(patternFlag);
        return matchesPattern(input, this.blockListPatternRef, regex);
    }

    /**
     * Mutates the caller's bundle by adding the device name, the experiment ids and the current
     * flag bundle before the ping is sent.
     */
    public final void sendAppPing(Context context, @Nullable String url, String eventName, Bundle bundle, boolean immediate) {
        ServiceLocator.getAdUtil();
        bundle.putString("device", getDeviceName());
        Flag experimentFlag = AdFlags.experimentIds;
        bundle.putString("eids", TextUtils.join(",", ConfigManager.getExperimentManager().getExperimentIds()));
        if (bundle.isEmpty()) {
            int i = AdLog.level;
            Logger2.info("Empty or null bundle.");
        } else {
            Flag prefsKeysFlag = AdFlags.sharedPrefsFlagKeys;
            String prefsKeys = (String) ConfigManager.getFlagValues().get(prefsKeysFlag);
            // getAndSet lets only the first call start the load. loadAsync's result is stored now,
            // and its callback replaces the stored bundle with a fresh load when it fires.
            if (!this.flagBundleRequested.getAndSet(true)) {
                this.flagBundle.set(FlagBundleLoader.loadAsync(context, prefsKeys,
                        (preferences, key) -> this.flagBundle.set(FlagBundleLoader.load(context, prefsKeys))));
            }
            // Merges whatever snapshot is current at call time. Keys in the snapshot overwrite the
            // same keys already in the bundle.
            bundle.putAll((Bundle) this.flagBundle.get());
        }
        ClientSingletons.getInstance();
        ClientUtils.sendPing(context, url, "gmob-apps", bundle, true, new RemoteCommandHandler(context, url));
    }

    /**
     * Runs on the single-thread executor, so the fetches are serialized.
     */
    public final PendingResult fetchUriAsync(Uri uri) {
        return FutureUtils.submit(new UriFetchTask(uri), this.executor);
    }

    public final boolean matchesAllowList(String input) {
        Flag patternFlag = AdFlags.allowListPattern;
        String regex = (String) ConfigManager.getFlagValues().get(patternFlag);
        return matchesPattern(input, this.allowListPatternRef, regex);
    }

    /**
     * Changes the behavior of isViewVisible for all later calls that go through this instance.
     */
    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    /**
     * The return value depends on the path: 3 for a null context; 2 when the context is not an
     * Activity and the URL is opened in a new task; 5 for the direct or service launch, including
     * the emulator skip; 9 when neither flag is on.
     */
    public final int openCustomTab(Context context, Uri uri, Bundle bundle) {
        if (context == null) {
            AdLog.warn("Trying to open chrome custom tab on a null context");
            return 3;
        }
        if (!(context instanceof Activity)) {
            openUrlInNewTask(context, uri);
            return 2;
        }
        Flag directLaunchFlag = AdFlags.customTabsDirectLaunch;
        if ((Boolean) ConfigManager.getFlagValues().get(directLaunchFlag)) {
            CustomTabLaunchIntent.Builder builder = new CustomTabLaunchIntent.Builder(ServiceLocator.getSessionProvider().getSession());
            applyCustomTabOptions(builder, bundle);
            CustomTabLaunchIntent build = builder.build();
            // This check runs after the intent is built and returns 5 without launching anything.
            Flag emulatorFlag = AdFlags.skipCustomTabsOnEmulator;
            if ((Boolean) ConfigManager.getFlagValues().get(emulatorFlag)) {
                ClientSingletons.getInstance();
                if (ClientUtils.isEmulator()) {
                    return 5;
                }
            }
            // The browser package is chosen by BrowserPackageResolver before launch.
            build.intent.setPackage(BrowserPackageResolver.resolve(context));
            build.launchUrl(context, uri);
            return 5;
        }
        Flag serviceLaunchFlag = AdFlags.customTabsServiceLaunch;
        if ((Boolean) ConfigManager.getFlagValues().get(serviceLaunchFlag)) {
            // The connection is bound to the activity, and the launch itself is left to
            // CustomTabsLauncher, set as the connection's listener.
            ConnectionHolder connectionHolder = new ConnectionHolder();
            connectionHolder.setListener(new CustomTabsLauncher(this, connectionHolder, bundle, context, uri));
            connectionHolder.bind((Activity) context);
            return 5;
        }
        openUrlInNewTask(context, uri);
        return 9;
    }
}
