/*
 * Holder with one public StringPair2 field, created empty for tests.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

public final class ReferenceHolder {
    public StringPair2 delegate;

    @VisibleForTesting
    public ReferenceHolder() {
    }
}
