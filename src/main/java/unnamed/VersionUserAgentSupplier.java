/*
 * Builds a user agent from the version info's two int fields joined by a dot, paired with the
 * product name Google. The pair and the WebView go to UserAgentFormatter.format.
 */
package unnamed;

import android.webkit.WebView;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class VersionUserAgentSupplier implements UserAgentSource {
  public final VersionInfoParcel versionInfo;
  public final WebView webView;

  public VersionUserAgentSupplier(VersionInfoParcel versionInfoParcel, WebView webView, boolean option) {
    this.versionInfo = versionInfoParcel;
    this.webView = webView;
  }

  @Override
  public final Object getUserAgent() {
    VersionInfoParcel versionInfoParcel = this.versionInfo;
    int major = versionInfoParcel.Ooooo0o;
    int minor = versionInfoParcel.OooooO0;
    // The digit counts size the StringBuilder exactly, for example 12 and 3 give a capacity of 2 +
    // 1 + 1 = 4 for the text 12.3.
    int majorLength = String.valueOf(major).length();
    int minorLength = String.valueOf(minor).length();
    return UserAgentFormatter.format(ProductToken.of("Google",
        new StringBuilder(majorLength + 1 + minorLength).append(major).append(".").append(minor).toString()),
        this.webView, true);
  }
}
