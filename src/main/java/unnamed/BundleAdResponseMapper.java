/*
 * Turns a Bundle into an SdkInfo through the shared TokenSource and hands it, with a value taken
 * from the stored zzcai, to the request writer of the provider set. The future that comes back is
 * passed straight to the caller.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzcai;

import org.json.JSONException;

public final class BundleAdResponseMapper implements Ro2 {
    public final ProviderSet adServiceProvider;
    public final zzcai adRequestConfig;

    public BundleAdResponseMapper(ProviderSet adServiceProvider, zzcai adRequestConfig) {
        this.adServiceProvider = adServiceProvider;
        this.adRequestConfig = adRequestConfig;
    }

    @Override
    public final ListenableFuture apply(Object input) throws JSONException {
        // The input must be a Bundle; any other type throws ClassCastException here.
        Bundle bundle = (Bundle) input;
        SdkInfo sdkInfo = TokenSource.getInstance().fromBundle(bundle);
        return this.adServiceProvider.getWriter().sendRequest(sdkInfo, this.adRequestConfig.o00Oo0);
    }
}
