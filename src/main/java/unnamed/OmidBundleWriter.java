package unnamed;

import android.os.Bundle;

public final class OmidBundleWriter implements ResultHandler3 {
    @MaybeNull
    public final String omidVersion;

    /**
     * May be null; what is written for null is decided by BundleUtils.putStringNonNull.
     */
    public OmidBundleWriter(@MaybeNull String str) {
        this.omidVersion = str;
    }

    @Override
    public final void onResult(Object obj) {
        BundleUtils.putStringNonNull((Bundle) obj, "omid_v", this.omidVersion);
    }
}
