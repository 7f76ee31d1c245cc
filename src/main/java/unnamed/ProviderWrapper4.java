/*
 * Adapts a session provider to the generic Provider2 interface. Both get and provideSession ask
 * the delegate for a session on each call, and either may return null.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ProviderWrapper4 implements Provider2 {
    public final SessionProvider4 delegate;

    public ProviderWrapper4(SessionProvider4 delegate) {
        this.delegate = delegate;
    }

    public static ProviderWrapper4 of(SessionProvider4 delegate) {
        return new ProviderWrapper4(delegate);
    }

    @Nullable
    public final SessionData provideSession() {
        return delegate.getSession();
    }

    @Override
    @Nullable
    public final Object get() {
        return delegate.getSession();
    }
}
