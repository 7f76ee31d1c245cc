/*
 * Stores the session sink's ad field value as a string in the wrapped Bundle under the key
 * adFieldEnifd, replacing any earlier value.
 */
package unnamed;

import android.os.Bundle;

public final class AdFieldBundleWriter implements SessionSink {

    public final Bundle bundle;

    public AdFieldBundleWriter(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void setAdFieldEnifd(String value) {
        Bundle bundle = this.bundle;
        int i = SessionKeys.VERSION;
        bundle.putString("adFieldEnifd", value);
    }
}
