/*
 * Gets an ad presenter from a cached response and keeps that response for later reads. When no
 * response is supplied, it converts the ad config first.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.common.util.concurrent.ListenableFuture;

public final class ComponentResolver implements AdLoader4
{
    @Nullable
    public CachedResponse cachedHolder;
    
    @Override
    @Nullable
    public final synchronized CachedResponse getCachedResponse() {
        return this.cachedHolder;
    }
    
    @Override
    public final ListenableFuture loadAd(final SignalBundle signalBundle, final Converter2 converter2, @Nullable final Object options) {
        // Passes null, so every load rebuilds the response from signalBundle.adConfig.
        return this.resolve(signalBundle, converter2, null);
    }
    
    /**
     * Synchronized with getCachedResponse, so a reader never sees the field mid-update. The stored
     * response supplies the presenter whose load call gives the returned future.
     */
    public final synchronized ListenableFuture resolve(final SignalBundle signalBundle, final Converter2 converter2, @Nullable final CachedResponse cachedHolder) {
        if (cachedHolder == null) {
            this.cachedHolder = (CachedResponse) converter2.convert(signalBundle.adConfig).getResult();
        }
        else {
            this.cachedHolder = cachedHolder;
        }
        final AdPresenter presenter = this.cachedHolder.getPresenter();
        return presenter.load(presenter.createRequest());
    }
}
