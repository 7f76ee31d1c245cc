/*
 * Writes a session token into the wrapped Bundle under "sessionToken", replacing any earlier
 * value.
 */
package unnamed;

import android.os.Bundle;

public final class BundleSessionStore implements SessionSink {
    public final Bundle bundle;

    @Override
    public final void setSessionToken(final String s) {
        final int state = SessionKeys.STATE;
        bundle.putString("sessionToken", s);
    }

    public BundleSessionStore(final Bundle bundle) {
        this.bundle = bundle;
    }
}
