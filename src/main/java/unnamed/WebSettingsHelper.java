/*
 * Static facade that reads and writes WebSettings options behind feature checks. Most accessors
 * check one ApiFeature from Flags2 for WebView support, throw the exception from
 * Flags2.unsupportedFeatureException when that support is missing, and otherwise forward to the
 * adapter from getProvider. Mixed content, safe-browsing mode, offscreen pre-raster and force zoom
 * first ask whether the framework supports the feature and, if so, go straight to a platform
 * helper, using the WebView adapter only as the second choice. The int constants are mode values
 * these accessors pass through, and the nested annotations are marker types.
 */
package unnamed;

import android.webkit.WebSettings;
import androidx.annotation.NonNull;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Set;

public class WebSettingsHelper {

    @Deprecated
    public static final int FORCE_LIGHT_DEPRECATED = 0;
    @Deprecated
    public static final int FORCE_DARK_DEPRECATED = 1;
    @Deprecated
    public static final int ALGORITHMIC_DEPRECATED = 2;

    /**
     * Legacy safe-browsing values: ON is 2, and the in-between value 1 is the deprecated one.
     */
    @Deprecated
    public static final int SAFE_BROWSING_OFF = 0;
    @Deprecated
    public static final int SAFE_BROWSING_ON = 2;
    @Deprecated
    public static final int SAFE_BROWSING_DEPRECATED = 1;

    /**
     * Mixed-content values; 2 is not defined here, and setMixedContentMode passes whatever int it
     * gets through unchecked.
     */
    public static final int MIXED_CONTENT_ALWAYS = 0;
    public static final int MIXED_CONTENT_COMPATIBLE = 1;
    public static final int MIXED_CONTENT_NEVER = 3;

    /**
     * Values repeat across groups: FORCE_DARK_AUTO equals FORCE_DARK_OFF, ALGORITHMIC_OFF equals
     * FORCE_DARK_ON, and DARK_MODE_PREFER_WEB equals ALGORITHMIC_MODE, so an int only means
     * something together with the setter it is passed to.
     */
    public static final int FORCE_DARK_OFF = 0;
    public static final int FORCE_DARK_ON = 1;
    @HardErrorMarker
    public static final int FORCE_DARK_AUTO = 0;

    public static final int ALGORITHMIC_MODE = 2;
    @HardErrorMarker
    public static final int ALGORITHMIC_OFF = 1;
    public static final int DARK_MODE_PREFER_WEB = 2;
    
    /**
     * Both marker annotations below are kept in class files but not at run time, carry error-level
     * severity through ErrorLevel, and differ only in name.
     */
    @Retention(RetentionPolicy.CLASS)
    @Target({ElementType.METHOD, ElementType.FIELD, ElementType.TYPE})
    @ErrorLevel(level = ErrorLevel.Level2.ERROR)
    public @interface HardErrorMarker {
    }
    
    @Retention(RetentionPolicy.CLASS)
    @Target({ElementType.METHOD, ElementType.FIELD, ElementType.TYPE})
    @ErrorLevel(level = ErrorLevel.Level2.ERROR)
    public @interface ErrorLevelMarker {
    }
    
    /**
     * Throws rather than returning an empty set when the WebView lacks the feature.
     */
    @NonNull
    public static Set<String> getDisabledActions(@NonNull WebSettings settings) {
        ApiFeature f = Flags2.DISABLED_ACTIONS;
        if (!f.isSupportedByWebView()) { throw Flags2.unsupportedFeatureException(); }
        return getProvider(settings).getDisabledActions();
    }
    
    // Wraps the platform settings in the WebView-side adapter.
    public static WebSettingsAdapter getProvider(WebSettings settings) {
        // Every WebView-path call below converts the settings afresh through this; the class keeps
        // no adapter between calls.
        return SettingsGlue.getConverter().convertSettings(settings);
    }
    
    /**
     * The int comes back from the adapter without any mapping in this class.
     */
    public static int getForceDarkMode(@NonNull WebSettings settings) {
        ApiFeature feat = Flags2.FORCE_DARK_MODE;
        if (!feat.isSupportedByWebView()) {
            throw Flags2.unsupportedFeatureException();
        }
        return getProvider(settings).getForceDarkMode();
    }

    @ErrorLevelMarker
    public static boolean isAlgorithmicDarkeningAllowed(@NonNull WebSettings webSettings) {
        ApiFeature feature = Flags2.ALGORITHMIC_DARKENING;
        if (!feature.isSupportedByWebView()) {
            throw Flags2.unsupportedFeatureException();
        }
        return getProvider(webSettings).isAlgorithmicDarkeningAllowed();
    }
    
    /**
     * Framework support is checked first: when present, MixedContentHelper answers and the WebView
     * flag is never read, even if WebView also supports it; the method throws only when both are
     * missing.
     */
    public static int getMixedContentMode(@NonNull WebSettings settings) {
        ApiFeature.MixedContentFeature modes = Flags2.MIXED_CONTENT_MODE;
        if (modes.isSupportedByFramework()) return MixedContentHelper.getMode(settings);
        if (!modes.isSupportedByWebView()) throw Flags2.unsupportedFeatureException();
        return getProvider(settings).getMixedContentMode();
    }
    
    /**
     * Same framework-then-WebView order as getMixedContentMode, with the int returned as the lower
     * layer gives it.
     */
    @Deprecated
    public static int getSafeBrowsingMode(@NonNull WebSettings settings) {
        ApiFeature.SafeBrowsingModeFeature safeBrowsingMode = Flags2.SAFE_BROWSING_MODE;
        if (safeBrowsingMode.isSupportedByFramework()) {
            return SafeBrowsingModeHelper.getMode(settings);
        }
        if (!safeBrowsingMode.isSupportedByWebView()) {
            throw Flags2.unsupportedFeatureException();
        }
        return getProvider(settings).getSafeBrowsingMode();
    }
    
    /**
     * Unlike the mode getter, this boolean query has no framework path and throws whenever WebView
     * lacks SAFE_BROWSING_ENABLED.
     */
    public static boolean isSafeBrowsingEnabled(@NonNull WebSettings settings) {
        ApiFeature feature = Flags2.SAFE_BROWSING_ENABLED;
        if (!feature.isSupportedByWebView()) {
            throw Flags2.unsupportedFeatureException();
        }
        return getProvider(settings).isSafeBrowsingEnabled();
    }
    
    @Deprecated
    public static int getDarkStrategy(@NonNull WebSettings settings) {
        ApiFeature f = Flags2.DARK_STRATEGY;
        if (!f.isSupportedByWebView()) { throw Flags2.unsupportedFeatureException(); }
        return getProvider(settings).getDarkStrategy();
    }
    
    /**
     * Getter and setter read the same OFFSCREEN_PRE_RASTER flag, so as long as its answers hold
     * they reach the same backend.
     */
    public static boolean isOffscreenPreRaster(@NonNull WebSettings settings) {
        ApiFeature.PreRasterFeature raster = Flags2.OFFSCREEN_PRE_RASTER;
        if (raster.isSupportedByFramework()) return PreRasterHelper.isEnabled(settings);
        if (!raster.isSupportedByWebView()) throw Flags2.unsupportedFeatureException();
        return getProvider(settings).isOffscreenPreRaster();
    }
    
    /**
     * Framework helper first, WebView adapter second, exception last, as for pre-raster.
     */
    public static boolean isForceZoomEnabled(@NonNull WebSettings settings) {
        ApiFeature.ForceZoomFeature zoom = Flags2.FORCE_ZOOM;
        if (zoom.isSupportedByFramework()) return ForceZoomHelper.isEnabled(settings);
        if (!zoom.isSupportedByWebView()) throw Flags2.unsupportedFeatureException();
        return getProvider(settings).isForceZoomEnabled();
    }
    
    /**
     * Text zoom carries the error-level marker and reaches only the WebView adapter.
     */
    @HardErrorMarker
    public static int getTextZoom(@NonNull WebSettings settings) {
        ApiFeature feat = Flags2.TEXT_ZOOM;
        if (!feat.isSupportedByWebView()) {
            throw Flags2.unsupportedFeatureException();
        }
        return getProvider(settings).getTextZoom();
    }
    
    /**
     * Throws rather than returning null when the feature is missing, which keeps the non-null
     * return contract.
     */
    @NonNull
    public static CookieSettings getCookieManager(@NonNull WebSettings settings) {
        ApiFeature feat = Flags2.COOKIE_MANAGER;
        if (!feat.isSupportedByWebView()) {
            throw Flags2.unsupportedFeatureException();
        }
        return getProvider(settings).getCookieManager();
    }
    
    @NonNull
    public static TracingSettings getTracingConfig(@NonNull WebSettings settings) {
        ApiFeature feat = Flags2.TRACING_CONFIG;
        if (!feat.isSupportedByWebView()) {
            throw Flags2.unsupportedFeatureException();
        }
        return getProvider(settings).getTracingConfig();
    }
    
    /**
     * The mode int is passed back unchecked; none of this class's constants describe it.
     */
    public static int getUserAgentMode(@NonNull WebSettings settings) {
        ApiFeature feature = Flags2.USER_AGENT_MODE;
        if (!feature.isSupportedByWebView()) {
            throw Flags2.unsupportedFeatureException();
        }
        return getProvider(settings).getUserAgentMode();
    }
    
    public static boolean isDomStorageEnabled(@NonNull WebSettings settings) {
        ApiFeature feat = Flags2.DOM_STORAGE;
        if (!feat.isSupportedByWebView()) {
            throw Flags2.unsupportedFeatureException();
        }
        return getProvider(settings).isDomStorageEnabled();
    }
    
    /**
     * Checks the same DOM_STORAGE flag as the getter, so on a device where reading throws, writing
     * throws too.
     */
    public static void setDomStorageEnabled(@NonNull WebSettings settings, boolean enabled) {
        ApiFeature feature = Flags2.DOM_STORAGE;
        if (!feature.isSupportedByWebView()) {
            throw Flags2.unsupportedFeatureException();
        }
        getProvider(settings).setDomStorageEnabled(enabled);
    }
    
    /**
     * The algorithmic-darkening getter and setter both carry ErrorLevelMarker and check
     * ALGORITHMIC_DARKENING before forwarding.
     */
    @ErrorLevelMarker
    public static void setAlgorithmicDarkening(@NonNull WebSettings webSettings, boolean algoDarkening) {
        ApiFeature feature = Flags2.ALGORITHMIC_DARKENING;
        if (!feature.isSupportedByWebView()) {
            throw Flags2.unsupportedFeatureException();
        }
        getProvider(webSettings).setAlgorithmicDarkening(algoDarkening);
    }
    
    public static void setForceDarkMode(@NonNull WebSettings settings, int i) {
        ApiFeature feature = Flags2.FORCE_DARK_MODE;
        if (!feature.isSupportedByWebView()) {
            throw Flags2.unsupportedFeatureException();
        }
        getProvider(settings).setForceDarkMode(i);
    }
    
    /**
     * The framework check comes first, so with framework support a value such as 3 goes to
     * MixedContentHelper.setMode and the adapter is never called; without it, an unsupported
     * WebView throws before any write.
     */
    public static void setMixedContentMode(@NonNull WebSettings settings, int i) {
        ApiFeature.MixedContentFeature modes = Flags2.MIXED_CONTENT_MODE;
        if (modes.isSupportedByFramework()) {
            MixedContentHelper.setMode(settings, i);
        } else if (!modes.isSupportedByWebView()) {
            throw Flags2.unsupportedFeatureException();
        } else {
            getProvider(settings).setMixedContentMode(i);
        }
    }
    
    /**
     * The given set goes to the adapter as passed; this method neither copies nor filters it.
     */
    public static void setDisabledActions(@NonNull WebSettings settings, @NonNull Set<String> actions) {
        ApiFeature feat = Flags2.DISABLED_ACTIONS;
        if (!feat.isSupportedByWebView()) {
            throw Flags2.unsupportedFeatureException();
        }
        getProvider(settings).setDisabledActions(actions);
    }
    
    /**
     * Writes through the same three-way order as getSafeBrowsingMode, passing the int on
     * unchanged.
     */
    @Deprecated
    public static void setSafeBrowsingMode(@NonNull WebSettings settings, int i) {
        ApiFeature.SafeBrowsingModeFeature safeBrowsingMode = Flags2.SAFE_BROWSING_MODE;
        if (safeBrowsingMode.isSupportedByFramework()) {
            SafeBrowsingModeHelper.setMode(settings, i);
        } else if (!safeBrowsingMode.isSupportedByWebView()) {
            throw Flags2.unsupportedFeatureException();
        } else {
            getProvider(settings).setSafeBrowsingMode(i);
        }
    }
    
    public static void setOffscreenPreRaster(@NonNull WebSettings settings, boolean preRaster) {
        ApiFeature.PreRasterFeature feat = Flags2.OFFSCREEN_PRE_RASTER;
        if (feat.isSupportedByFramework()) {
            PreRasterHelper.setEnabled(settings, preRaster);
        } else if (!feat.isSupportedByWebView()) {
            throw Flags2.unsupportedFeatureException();
        } else {
            getProvider(settings).setOffscreenPreRaster(preRaster);
        }
    }

    /**
     * Deprecated dark strategy has only the WebView path, and its int is not checked against the
     * constants above.
     */
    @Deprecated
    public static void setDarkStrategy(@NonNull WebSettings settings, int strategy) {
        ApiFeature feat = Flags2.DARK_STRATEGY;
        if (!feat.isSupportedByWebView()) {
            throw Flags2.unsupportedFeatureException();
        }
        getProvider(settings).setDarkStrategy(strategy);
    }
    
    /**
     * With framework support the value is written through ForceZoomHelper, the same helper
     * isForceZoomEnabled reads it back from.
     */
    public static void setForceZoom(@NonNull WebSettings settings, boolean forceZoom) {
        ApiFeature.ForceZoomFeature zoom = Flags2.FORCE_ZOOM;
        if (zoom.isSupportedByFramework()) {
            ForceZoomHelper.setEnabled(settings, forceZoom);
        } else if (!zoom.isSupportedByWebView()) {
            throw Flags2.unsupportedFeatureException();
        } else {
            getProvider(settings).setForceZoom(forceZoom);
        }
    }

    @HardErrorMarker
    public static void setTextZoom(@NonNull WebSettings settings, int textZoom) {
        ApiFeature feature = Flags2.TEXT_ZOOM;
        if (!feature.isSupportedByWebView()) {
            throw Flags2.unsupportedFeatureException();
        }
        getProvider(settings).setTextZoom(textZoom);
    }
    
    /**
     * The else branch runs only after the support check passes; with no framework path, an
     * unsupported WebView always throws.
     */
    public static void setSafeBrowsingFlag(@NonNull WebSettings settings, boolean enableSafeBrowsing) {
        ApiFeature safeBrowsing = Flags2.SAFE_BROWSING_ENABLED;
        if (!safeBrowsing.isSupportedByWebView()) {
            throw Flags2.unsupportedFeatureException();
        } else {
            getProvider(settings).setSafeBrowsingFlag(enableSafeBrowsing);
        }
    }
    
    public static void setCookieManager(@NonNull WebSettings settings, @NonNull CookieSettings cookieManager) {
        ApiFeature feat = Flags2.COOKIE_MANAGER;
        if (!feat.isSupportedByWebView()) {
            throw Flags2.unsupportedFeatureException();
        }
        getProvider(settings).setCookieManager(cookieManager);
    }
    
    /**
     * Follows the WebView-only pattern, and config must be non-null per its annotation.
     */
    public static void setTracingConfig(@NonNull WebSettings settings, @NonNull TracingSettings config) {
        ApiFeature feat = Flags2.TRACING_CONFIG;
        if (!feat.isSupportedByWebView()) {
            throw Flags2.unsupportedFeatureException();
        }
        getProvider(settings).setTracingConfig(config);
    }
    
    public static void setUserAgentMode(@NonNull WebSettings settings, int i) {
        ApiFeature feature = Flags2.USER_AGENT_MODE;
        if (!feature.isSupportedByWebView()) {
            throw Flags2.unsupportedFeatureException();
        }
        getProvider(settings).setUserAgentMode(i);
    }
    
    /**
     * The three library-only annotations are kept in source only, apply to parameters and methods,
     * and differ only in name.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.METHOD})
    @AccessScope(AccessScope.Scope.LIBRARY)
    public @interface LibraryOnlyA {
    }
    
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.METHOD})
    @AccessScope(AccessScope.Scope.LIBRARY)
    public @interface LibraryOnlyB {
    }
    
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.METHOD})
    @AccessScope(AccessScope.Scope.LIBRARY)
    public @interface LibraryOnlyC {
    }
}
