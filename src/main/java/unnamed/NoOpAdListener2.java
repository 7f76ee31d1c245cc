/*
 * Implements AdLoadListener2 with callbacks that ignore their arguments; the constructor rejects a
 * null SourceHolder and keeps nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcai;

import java.util.Objects;

public final class NoOpAdListener2 implements AdLoadListener2 {
    public NoOpAdListener2(final SourceHolder sourceHolder) {
        Objects.requireNonNull(sourceHolder);
    }
    
    @Override
    public final void onAdLoaded(final ServicePair servicePair) {
    }
    
    @Override
    public final void onAdRequest(final zzcai zzcai) {
    }
}
