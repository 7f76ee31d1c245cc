/*
 * Pair of an ad response and its PoolKey; the constructor's byte[] argument is never stored.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcai;

public final class ResponseBundle {
    @UnknownNullness
    public final zzcai adResponse;
    public final PoolKey config;

    public ResponseBundle(zzcai adResponse, PoolKey config, byte[] unused) {
        this.adResponse = adResponse;
        this.config = config;
    }
}
