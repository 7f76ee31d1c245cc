/*
 * Callback that passes its stored client object to the AdEventDispatcher it receives, by calling
 * handleResult on it.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class ClientInitConsumer implements Callback2 {
    public final zze client;
    public ClientInitConsumer(zze client) {
        this.client = client;
    }
    @Override
    public final void onResult(Object obj) {
        ((AdEventDispatcher) obj).handleResult(client);
    }
}
