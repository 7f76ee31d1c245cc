/*
 * Maps the fully qualified name of the MobileAds class to a handler built on the stored callback
 * sink.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MobileAdsServiceMap implements ServiceMapProvider {
    public final CallbackSink sink;

    public MobileAdsServiceMap(CallbackSink CallbackSink) {
        this.sink = CallbackSink;
    }

    @Override // unnamed.ServiceMapProvider
    public final Map getServiceMap() {
        // A new map and handler are built on each call, so callers may modify the returned map.
        HashMap hashMap = new HashMap();
        hashMap.put("com.google.android.gms.ads.MobileAds", new MobileAdsHandler(this.sink));
        return hashMap;
    }
}
