/*
 * Adapts ad loader callbacks to an optional OpenAd.LoadCallback. A failure object is converted by
 * one call and passed on, and a loaded ad is wrapped with the stored tag in a LoadedOpenAd.
 * Code-only failures are dropped, and with a null listener every event is dropped.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.gms.ads.internal.client.zze;

public final class ForwardingCallback3 extends AdLoadCallbackStub {
    public final String tag;
    @Nullable
    public final OpenAd.LoadCallback listener;

    public ForwardingCallback3(OpenAd.LoadCallback listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public final void onFailedToLoadWithCode(int i) {
    }

    @Override
    public final void onFailedToLoad(zze zze2) {
        OpenAd.LoadCallback callback = listener;
        if (callback != null) {
            callback.onAdFailedToLoad(zze2.OooOO0o());
        }
    }

    @Override
    public final void onLoaded(AdServiceInterface3 AdServiceInterface3) {
        OpenAd.LoadCallback callback = listener;
        if (callback != null) {
            callback.onAdLoaded(new LoadedOpenAd(AdServiceInterface3, tag));
        }
    }
}
