/*
 * Callable that returns the cookie string the CookieManager holds for a URL read from the flag
 * store.
 */
package unnamed;

import android.webkit.CookieManager;

import java.util.concurrent.Callable;

public final class CookieFetcher implements Callable {
    public final CookieManager cookieManager;

    public CookieFetcher(CookieManager cookieManager) {
        this.cookieManager = cookieManager;
    }

    @Override
    public final Object call() {
        // Without a manager the result is an empty string, not null.
        if (this.cookieManager == null) {
            return "";
        }
        return this.cookieManager.getCookie((String) ConfigManager.getFlagStore().getValue(AdFlags.COOKIE_URL));
    }
}
