/*
 * Consumer that casts each accepted object to AdListener and calls its onAdRequest with the zzt
 * stored at construction.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzt;

public final class ClientInjector implements ObjectConsumer {
    public final zzt client;

    public ClientInjector(zzt client) {
        this.client = client;
    }

    @Override
    public final void accept(Object obj) {
        ((AdListener) obj).onAdRequest(this.client);
    }
}
