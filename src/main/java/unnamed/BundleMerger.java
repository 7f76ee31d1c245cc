/*
 * Result hook that copies its optional extras bundle into each Bundle result it receives.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.Nullable;

/**
 * 返回结果合并类
 */
public final class BundleMerger implements ResultHandler3 {
    @Nullable
    public final Bundle extras;

    public BundleMerger(@Nullable Bundle bundle) {
        this.extras = bundle;
    }

    @Override
    public final void onResult(Object o) {
        // A non-Bundle result throws ClassCastException here; on shared keys putAll leaves the
        // extras' values in the result.
        Bundle l = (Bundle) o;
        Bundle rbs = this.extras;
        if (rbs != null) {
            l.putAll(rbs);
        }
    }
}
