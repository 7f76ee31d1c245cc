/*
 * Reports, as type 36, whether a Condition2 was supplied. get() wraps that flag in a
 * BundleFlagApplier inside an already completed future.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.common.util.concurrent.Futures;

public final class ConditionalProvider implements InfoProvider {
    public final boolean enabled;

    public ConditionalProvider(@Nullable Condition2 condition) {
        // Only the presence of the condition is kept; the object itself is dropped.
        this.enabled = condition != null;
    }

    @Override public final PendingFuture get() {
        return Futures.immediateFuture(new BundleFlagApplier(enabled, null));
    }

    @Override public final int getType() {
        return 36;
    }
}
