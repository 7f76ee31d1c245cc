/*
 * Forwards ad event errors to the callback CallbackSink currently holds, converting the error's
 * three fields into an AdErrorInfo.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.gms.ads.internal.client.zze;

public final class RewardedAdMetadataForwarder extends AdInspectorClosedListenerStub {
    // Always throws a NullPointerException.
    public RewardedAdMetadataForwarder() {
        throw null;
    }

    @Override
    public final void onAdEvent(@Nullable zze error) {
        Callback callback = CallbackSink.getInstance().getCallback();
        if (callback != null) {
            // A null error is passed on as null, and nothing is forwarded when no callback is
            // registered.
            callback.onResult(error == null ? null : new AdErrorInfo(error.Ooooo00, error.Ooooo0o, error.OooooO0));
        }
    }

    public RewardedAdMetadataForwarder(byte[] marker) {}
}
