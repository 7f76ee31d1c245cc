/*
 * Chainable builder contract: setters, reset and clearTestDevices return the builder, and build
 * produces a CacheEntryHeader that may be null. isDebugEnabled and isTestDevice are plain queries
 * that don't chain.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.gms.ads.internal.client.zze;

public interface AdRequestBuilder {

    AdRequestBuilder clearTestDevices();

    boolean isDebugEnabled();

    AdRequestBuilder setDebugEnabled(boolean enableDebugLog);

    AdRequestBuilder setThrowable(Throwable throwable);

    AdRequestBuilder reset();

    AdRequestBuilder setAdSize(zze adSize);

    AdRequestBuilder setAdRequest(AdSlotInfo adRequest);

    AdRequestBuilder setListener(AdListenerCallback listener);

    AdRequestBuilder setCount(int count);

    @Nullable CacheEntryHeader build();

    boolean isTestDevice();

    AdRequestBuilder setAdUnitId(String adUnitId);

    AdRequestBuilder setTag(String tag);

    AdRequestBuilder setMediationName(String mediationName);
}
