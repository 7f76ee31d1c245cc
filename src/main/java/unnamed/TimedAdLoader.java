/*
 * Wraps an ad loader service that the constructor builds from a context, a new zzr ad size and an
 * ad unit id. The object also records a timestamp supplied by the caller. loadAd, show and destroy
 * forward to that service. The listener adapter receives this object together with the caller's
 * listener.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;

public final class TimedAdLoader implements AdLoader2 {
    public final long timestamp;
    public final AdLoaderService adLoader;

    public TimedAdLoader(long timestamp, Context context, AdListener3 listener, AdManagerFactory factory, String adUnitId) {
        this.timestamp = timestamp;
        AdLoaderBuilder builder = factory.createBuilder();
        builder.setContext(context);
        builder.setAdSize(new zzr());
        builder.setAdUnitId(adUnitId);
        this.adLoader = builder.build().adLoader();
        this.adLoader.setAdListener(new AdListenerAdapter(this, listener));
    }

    @Override
    public final void loadAd(zzm request) {
        this.adLoader.loadAd(request);
    }

    @Override
    public final void show() {
        // Passes a wrapped null to the service's show.
        this.adLoader.show(ObjectWrapper2.wrap(null));
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final void destroy() {
        this.adLoader.destroy();
    }
}
