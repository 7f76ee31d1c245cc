/*
 * Callback that stores its fixed long under the key "cldut" in the result, which it casts to
 * Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class BundleLongWriter implements ResultHandler3 {
    public final long value;

    public BundleLongWriter(long j) {
        this.value = j;
    }

    @Override // unnamed.ResultHandler3
    public final void onResult(Object obj) {
        ((Bundle) obj).putLong("cldut", this.value);
    }
}
