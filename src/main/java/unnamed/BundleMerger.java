package unnamed;

import android.os.Bundle;

/**
 * 返回结果合并类
 */
public final class BundleMerger implements ResultHandler3 {
    @MaybeNull
    public final Bundle extras;

    public BundleMerger(@MaybeNull Bundle bundle) {
        this.extras = bundle;
    }

    @Override
    public final void onResult(Object o) {
        Bundle l = (Bundle) o;
        Bundle rbs = this.extras;
        if (rbs != null) {
            l.putAll(rbs);
        }
    }
}
