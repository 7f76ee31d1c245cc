/*
 * Callback that hands its stored config to the listener it receives, so the result object must be
 * an AdListener2.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzt;

public final class ConfigConsumer implements Callback2 {
    public final zzt config;

    public ConfigConsumer(zzt config) {
        this.config = config;
    }

    @Override
    public final void onResult(Object obj) {
        ((AdListener2) obj).accept(this.config);
    }
}
