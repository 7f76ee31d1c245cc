/*
 * Callable that applies fixed WebView settings for database storage, DOM storage, zoom and
 * optional text zoom, then returns TRUE.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

public final class WebSettingsConfigurer implements Callable {
    public final WebSettings webSettings;
    public final Context context;

    public WebSettingsConfigurer(WebSettings webSettings, Context context) {
        this.webSettings = webSettings;
        this.context = context;
    }

    @Override
    public final Object call() {
        MainThreadHandler handler = AdUtil.mainThreadHandler;
        String absolutePath = this.context.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
        this.webSettings.setDatabasePath(absolutePath);
        this.webSettings.setDatabaseEnabled(true);
        this.webSettings.setDomStorageEnabled(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        this.webSettings.setDisplayZoomControls(false);
        this.webSettings.setBuiltInZoomControls(true);
        this.webSettings.setSupportZoom(true);
        // Text zoom is pinned at 100 percent only when the config flag is true; otherwise the
        // WebSettings default stays.
        if (((Boolean) ConfigManager.getInstance().get(AdFlags.textZoom)).booleanValue()) {
            this.webSettings.setTextZoom(100);
        }
        // WebView access to content URLs is turned off.
        this.webSettings.setAllowContentAccess(false);
        return Boolean.TRUE;
    }
}
