/*
 * Session sink that writes each received token into the wrapped Bundle under "sessionToken",
 * replacing the previous one.
 */
package unnamed;

import android.os.Bundle;

public final class BundleSessionTokenSink implements SessionSink {
  public final Bundle bundle;

  public BundleSessionTokenSink(Bundle bundle) {
    this.bundle = bundle;
  }

  @Override
  public final void setSessionToken(String token) {
    int unusedFlags = SessionTokenClient.flags;
    bundle.putString("sessionToken", token);
  }
}
