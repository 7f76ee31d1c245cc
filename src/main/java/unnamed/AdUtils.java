/*
 * Static and instance helpers for the ad SDK. They cover unit conversion between dp and pixels,
 * banner sizing from screen height, hashing and random IDs, emulator detection, ping URLs, and
 * building message views inside ad containers. They also convert between preload parcels and
 * AdRequestConfig1, clamping buffer sizes with values from ConfigManager flags. Bundles, maps,
 * collections and arrays are turned into org.json trees by a set of mutually recursive methods:
 * putJsonValue, putArrayValue, mapToJson, toJsonArray, arrayToJson and bundleToJson. The only
 * instance state is the lazily cached display density used by the instance pixelsToDp.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.internal.client.zzfp;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

public final class AdUtils {
    /**
     * Handler bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public static final Handler MAIN_HANDLER = new MainThreadHandler(Looper.getMainLooper());

    /**
     * A negative value means the density has not been read yet; the instance pixelsToDp fills it
     * on its first successful call.
     */
    public float cachedDensity = -1.0f;

    /**
     * These five class names are the classes whose loadAd frames findLoadAdCaller looks for in a
     * stack trace.
     */
    public static final String ADVIEW_CLASS_NAME = AdView.class.getName();

    public static final String INTERSTITIAL_CLASS_NAME = InterstitialAdLoader.class.getName();

    public static final String AD_MANAGER_AD_VIEW_CLASS_NAME = AdManagerAdView.class.getName();

    public static final String REWARDED_CLASS_NAME = AdResponse6.class.getName();

    public static final String APP_OPEN_CLASS_NAME = AppOpenAdLoader.class.getName();

    /**
     * Unlike a plain get, a key that is present but mapped to null returns null rather than the
     * default.
     */
    public static Object getOrDefault(Map map, Object obj, Object obj2) {
        return map.containsKey(obj) ? map.get(obj) : obj2;
    }

    public static final int dpToPixels(DisplayMetrics displayMetrics, int n) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the cast truncates. For example, 10 dp at
        // density 2.625 gives 26.25, which becomes 26.
        return (int) TypedValue.applyDimension(1, (float) n, displayMetrics);
    }

    public static final int pixelsToDp(DisplayMetrics displayMetrics, int n) {
        // Rounds rather than truncates. For example, 100 px at density 2.625 gives 38.1, which
        // becomes 38.
        return Math.round((float) n / displayMetrics.density);
    }

    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Nullable
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        if (context == null) {
            return null;
        } else {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager == null) {
                return null;
            } else {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                // A NullPointerException from the system call is only logged, so the caller may
                // get a MemoryInfo that was never filled in.
                try {
                    activityManager.getMemoryInfo(memoryInfo);
                } catch (NullPointerException e) {
                    Logger2.warn("Error retrieving the memory information.");
                }
                return memoryInfo;
            }
        }
    }

    @Nullable
    public static String md5(String str) {
        return hash(str, "MD5");
    }

    public static boolean hasTestPrefix(String str) {
        // Null or empty input gives false before the prefix flag is read.
        return TextUtils.isEmpty(str) ? false : str.startsWith((String) TestConfig.testPrefix.getValue());
    }

    public static final int dpToPixels(Context context, int n) {
        return dpToPixels(context.getResources().getDisplayMetrics(), n);
    }

    @Nullable
    public static String getUnityVersion(Context context) {
        if (context == null) {
            return null;
        } else {
            try {
                // Reads application meta-data through PackageInfoProvider; a missing bundle, a
                // missing key or an unknown package all give null.
                Bundle bundle = PackageInfoProvider.from(context).getApplicationInfo(context.getPackageName(), 128).metaData;
                if (bundle == null) {
                    return null;
                }
                return bundle.containsKey("com.google.unity.ads.UNITY_VERSION") ? bundle.getString("com.google.unity.ads.UNITY_VERSION") : null;
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }

    @Nullable
    public static String sha256(String str) {
        return hash(str, "SHA-256");
    }

    @Nullable
    public static String hash(String str, String str2) {
        // An unavailable algorithm is retried once before giving up with null. An
        // ArithmeticException returns null at once.
        for (int n = 0; n < 2; n++) {
            try {
                MessageDigest instance = MessageDigest.getInstance(str2);
                // getBytes uses the platform default charset, so non-ASCII input hashes according
                // to that charset.
                instance.update(str.getBytes());
                // The digest is read as a positive number and printed as uppercase hex,
                // zero-padded to at least 32 digits. MD5 therefore gives exactly 32 digits and
                // SHA-256 gives 64.
                return String.format(Locale.US, "%032X", new Object[]{new BigInteger(1, instance.digest())});
            } catch (NoSuchAlgorithmException e) {
                continue;
            } catch (ArithmeticException e2) {
                return null;
            }
        }
        return null;
    }

    public static String randomId() {
        UUID randomUUID = UUID.randomUUID();
        // Fallback result if MD5 is never available: the least significant half of the UUID, read
        // as a positive decimal number.
        String str = new BigInteger(1, BigInteger.valueOf(randomUUID.getLeastSignificantBits()).toByteArray()).toString();
        // The loop does not stop after a success; a later iteration simply recomputes from the
        // same UUID.
        for (int n = 0; n < 2; n++) {
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                // Both halves of the UUID feed the digest. The first 8 digest bytes become the ID
                // as an unsigned decimal string of up to 20 digits.
                byte[] byteArray = BigInteger.valueOf(randomUUID.getLeastSignificantBits()).toByteArray();
                byte[] byteArray2 = BigInteger.valueOf(randomUUID.getMostSignificantBits()).toByteArray();
                instance.update(byteArray);
                instance.update(byteArray2);
                byte[] digest = instance.digest();
                byte[] bArr = new byte[8];
                System.arraycopy(digest, 0, bArr, 0, 8);
                str = new BigInteger(1, bArr).toString();
            } catch (NoSuchAlgorithmException e) {
            }
        }
        return str;
    }

    public static final void addMessageView(ViewGroup viewGroup, zzr adSizeParcel, @Nullable String str, int i, int i2) {
        // Adds nothing if the container already has children, so repeated calls do not stack
        // message views.
        if (viewGroup.getChildCount() == 0) {
            Context context = viewGroup.getContext();
            TextView textView = new TextView(context);
            textView.setGravity(17);
            textView.setText(str);
            textView.setTextColor(i);
            textView.setBackgroundColor(i2);
            // The frame's background uses the text color. The TextView is 3 dp smaller than the
            // frame in each dimension, so a thin border of that color shows around it.
            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.setBackgroundColor(i);
            int border = dpToPixels(context, 3);
            // The two size fields are used directly as pixel dimensions. For example, 320x50 at
            // density 2 gives a 6 px border and a 314x44 text area.
            int width = adSizeParcel.Oooooo0;
            int height = adSizeParcel.OooooO0;
            frameLayout.addView(textView, new FrameLayout.LayoutParams(width - border, height - border, 17));
            viewGroup.addView(frameLayout, width, height);
        }
    }

    // Returns the class that called loadAd on one of the known ad classes, unless it lies within the given package prefix.
    @VisibleForTesting
    @Nullable
    public static final String findLoadAdCaller(StackTraceElement[] stackTraceElementArr, String str) {
        String str2;
        int i = 0;
        while (true) {
            // Stops one frame short of the end, because the match reads the frame after it, which
            // is the caller of loadAd.
            if (i + 1 >= stackTraceElementArr.length) {
                str2 = null;
                break;
            }
            StackTraceElement stackTraceElement = stackTraceElementArr[i];
            String className = stackTraceElement.getClassName();
            if ("loadAd".equalsIgnoreCase(stackTraceElement.getMethodName())) {
                if (AdUtils.ADVIEW_CLASS_NAME.equalsIgnoreCase(className) || AdUtils.INTERSTITIAL_CLASS_NAME.equalsIgnoreCase(className) || AdUtils.AD_MANAGER_AD_VIEW_CLASS_NAME.equalsIgnoreCase(className) || AdUtils.REWARDED_CLASS_NAME.equalsIgnoreCase(className) || AdUtils.APP_OPEN_CLASS_NAME.equalsIgnoreCase(className)) {
                    str2 = stackTraceElementArr[i + 1].getClassName();
                    break;
                }
            }
            i++;
        }
        // With a null prefix the result is always null. An empty prefix keeps "", which every
        // class name contains, so it also yields null.
        if (str != null) {
            // The prefix is cut down to its first three dot-separated parts, so
            // "com.google.android.gms.ads" becomes "com.google.android".
            StringTokenizer stringTokenizer = new StringTokenizer(str, ".");
            StringBuilder sb = new StringBuilder();
            if (stringTokenizer.hasMoreElements()) {
                sb.append(stringTokenizer.nextToken());
                for (int i2 = 2; i2 > 0 && stringTokenizer.hasMoreElements(); i2--) {
                    sb.append(".").append(stringTokenizer.nextToken());
                }
                str = sb.toString();
            }
            if (str2 != null && !str2.contains(str)) {
                return str2;
            }
        }
        return null;
    }

    public final void addAdsByGoogleView(ViewGroup viewGroup, zzr adSizeParcel, @Nullable String str) {
        // Always shows the fixed text; the str argument is ignored.
        addMessageView(viewGroup, adSizeParcel, "Ads by Google", -16777216, -1);
    }

    public final void addErrorView(ViewGroup viewGroup, zzr adSizeParcel, @Nullable String str, @Nullable String message) {
        if (message != null) {
            Logger2.warn(message);
        }
        // Logs the message first when one is given, then shows str in the container.
        addMessageView(viewGroup, adSizeParcel, str, -65536, -16777216);
    }

    public static final boolean isGooglePlayServicesAvailable(Context context) {
        int status = GoogleApiAvailabilityLightZ.getInstance().isGooglePlayServicesAvailable(context, 12451000);
        // Accepts status 0 or 2 at the fixed minimum version; every other status counts as
        // unavailable.
        return status == 0 || status == 2;
    }

    public static final boolean isGooglePlayServicesVersionAvailable(Context context, int minVersion) {
        // Only status 0 counts here, unlike the two accepted statuses in
        // isGooglePlayServicesAvailable.
        return GoogleApiAvailabilityLightZ.getInstance().isGooglePlayServicesAvailable(context, minVersion) == 0;
    }

    // Builds a gen_204 ping URL from the bundle and hands it to the logger.
    public static final void sendPing(Context context, @Nullable String str, String str2, Bundle bundle, boolean z, Logger logger) {
        Context applicationContext = context.getApplicationContext();
        // Uses the application context when there is one, falling back to the given context.
        Context appContext = applicationContext == null ? context : applicationContext;
        // The caller's bundle is modified in place; these keys overwrite any existing entries with
        // the same names.
        bundle.putString("os", Build.VERSION.RELEASE);
        bundle.putString("api", String.valueOf(Build.VERSION.SDK_INT));
        bundle.putString("appid", appContext.getPackageName());
        if (str == null) {
            int apkVersion = GoogleApiAvailabilityLightZ.getInstance().getApkVersion(context);
            // When no js value is given, the Play services APK version is prefixed to a fixed
            // suffix.
            str = apkVersion + ".260480000";
        }
        bundle.putString("js", str);
        Uri.Builder builder = new Uri.Builder().scheme("https").path("//pagead2.googlesyndication.com/pagead/gen_204")
                .appendQueryParameter("id", "gmob-apps");
        for (String key : bundle.keySet()) {
            // Each value is read with getString, so a non-string entry is added as a null
            // parameter value.
            builder.appendQueryParameter(key, bundle.getString(key));
        }
        logger.log(builder.toString());
    }

    public final void sendGmobAppsPing(Context context, @Nullable String str, String str2, Bundle bundle, boolean z) {
        // Delegates with the fixed id "gmob-apps" and a BeaconCallback built from this instance
        // and the context as the logger.
        sendPing(context, str, "gmob-apps", bundle, true, new BeaconCallback(this, context));
    }

    @Nullable
    public static final String getHashedDeviceId(Context context) {
        // AdFlags.initialize runs before anything else here, including isEmulator, which reads its
        // flag through ConfigManager.
        AdFlags.initialize(context);
        ContentResolver contentResolver = context.getContentResolver();
        String string = contentResolver == null ? null : Settings.Secure.getString(contentResolver, "android_id");
        // A missing ANDROID_ID or an emulator hashes the literal "emulator", so all such devices
        // share one ID.
        return hash(string == null || isEmulator() ? "emulator" : string, "MD5");
    }

    public final int pixelsToDp(Context context, int n) {
        // Double-checked locking: the density is read from the default display once, and later
        // calls reuse it whatever context they pass.
        if (this.cachedDensity < 0.0f) {
            synchronized (this) {
                if (this.cachedDensity < 0.0f) {
                    WindowManager windowManager = (WindowManager) context.getSystemService("window");
                    if (windowManager == null) {
                        // Returns 0 without caching anything, so the next call tries the window
                        // manager again.
                        return 0;
                    }
                    Display defaultDisplay = windowManager.getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(displayMetrics);
                    this.cachedDensity = displayMetrics.density;
                }
            }
        }
        return Math.round((float) n / this.cachedDensity);
    }

    /**
     * The n argument is the width in dp, n2 is not read, and n3 is the orientation passed to
     * getScreenHeightDp.
     */
    public static BannerSize getAdaptiveBannerSize(Context context, int n, int n2, int n3) {
        int screenHeight = getScreenHeightDp(context, n3);
        if (screenHeight == -1) {
            return BannerSize.INVALID;
        } else {
            // The height is capped at the smaller of 90 dp and 15% of the screen height. The floor
            // of 50 then wins over this cap on short screens, for example a 300 dp screen gives a
            // cap of 45 but a result of 50.
            int maxHeight = Math.min(90, Math.round(((float) screenHeight) * 0.15f));
            int height;
            // Width tiers scale the standard banner heights. For example, width 700 gives
            // round(700/728*90) = 87, and width 360 gives round(360/320*50) = 56.
            if (n > 655) {
                height = Math.round((float) n / 728.0f * 90.0f);
            } else if (n > 632) {
                height = 81;
            } else if (n > 526) {
                height = Math.round((float) n / 468.0f * 60.0f);
            } else if (n > 432) {
                height = 68;
            } else {
                height = Math.round((float) n / 320.0f * 50.0f);
            }
            return new BannerSize(n, Math.max(Math.min(height, maxHeight), 50));
        }
    }

    public static BannerSize getInlineBannerSize(Context context, int n, int n2) {
        int screenHeight = getScreenHeightDp(context, n2);
        if (screenHeight == -1) {
            return BannerSize.INVALID;
        } else {
            // Caps at the smaller of 150 dp and 20% of the screen height. For example, width 400
            // on an 800 dp screen gives max(100, 125) = 125, under a cap of 150.
            int maxHeight = Math.min(150, Math.round(((float) screenHeight) * 0.2f));
            // The height starts at a minimum of 100 scaled by width, is then capped, and finally
            // floored at 50. A 400 dp screen therefore turns 125 into 80.
            int height = Math.max(Math.min(Math.max(100, Math.round((float) n / 320.0f * 100.0f)), maxHeight), 50);
            return new BannerSize(n, height);
        }
    }

    // Screen height in dp for the given orientation (0 means the current one); -1 when unknown.
    public static int getScreenHeightDp(Context context, int orientation) {
        if (context != null) {
            Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context)
                    .getResources();
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    Configuration configuration = resources.getConfiguration();
                    if (configuration != null) {
                        int currentOrientation = configuration.orientation;
                        // When the requested orientation differs from the current one, the width
                        // is returned instead. For example, 1080x2340 at density 2.625 gives 891
                        // in the current orientation and 411 in the other.
                        if ((orientation == 0 ? currentOrientation : orientation) == currentOrientation) {
                            return Math.round(displayMetrics.heightPixels / displayMetrics.density);
                        }
                        return Math.round(displayMetrics.widthPixels / displayMetrics.density);
                    }
                }
            }
        }
        return -1;
    }

    @Nullable
    public static AdRequestConfig1 copyPreloadConfig(zzfp preloadParcel) {
        AdRequestConfig1 config = toPreloadConfig(preloadParcel);
        if (config == null) {
            return null;
        }
        // The copy is built with the single-argument builder, so it carries only the ad unit ID,
        // request and buffer size from the converted config.
        AdRequestConfig1.Builder builder = new AdRequestConfig1.Builder(config.getAdUnitId());
        builder.setAdRequest(config.getAdRequest());
        builder.setBufferSize(config.getBufferSize());
        return builder.build();
    }

    @Nullable
    public static AdRequestConfig1 toPreloadConfig(@NonNull zzfp preloadParcel) {
        String adUnitId = preloadParcel.Ooooo00;
        AdFormat2 adFormat = AdFormat2.fromValue(preloadParcel.Ooooo0o);
        // An ad format value the code does not recognize returns null before any request
        // parameters are read.
        if (adFormat == null) {
            return null;
        }
        zzm requestParcel = preloadParcel.OooooO0;
        AdRequestParams.Builder requestBuilder = new AdRequestParams.Builder();
        List keywords = requestParcel.OooooOo;
        if (keywords != null) {
            for (String keyword : (List<String>) keywords) {
                requestBuilder.addKeyword(keyword);
            }
        }
        requestBuilder.setRequestAgent(requestParcel.o00Oo0);
        BaseBundle customTargeting = requestParcel.o00Ooo;
        // Each custom targeting value is read with getString, so non-string values arrive as null.
        for (String key : customTargeting.keySet()) {
            requestBuilder.addCustomTargeting(key, customTargeting.getString(key));
        }
        requestBuilder.setNeighboringContentUrls(requestParcel.o0Oo0oo);
        String contentUrl = requestParcel.o00O0O;
        // The content URL is set only when present; the other fields are passed through as they
        // are, even if null.
        if (contentUrl != null) {
            requestBuilder.setContentUrl(contentUrl);
        }
        requestBuilder.setPublisherProvidedId(requestParcel.o0ooOoO);
        requestBuilder.setHttpTimeoutMillis(requestParcel.o00ooo);
        AdRequestParams adRequest = requestBuilder.build();
        AdRequestConfig1.Builder configBuilder = new AdRequestConfig1.Builder(adUnitId, adFormat);
        configBuilder.setAdRequest(adRequest);
        configBuilder.setBufferSize(preloadParcel.OooooOO);
        return configBuilder.build();
    }

    public static zzfp createPreloadParcel(Context context, AdRequestConfig1 config, AdFormat2 adFormat) {
        AdRequestConfig1.Builder builder = new AdRequestConfig1.Builder(config.getAdUnitId(), adFormat);
        builder.setAdRequest(config.getAdRequest());
        builder.setBufferSize(config.getBufferSize());
        // Rebuilds the config with the given format, then always uses type 2.
        return createPreloadParcel(context, builder.build(), 2);
    }

    public static zzfp createPreloadParcel(Context context, AdRequestConfig1 config, int type) {
        zzm requestParcel = RequestParcelFactory.INSTANCE.create(context, config.getAdRequest().getRequestData());
        int minSize = 1;
        // Type 1 sets "is_sdk_preload" in the parcel's bundle, and every other type sets
        // "zenith_v2".
        if (type == 1) {
            requestParcel.OooooO0.putBoolean("is_sdk_preload", true);
        } else {
            requestParcel.OooooO0.putBoolean("zenith_v2", true);
        }
        int bufferSize = config.getBufferSize();
        boolean usesDefaultSize;
        // A zero or negative size means "use the default". The default comes from flags for format
        // ordinals 1, 2 and 5 and is 1 for the others, and usesDefaultSize records this choice.
        if (bufferSize <= 0) {
            int ordinal = config.getAdFormat().ordinal();
            if (ordinal == 1) {
                bufferSize = (Integer) ConfigManager.getInstance().get(AdFlags.preloadDefaultBufferFormat1);
            } else if (ordinal == 2) {
                bufferSize = (Integer) ConfigManager.getInstance().get(AdFlags.preloadDefaultBufferFormat2);
            } else if (ordinal == 5) {
                bufferSize = (Integer) ConfigManager.getInstance().get(AdFlags.preloadDefaultBufferFormat5);
            } else {
                bufferSize = 1;
            }
            usesDefaultSize = true;
        } else {
            usesDefaultSize = false;
        }
        int ordinal = config.getAdFormat().ordinal();
        int maxSize;
        if (ordinal == 1) {
            maxSize = (Integer) ConfigManager.getInstance().get(AdFlags.preloadMaxBufferFormat1);
        } else if (ordinal == 2) {
            maxSize = (Integer) ConfigManager.getInstance().get(AdFlags.preloadMaxBufferFormat2);
        } else if (ordinal == 5) {
            maxSize = (Integer) ConfigManager.getInstance().get(AdFlags.preloadMaxBufferFormat5);
        } else {
            maxSize = 1;
        }
        // The maximum is clamped to the range 1 to 15, whatever the flag holds.
        maxSize = Math.max(Math.min(maxSize, 15), 1);
        int ordinal1 = config.getAdFormat().ordinal();
        if (ordinal1 == 1) {
            minSize = (Integer) ConfigManager.getInstance().get(AdFlags.preloadMinBufferFormat1);
        } else if (ordinal1 == 2) {
            minSize = (Integer) ConfigManager.getInstance().get(AdFlags.preloadMinBufferFormat2);
        } else if (ordinal1 == 5) {
            minSize = (Integer) ConfigManager.getInstance().get(AdFlags.preloadMinBufferFormat5);
        }
        // The minimum never exceeds the maximum, so the clamp below always has a valid range.
        int min = Math.min(minSize, maxSize);
        // For example, a request of 20 with a maximum of 10 and a minimum of 2 gives 10. A default
        // of 1 on an ordinal without flags gives 1.
        int size = Math.max(Math.min(bufferSize, maxSize), min);
        return new zzfp(config.getAdUnitId(), config.getAdFormat().getValue(), requestParcel, size, usesDefaultSize);
    }

    public static final boolean isEmulator() {
        FlagValue flagValue = AdFlags.emulatorHardwareCheck;
        boolean booleanValue = ((Boolean) ConfigManager.getInstance().get(flagValue)).booleanValue();
        boolean z = false;
        int n = Build.VERSION.SDK_INT;
        // From API 31 the fingerprint is checked for "generic" or "emulator", and the hardware
        // check runs only when that flag is on. Earlier versions look only at the device name
        // prefix.
        if (n >= 31) {
            String str3 = Build.FINGERPRINT;
            String str4 = "generic";
            if (str3.contains(str4)) {
                z = true;
            } else {
                str4 = "emulator";
                if (str3.contains(str4)) {
                    z = true;
                } else if (booleanValue) {
                    str4 = "ranchu";
                    if (Build.HARDWARE.contains(str4)) {
                        z = true;
                    }
                }
            }
        } else if (Build.DEVICE.startsWith("generic")) {
            z = true;
        }
        return z;
    }

    public final void putJsonValue(JSONObject jSONObject, String str, @Nullable Object obj) throws JSONException {
        Object[] objArr;
        if ((Boolean) ConfigManager.getInstance().get(AdFlags.stringifyJsonKeys)) {
            // String.valueOf turns a null key into "null" instead of passing null to put.
            // Collections get this conversion even when the flag is off.
            str = String.valueOf(str);
        }
        if (obj instanceof Bundle) {
            jSONObject.put(str, bundleToJson((Bundle) obj));
        } else if (obj instanceof Map) {
            jSONObject.put(str, mapToJson((Map) obj));
        } else if (obj instanceof Collection) {
            str = String.valueOf(str);
            jSONObject.put(str, toJsonArray((Collection) obj));
        } else if (obj instanceof Object[]) {
            jSONObject.put(str, toJsonArray(Arrays.asList((Object[]) obj)));
        } else if (obj instanceof int[]) {
            int[] iArr = (int[]) obj;
            if (iArr != null) {
                ArrayList arrayList = new ArrayList(iArr.length);
                for (int valueOf : iArr) {
                    arrayList.add(Integer.valueOf(valueOf));
                }
                Object[] array = arrayList.toArray(new Integer[0]);
                objArr = array;
            } else {
                objArr = new Integer[0];
            }
            jSONObject.put(str, arrayToJson(objArr));
        } else if (obj instanceof double[]) {
            double[] dArr = (double[]) obj;
            if (dArr != null) {
                ArrayList arrayList2 = new ArrayList(dArr.length);
                for (double valueOf2 : dArr) {
                    arrayList2.add(Double.valueOf(valueOf2));
                }
                Object[] array2 = arrayList2.toArray(new Double[0]);
                objArr = array2;
            } else {
                objArr = new Double[0];
            }
            jSONObject.put(str, arrayToJson(objArr));
        } else if (obj instanceof long[]) {
            long[] jArr = (long[]) obj;
            if (jArr != null) {
                ArrayList arrayList3 = new ArrayList(jArr.length);
                for (long valueOf3 : jArr) {
                    arrayList3.add(Long.valueOf(valueOf3));
                }
                Object[] array3 = arrayList3.toArray(new Long[0]);
                objArr = array3;
            } else {
                objArr = new Long[0];
            }
            jSONObject.put(str, arrayToJson(objArr));
        } else if (obj instanceof boolean[]) {
            boolean[] zArr = (boolean[]) obj;
            if (zArr != null) {
                ArrayList arrayList4 = new ArrayList(zArr.length);
                for (boolean valueOf4 : zArr) {
                    arrayList4.add(Boolean.valueOf(valueOf4));
                }
                Object[] array4 = arrayList4.toArray(new Boolean[0]);
                objArr = array4;
            } else {
                objArr = new Boolean[0];
            }
            jSONObject.put(str, arrayToJson(objArr));
        } else {
            // Any other value goes to JSONObject.put as it is; with org.json a null value removes
            // the key instead of storing null.
            jSONObject.put(str, obj);
        }
    }

    public final JSONObject mapToJson(Map map) throws JSONException {
        try {
            JSONObject jsonObject = new JSONObject();
            Iterator keys = map.keySet().iterator();
            while (keys.hasNext()) {
                // Keys must be Strings. A ClassCastException here, or anywhere in the nested
                // conversion, is rethrown as a JSONException.
                String key = (String) keys.next();
                putJsonValue(jsonObject, key, map.get(key));
            }
            return jsonObject;
        } catch (ClassCastException classCastException) {
            throw new JSONException("Could not convert map to JSON: " + classCastException.getMessage());
        }
    }

    public final JSONArray toJsonArray(Collection collection) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        // Keeps the collection's iteration order; nested containers recurse through putArrayValue.
        for (Object next : collection) {
            putArrayValue(jSONArray, next);
        }
        return jSONArray;
    }

    @VisibleForTesting
    public final JSONArray arrayToJson(Object[] objArr) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        for (Object value : objArr) {
            putArrayValue(jSONArray, value);
        }
        return jSONArray;
    }

    /**
     * Unlike putJsonValue, primitive arrays are not expanded here and are passed to JSONArray.put
     * as they are.
     */
    public final void putArrayValue(JSONArray jSONArray, @Nullable Object obj) throws JSONException {
        if (obj instanceof Bundle) {
            jSONArray.put(bundleToJson((Bundle) obj));
        } else if (obj instanceof Map) {
            jSONArray.put(mapToJson((Map) obj));
        } else if (obj instanceof Collection) {
            jSONArray.put(toJsonArray((Collection) obj));
        } else if (obj instanceof Object[]) {
            jSONArray.put(arrayToJson((Object[]) obj));
        } else {
            jSONArray.put(obj);
        }
    }

    public final JSONObject bundleToJson(Bundle bundle) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        for (String key : bundle.keySet()) {
            // Each value is converted by putJsonValue, so nested Bundles, maps and arrays become
            // nested JSON.
            putJsonValue(jSONObject, key, bundle.get(key));
        }
        return jSONObject;
    }

    /**
     * The JSONObject argument is not read. A null bundle or a conversion error returns null, and
     * the error is logged.
     */
    public final JSONObject tryBundleToJson(@Nullable Bundle bundle, JSONObject jSONObject) {
        if (bundle != null) {
            try {
                return bundleToJson(bundle);
            } catch (JSONException e) {
                Logger2.error("Error converting Bundle to JSON", e);
                return null;
            }
        }
        return null;
    }
}
