/*
 * Captures the settings for a web-view ad session at construction. createSession then hands all
 * nine fields to AdSessionFactory.create in the same order as the constructor parameters.
 */
package unnamed;

import android.webkit.WebView;

public final class WebAdSessionConfig implements SessionSupplier {
  public final String partner;
  public final String version;
  public final String scriptLanguage;
  public final DisplayMode context;
  public final String customData;
  public final WebView webView;
  public final String contentUrl;
  public final String vendorKey;
  public final ScriptSource scripts;

  // The partner, script language and vendor key are fixed; those arguments are ignored.
  public WebAdSessionConfig(
      String partner,
      String version,
      String scriptLanguage,
      DisplayMode context,
      String customData,
      WebView webView,
      String contentUrl,
      String vendorKey,
      ScriptSource scripts) {
    this.partner = "Google";
    this.version = version;
    this.scriptLanguage = "javascript";
    this.context = context;
    this.customData = customData;
    this.webView = webView;
    this.contentUrl = contentUrl;
    this.vendorKey = "";
    this.scripts = scripts;
  }

  @Override
  public final Object createSession() {
    // The fields are final, so every call passes the same values, including the three constants
    // set in the constructor.
    return AdSessionFactory.create(partner, version, scriptLanguage, context, customData, webView, contentUrl, vendorKey, scripts);
  }
}
