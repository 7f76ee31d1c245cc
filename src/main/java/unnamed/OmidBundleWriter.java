/*
 * Result handler that writes its stored string into the result Bundle under the key omid_v through
 * BundleUtils.putStringNonNull.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.Nullable;

public final class OmidBundleWriter implements ResultHandler3 {
    /**
     * May be null; what happens to a null value is decided by BundleUtils.
     */
    @Nullable
    public final String omidVersion;

    public OmidBundleWriter(@Nullable String str) {
        this.omidVersion = str;
    }

    @Override
    public final void onResult(Object obj) {
        BundleUtils.putStringNonNull((Bundle) obj, "omid_v", this.omidVersion);
    }
}
