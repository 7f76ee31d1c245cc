/*
 * Builds an ad-size signal on the background executor once the delegate's future completes. The
 * signal combines the requested ad size with the screen orientation, display or window size,
 * density, safe-area insets and corner radii. The transform first scans the size list for a format
 * and for set Ooooooo entries. It then reads the screen values, serializing the size list as it
 * goes, and computes insets and radii, several steps switched by ConfigManager flags. The static
 * helpers convert pixel values to density-independent units by rounding up.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.RoundedCorner;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import com.google.android.gms.ads.internal.client.zzr;
import androidx.annotation.RequiresApi;
import com.google.common.util.concurrent.ListenableFuture;

public final class AdSizeSignalSource implements InfoProvider {
    public final AppState appInfo;
    /**
     * Completion of this source's future starts the transform in getSignals; the value it
     * completes with is not read there.
     */
    public final InfoProvider delegate;
    public final Context context;
    /**
     * Supplies the requested ad size and the debugEnabled value copied into the signal.
     */
    public final AdRequestConfig5 requestInfo;

    public AdSizeSignalSource(CachingSupplier cachingSupplier, AdRequestConfig5 adRequestConfig5, Context context, AppState appState) {
        this.delegate = cachingSupplier;
        this.requestInfo = adRequestConfig5;
        this.context = context;
        this.appInfo = appState;
    }

    /**
     * Returns one corner's radius in pixels, or 0 when the insets report no rounded corner at that
     * position. Callers pass the platform positions 0 top-left, 1 top-right, 2 bottom-right and 3
     * bottom-left. Needs API 31, where RoundedCorner exists.
     */
    @RequiresApi(api = 31)
    public static final int getRoundedCornerRadius(WindowInsets windowInsets, int position) {
        RoundedCorner roundedCorner = windowInsets.getRoundedCorner(position);
        if (roundedCorner != null) {
            return roundedCorner.getRadius();
        }
        return 0;
    }

    /**
     * Converts each side from pixels to density-independent units, rounding up: a 63 px left inset
     * at density 2.75 is 22.9 and becomes 23. A zero density returns NONE instead of dividing by
     * zero.
     */
    public static final EdgeInsets scaleInsets(EdgeInsets insets, float density) {
        if (density == 0.0f) {
            return EdgeInsets.NONE;
        }
        return EdgeInsets.of((int) Math.ceil((double) (((float) insets.left) / density)), (int) Math.ceil((double) (((float) insets.top) / density)), (int) Math.ceil((double) (((float) insets.right) / density)), (int) Math.ceil((double) (((float) insets.bottom) / density)));
    }

    /**
     * Same rounding up for one value: 100 px at density 2.625 is 38.1 and becomes 39. Zero density
     * yields 0.
     */
    public static final int scalePixels(int pixels, float density) {
        if (density == 0.0f) {
            return 0;
        }
        return (int) Math.ceil((double) (((float) pixels) / density));
    }

    @Override
    public final ListenableFuture getSignals() {
        // Every screen and flag value is sampled when this lambda runs, so two calls can return
        // different signals if the window or the flags change in between.
        return Futures.transform(this.delegate.getSignals(), (Mapper<CachedSignal, AdSizeSignal>) signal -> {
            zzr adSize = this.requestInfo.adSize;
            zzr[] supportedSizes = adSize.Oooooo;
            boolean hasMarkedSize;
            String firstFormat;
            // With a size list, firstFormat comes from the first entry whose Ooooooo is false, and
            // hasMarkedSize records whether any entry has Ooooooo set. The loop stops once both
            // are found. For [A false, B true, C false] it takes A's format, sets hasMarkedSize
            // and breaks at the second entry. If every entry is set, firstFormat stays null.
            // Without a list, the top-level size supplies both values.
            if (supportedSizes != null) {
                hasMarkedSize = false;
                boolean foundUnmarked = false;
                boolean foundMarked = false;
                firstFormat = null;
                for (int i = 0; i < supportedSizes.length; i++) {
                    zzr size = supportedSizes[i];
                    if (!size.Ooooooo && !foundUnmarked) {
                        firstFormat = size.Ooooo00;
                        foundUnmarked = true;
                    }
                    if (size.Ooooooo) {
                        if (!foundMarked) {
                            hasMarkedSize = true;
                        }
                        foundMarked = true;
                    }
                    if (foundUnmarked && foundMarked) {
                        break;
                    }
                }
            } else {
                hasMarkedSize = adSize.Ooooooo;
                firstFormat = adSize.Ooooo00;
            }
            Context context = this.context;
            Resources resources = context.getResources();
            Activity activity = ServiceLocator.getActivityTracker().getCurrentActivity();
            // Stays -1 when there is no current activity, the manifest flag is off or the activity
            // lookup fails. The lookup error is reported and not rethrown, so the signal is still
            // built.
            int screenOrientation = -1;
            if (activity != null) {
                FlagValue orientationFlag = AdFlags.readOrientationFromManifest;
                if (((Boolean) ConfigManager.getInstance().getValue(orientationFlag)).booleanValue()) {
                    try {
                        screenOrientation = context.getPackageManager().getActivityInfo(activity.getComponentName(), 0).screenOrientation;
                    } catch (PackageManager.NameNotFoundException e) {
                        ServiceLocator.getErrorReporter().reportError(e, "AdSizeParcelSignal.Source.readOrientationFromManifest");
                    }
                }
            }
            // These zero and null defaults remain when resources or display metrics are missing. A
            // zero density then makes the conversions below fall back instead of dividing.
            int widthPixels = 0;
            int heightPixels = 0;
            String settingsValue = null;
            float density = 0.0f;
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    density = displayMetrics.density;
                    widthPixels = displayMetrics.widthPixels;
                    heightPixels = displayMetrics.heightPixels;
                    settingsValue = this.appInfo.getSettings().getStringValue();
                }
            }
            // On API 28 to 34 with this flag, the window size replaces the display-metrics size
            // while density stays the same. API 30 and up use the current window bounds; 28 and 29
            // use the display's real size.
            FlagValue windowMetricsFlag = AdFlags.useWindowMetricsSize;
            if (((Boolean) ConfigManager.getInstance().getValue(windowMetricsFlag)).booleanValue()) {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt <= 34 && sdkInt >= 28) {
                    WindowManager windowManager = (WindowManager) context.getSystemService("window");
                    if (windowManager != null) {
                        if (sdkInt >= 30) {
                            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
                            widthPixels = windowMetrics.getBounds().width();
                            heightPixels = windowMetrics.getBounds().height();
                        } else {
                            Point point = new Point();
                            windowManager.getDefaultDisplay().getRealSize(point);
                            widthPixels = point.x;
                            heightPixels = point.y;
                        }
                    }
                }
            }
            // Each entry with Ooooooo false is written as its width followed by its height, with
            // "|" between entries. A width of -1 is replaced by Oooooo0 divided by density and
            // truncated, so 1080 at 2.75 gives 392. A height of -2 is replaced the same way from
            // OooooO0. With zero density the -1 or -2 is kept.
            StringBuilder sb = new StringBuilder();
            zzr[] sizes = adSize.Oooooo;
            if (sizes != null) {
                boolean skippedMarked = false;
                for (int i = 0; i < sizes.length; i++) {
                    zzr size = sizes[i];
                    if (size.Ooooooo) {
                        skippedMarked = true;
                    } else {
                        if (sb.length() != 0) {
                            sb.append("|");
                        }
                        int width = size.OooooOo;
                        if (width == -1) {
                            width = density != 0.0f ? (int) (((float) size.Oooooo0) / density) : -1;
                        }
                        sb.append(width);
                        sb.append("");
                        int height = size.Ooooo0o;
                        if (height == -2) {
                            height = density != 0.0f ? (int) (((float) size.OooooO0) / density) : -2;
                        }
                        sb.append(height);
                    }
                }
                // When an entry was skipped and at least one entry was written, a leading "|" is
                // prepended.
                if (skippedMarked) {
                    if (sb.length() != 0) {
                        sb.insert(0, "|");
                    }
                    sb.insert(0, "");
                }
            }
            String sizeList = sb.toString();
            AdRequestConfig5 requestConfig = this.requestInfo;
            int sdkVersion = Build.VERSION.SDK_INT;
            EdgeInsets safeInsets;
            // Each path through this labeled block assigns safeInsets exactly once; the breaks
            // leave early with null.
            computeInsets:
            {
                // On API 35 and up, insets are computed only when the system-bar or the cutout
                // flag is on; with both off the result is null.
                if (sdkVersion >= 35) {
                    FlagValue systemBarsFlag = AdFlags.includeSystemBarInsets;
                    if (!((Boolean) ConfigManager.getInstance().getValue(systemBarsFlag)).booleanValue()) {
                        FlagValue cutoutCheckFlag = AdFlags.includeCutoutInsets;
                        if (!((Boolean) ConfigManager.getInstance().getValue(cutoutCheckFlag)).booleanValue()) {
                            safeInsets = null;
                            break computeInsets;
                        }
                    }
                    // With this flag on, a current window wider or taller than the display metrics
                    // gets null insets.
                    FlagValue windowBoundsFlag = AdFlags.skipInsetsForOversizedWindow;
                    if (((Boolean) ConfigManager.getInstance().getValue(windowBoundsFlag)).booleanValue()) {
                        WindowManager windowManager = (WindowManager) context.getSystemService("window");
                        if (windowManager != null && sdkVersion >= 30) {
                            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
                            int windowWidth = windowMetrics.getBounds().width();
                            int windowHeight = windowMetrics.getBounds().height();
                            Resources displayResources = context.getResources();
                            if (displayResources != null) {
                                DisplayMetrics displayMetrics = displayResources.getDisplayMetrics();
                                if (displayMetrics != null) {
                                    // A window larger than the display gets no insets
                                    if (windowWidth > displayMetrics.widthPixels || windowHeight > displayMetrics.heightPixels) {
                                        safeInsets = null;
                                        break computeInsets;
                                    }
                                }
                            }
                        }
                    }
                    // Starts from NONE, so a missing window manager still yields zero insets after
                    // scaling.
                    EdgeInsets insets = EdgeInsets.NONE;
                    WindowManager windowManager = (WindowManager) context.getSystemService("window");
                    if (windowManager != null) {
                        WindowInsets windowInsets = windowManager.getCurrentWindowMetrics().getWindowInsets();
                        // System-bar mode merges status bar, cutout, navigation bar and caption
                        // bar insets. Otherwise only the cutout is used, optionally widened by the
                        // corner radii.
                        if (((Boolean) ConfigManager.getInstance().getValue(systemBarsFlag)).booleanValue()) {
                            insets = EdgeInsets.fromPlatform(windowInsets.getInsets(WindowInsets.Type.statusBars() | WindowInsets.Type.displayCutout() | WindowInsets.Type.navigationBars() | WindowInsets.Type.captionBar()));
                        } else {
                            FlagValue cutoutFlag = AdFlags.includeCutoutInsets;
                            if (((Boolean) ConfigManager.getInstance().getValue(cutoutFlag)).booleanValue()) {
                                insets = EdgeInsets.fromPlatform(windowInsets.getInsets(WindowInsets.Type.displayCutout()));
                                FlagValue roundedCornerFlag = AdFlags.includeRoundedCornerInsets;
                                if (((Boolean) ConfigManager.getInstance().getValue(roundedCornerFlag)).booleanValue()) {
                                    WindowManager windowManager2 = (WindowManager) context.getSystemService("window");
                                    if (windowManager2 != null) {
                                        WindowInsets windowInsets2 = windowManager2.getCurrentWindowMetrics().getWindowInsets();
                                        int topLeftRadius = AdSizeSignalSource.getRoundedCornerRadius(windowInsets2, 0);
                                        int topRightRadius = AdSizeSignalSource.getRoundedCornerRadius(windowInsets2, 1);
                                        int bottomLeftRadius = AdSizeSignalSource.getRoundedCornerRadius(windowInsets2, 3);
                                        int bottomRightRadius = AdSizeSignalSource.getRoundedCornerRadius(windowInsets2, 2);
                                        // Portrait, including a square screen, raises top and
                                        // bottom to the larger radius on that edge; landscape
                                        // raises left and right. With a top cutout of 80 and top
                                        // corners of 100 and 90, top becomes 100. The width and
                                        // height may come from the window metrics read earlier.
                                        if (heightPixels >= widthPixels) {
                                            int maxTop = Math.max(topLeftRadius, topRightRadius);
                                            int maxBottom = Math.max(bottomLeftRadius, bottomRightRadius);
                                            insets = EdgeInsets.of(insets.left, Math.max(insets.top, maxTop), insets.right, Math.max(insets.bottom, maxBottom));
                                        } else {
                                            int maxLeft = Math.max(topLeftRadius, bottomLeftRadius);
                                            int maxRight = Math.max(topRightRadius, bottomRightRadius);
                                            insets = EdgeInsets.of(Math.max(insets.left, maxLeft), insets.top, Math.max(insets.right, maxRight), insets.bottom);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // In landscape this flag sets left and right both to the larger side, so 0 and
                    // 120 become 120 and 120, before conversion to dp.
                    FlagValue symmetricFlag = AdFlags.symmetricLandscapeInsets;
                    if (((Boolean) ConfigManager.getInstance().getValue(symmetricFlag)).booleanValue() && heightPixels < widthPixels) {
                        int maxSide = Math.max(insets.left, insets.right);
                        insets = EdgeInsets.of(maxSide, insets.top, maxSide, insets.bottom);
                    }
                    safeInsets = AdSizeSignalSource.scaleInsets(insets, density);
                } else if (sdkVersion <= 34 && sdkVersion >= 28 && ((Boolean) ConfigManager.getInstance().getValue(windowMetricsFlag)).booleanValue()) {
                    EdgeInsets insets = EdgeInsets.NONE;
                    if (sdkVersion >= 30) {
                        WindowManager windowManager3 = (WindowManager) context.getSystemService("window");
                        if (windowManager3 != null) {
                            insets = EdgeInsets.fromPlatform(windowManager3.getCurrentWindowMetrics().getWindowInsets().getInsets(WindowInsets.Type.statusBars() | WindowInsets.Type.displayCutout() | WindowInsets.Type.navigationBars() | WindowInsets.Type.captionBar()));
                        }
                    } else {
                        Activity currentActivity = ServiceLocator.getActivityTracker().getCurrentActivity();
                        if (currentActivity != null) {
                            Window window = currentActivity.getWindow();
                            if (window != null) {
                                View decorView = window.getDecorView();
                                if (decorView != null) {
                                    WindowInsetsWrapper rootInsets = ViewAnimatorHelper.getRootWindowInsets(decorView);
                                    if (rootInsets != null) {
                                        insets = rootInsets.getInsets(WindowInsetsWrapper.Type.systemBars() | WindowInsetsWrapper.Type.displayCutout());
                                    }
                                }
                            }
                        }
                    }
                    safeInsets = AdSizeSignalSource.scaleInsets(insets, density);
                } else {
                    safeInsets = null;
                }
            }
            // Corner radii need this flag, API 31, a nonzero density and a window manager;
            // otherwise they are null. They are passed top-left, top-right, bottom-left,
            // bottom-right, each rounded up to dp.
            FlagValue cornerRadiiFlag = AdFlags.collectCornerRadii;
            Insets2 cornerRadii;
            WindowManager windowManager4;
            if (((Boolean) ConfigManager.getInstance().getValue(cornerRadiiFlag)).booleanValue() && sdkVersion >= 31 && density != 0.0f
                    && (windowManager4 = (WindowManager) context.getSystemService("window")) != null) {
                WindowInsets windowInsets3 = windowManager4.getCurrentWindowMetrics().getWindowInsets();
                int topLeftRadius = AdSizeSignalSource.getRoundedCornerRadius(windowInsets3, 0);
                int topRightRadius = AdSizeSignalSource.getRoundedCornerRadius(windowInsets3, 1);
                int bottomLeftRadius = AdSizeSignalSource.getRoundedCornerRadius(windowInsets3, 3);
                int bottomRightRadius = AdSizeSignalSource.getRoundedCornerRadius(windowInsets3, 2);
                cornerRadii = new Insets2(AdSizeSignalSource.scalePixels(topLeftRadius, density), AdSizeSignalSource.scalePixels(topRightRadius, density), AdSizeSignalSource.scalePixels(bottomLeftRadius, density), AdSizeSignalSource.scalePixels(bottomRightRadius, density));
            } else {
                cornerRadii = null;
            }
            // Null safeInsets or cornerRadii go into the signal whenever the conditions above
            // skipped those parts.
            return new AdSizeSignal(adSize, firstFormat, hasMarkedSize, sizeList, density, widthPixels, heightPixels, settingsValue, screenOrientation, requestConfig.debugEnabled, safeInsets, cornerRadii);
        }, Scopes.backgroundExecutor);
    }

    /**
     * Fixed type code reported for signals from this source.
     */
    @Override
    public final int getSignalType() {
        return 7;
    }
}
