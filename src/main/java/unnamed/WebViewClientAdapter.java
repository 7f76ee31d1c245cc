/*
 * Wraps a WebViewClientDelegate built from the given context and web view. getWebViewClient
 * returns that delegate, and reset, getClient and setClient are forwarded to it. The delegate is
 * created once and is final, so setClient changes what that same delegate holds rather than
 * replacing it.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Extension of {@link WebViewClientBase} that hands its work to a {@link WebViewClientDelegate}.
 */
@RequiresApi(api = 21)
public final class WebViewClientAdapter extends WebViewClientBase {
  public final WebViewClientDelegate delegate;

  public WebViewClientAdapter(@NonNull Context context, @NonNull WebView webView) {
    delegate = new WebViewClientDelegate(context, webView);
  }

  @Override
  @NonNull
  public WebViewClient getWebViewClient() {
    return delegate;
  }

  public void resetDelegate() {
    delegate.reset();
  }

  @Nullable
  public WebViewClient getClient() {
    return delegate.getClient();
  }

  public void setClient(@Nullable WebViewClient client) {
    delegate.setClient(client);
  }
}
