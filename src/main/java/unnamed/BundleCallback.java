/*
 * Result receiver that passes only the result code to an AdIdConnection's logAction and ignores
 * the Bundle.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class BundleCallback extends AbstractResultReceiver {
    public final AdIdConnection delegate;

    public BundleCallback(final AdIdConnection delegate) {
        // Null is rejected here at construction rather than on the first result.
        this.delegate = Objects.requireNonNull(delegate);
    }

    @Override
    public final void onReceiveResult(final int resultCode, @Nullable final Bundle resultData) {
        delegate.logAction(resultCode);
    }
}
