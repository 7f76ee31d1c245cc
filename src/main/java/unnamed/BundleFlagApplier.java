/*
 * Receives a Bundle through the result callback and, when the flag given at construction is true,
 * puts the boolean sdk_prefetch as true into it; when the flag is false the bundle is left
 * untouched.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class BundleFlagApplier implements ResultHandler3 {
    public final boolean prefetchEnabled;

    public BundleFlagApplier(final boolean enablePrefetch, final byte[] ignored) {
        super();
        this.prefetchEnabled = enablePrefetch;
    }

    @Override
    public final void onResult(final Object o) {
        final boolean prefetchEnabled = this.prefetchEnabled;
        final BaseBundle bundle = (Bundle)o;
        if(prefetchEnabled) {
            bundle.putBoolean("sdk_prefetch", true);
        }
    }
}
