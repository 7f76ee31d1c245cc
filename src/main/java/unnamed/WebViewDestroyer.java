package unnamed;

import android.webkit.WebView;

import java.util.Objects;

/**
 * Destroys the {@link WebView} of a {@link WebViewHost} when run.
 */
public final class WebViewDestroyer implements Runnable
{
  /**
   * The WebViewHost which manages the WebView.
   */
  public final WebViewHost owner;
  
  /**
   * The WebView to be destroyed.
   */
  public final WebView webView;

  /**
   * Create a new WebViewDestroyer instance for the associated WebViewHost.
   *
   * @param owner the WebViewHost associated with this destroyer.
   */
  public WebViewDestroyer(WebViewHost owner) {
    this.owner = Objects.requireNonNull(owner);
    // The WebView is captured here, so run destroys this one even if the host later holds another.
    this.webView = owner.getWebView();
  }

  @Override
  public final void run() {
    webView.destroy();
  }
}
