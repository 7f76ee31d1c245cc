/*
 * Listener that passes a response's text to the holder, preparing the holder with the response's
 * config first; request callbacks are ignored.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzcai;

public final class ContextNotifier implements AdLoadListener2 {
    public final SourceHolder messenger;
    public final Context context;

    public ContextNotifier(Context context, SourceHolder messenger) {
        this.context = context;
        this.messenger = messenger;
    }

    @Override
    public final void onResponse(ServicePair pair) {
        String str = pair.second.second.text;
        // Null or empty text skips both holder calls.
        if (!TextUtils.isEmpty(str)) {
            SourceHolder holder = this.messenger;
            Context context = this.context;
            // Order matters: prepare receives the config before apply receives the text.
            holder.prepare(context, pair.first.first.config);
            holder.apply(context, str);
        }
    }

    @Override
    public final void onRequest(zzcai parcel) {
    }
}
