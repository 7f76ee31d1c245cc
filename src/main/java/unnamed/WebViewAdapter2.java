/*
 * Operations on an ad web view holder: attach views, load URLs, evaluate scripts with a map and an
 * int, expose the zzccp web view, and destroy it or report whether it is destroyed.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzccp;

import java.util.Map;

public interface WebViewAdapter2 {
    public void addView(View d);
    public void destroy();
    public zzccp getAdWebView();
    public void loadUrl(String url);
    public void evaluateScript(String scriptSrc, Map input, int o);
    public boolean isDestroyed();
}
