/*
 * Collects a context, a policy, a reporter and a cache, and build hands the builder itself to
 * RequestConfig.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.Nullable;

public final class RequestBuilder2 {

    @Nullable
    public final Context context;

    @Nullable public AudioDeviceUtil reporter;
    public Provider5 policy;
    public LocalCache cache;

    public RequestBuilder2(@Nullable Context context) {
        // Stores the application context instead of the one passed in. A null context leaves this
        // field null and installs AudioDeviceUtil.DEFAULT as the reporter.
        this.context = context != null ? context.getApplicationContext() : null;
        this.policy = Provider5.DEFAULT;
        if (context == null) reporter = AudioDeviceUtil.DEFAULT;
    }

    public final RequestBuilder2 setPolicy(Provider5 value) {
        this.policy = value;
        return this;
    }

    public final RequestBuilder2 setReporter(@Nullable AudioDeviceUtil value) {
        // The reporter can be replaced only when the builder has no context; with a context, this
        // call changes nothing.
        if (context == null) reporter = value;
        return this;
    }

    public final RequestConfig build() {
        // Creates a LocalCache from the stored context only when none was set, so setCache must be
        // called before build to take effect.
        if (cache == null) {
            cache = new LocalCache(context);
        }

        return new RequestConfig(this, null);
    }

    public final Context getContext() {
        return context;
    }

    public final RequestBuilder2 setCache(LocalCache value) {
        cache = value;
        return this;
    }

    public final AudioDeviceUtil getReporter() {
        return reporter;
    }

    public final LocalCache getCache() {
        return cache;
    }
}
