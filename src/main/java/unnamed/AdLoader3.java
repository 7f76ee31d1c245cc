/*
 * Starts ad loads through two static entry points that both end in doLoad. doLoad sets up AdFlags
 * and then either queues a LoadAdTask on ThreadPools.SINGLE_POOL or builds a QueryInfoLoader
 * directly, depending on two flags. Instances wrap an AdLoaderDelegate and pass the response
 * string, extras and id straight through from it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdLoader3 {

    public final AdLoaderDelegate delegate;

    public AdLoader3(AdLoaderDelegate delegate) {
        this.delegate = delegate;
    }

    public static void loadAd(
            @NonNull Context context,
            @NonNull AdFormat2 adFormat,
            @Nullable RequestParams requestParams,
            @NonNull Listener4 callback) {
        AdLoader3.doLoad(context, adFormat, requestParams, null, callback);
    }

    public static void loadAdWithUnitId(
            @NonNull Context context,
            @NonNull AdFormat2 adFormat,
            @Nullable RequestParams requestParams,
            @NonNull String unitId,
            @NonNull Listener4 callback) {
        // Only this entry point rejects a null id; loadAd passes null, so doLoad must accept both.
        Preconditions2.checkNotNull(unitId, "AdUnitId cannot be null.");
        AdLoader3.doLoad(context, adFormat, requestParams, unitId, callback);
    }
    
    public static void doLoad(
            Context context,
            AdFormat2 adFormat,
            @Nullable RequestParams requestParams,
            @Nullable String unitId,
            Listener4 callback) {

        // Runs first, so the AdFlags setup happens before AdFlags.CONFIG_KEY is read below.
        AdFlags.initialize(context);

        // Both values must be true for the pooled task; if either is false, QueryInfoLoader is
        // started from the calling thread.
        if (FeatureFlags.ENABLED.getValue() && ConfigManager.getInstance().getValue(AdFlags.CONFIG_KEY)) {
            ThreadPools.SINGLE_POOL.execute(
                    new LoadAdTask(
                            context,
                            adFormat,
                            requestParams,
                            unitId,
                            callback));
        } else {
            // A null requestParams becomes a null delegate argument here instead of being
            // dereferenced.
            new QueryInfoLoader(context, adFormat, requestParams == null ? null : requestParams.getDelegate(), unitId)
                    .generateQueryInfo(callback);
        }
    }

    @NonNull
    public String getResponseString() {
        return delegate.getResponseString();
    }

    @NonNull
    @ApiMarker7
    public Bundle getResponseExtras() {
        return delegate.getResponseExtras();
    }

    @NonNull
    @ApiMarker7
    public String getResponseId() {
        return delegate.getResponseId();
    }
}
