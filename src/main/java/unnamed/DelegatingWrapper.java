/*
 * Holds one ErrorCodeException2 given at construction and returns it, unchanged, from the
 * DelegateProvider getter.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class DelegatingWrapper implements DelegateProvider {
    public final ErrorCodeException2 delegate;

    public DelegatingWrapper(ErrorCodeException2 delegate) {
        this.delegate = delegate;
    }

    @Override
    @Nullable
    public final ErrorCodeException2 getDelegate() {
        return delegate;
    }
}
