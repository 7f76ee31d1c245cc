/*
 * Signal source of type 15 that completes at once with a SchemaBundleWriter holding the token from
 * the optional NamedValue3. A missing source, or a null or empty token, gives a writer holding
 * null, so the returned future never fails.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import androidx.annotation.Nullable;
import com.google.common.util.concurrent.ListenableFuture;

public final class TokenSignalSource implements InfoProvider {
    @Nullable
    public final NamedValue3 tokenSource;

    public TokenSignalSource(@Nullable NamedValue3 namedValue3) {
        this.tokenSource = namedValue3;
    }

    @Override
    public final ListenableFuture getSignals() {
        if (this.tokenSource == null) {
            return Futures.immediateFuture(new SchemaBundleWriter(null));
        }
        // Read on every call, so a changed token is picked up by the next call.
        String token = this.tokenSource.getValue();
        if (StringUtil.isNullOrEmpty(token)) {
            return Futures.immediateFuture(new SchemaBundleWriter(null));
        }
        return Futures.immediateFuture(new SchemaBundleWriter(token));
    }

    @Override
    public final int getSignalType() {
        return 15;
    }
}
