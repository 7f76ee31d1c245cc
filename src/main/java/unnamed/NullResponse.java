/*
 * No-op request builder: every setter ignores its argument and returns this, build returns null,
 * isTestDevice reports true and isDebugEnabled reports false.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.gms.ads.internal.client.zze;

public final class NullResponse implements AdRequestBuilder {
    @Override
    public final synchronized boolean isTestDevice() {
        // This answer is fixed; nothing in the class changes it.
        return true;
    }

    @Override
    public final AdRequestBuilder clearTestDevices() {

        // Returns itself, so chained calls keep working against the same inert builder.
        return this;
    }

    @Override
    public final synchronized boolean isDebugEnabled() {
        // Fixed at false no matter what setDebugEnabled was called with, because that setter
        // stores nothing.
        return false;
    }

    @Override
    public final AdRequestBuilder setDebugEnabled(boolean enabled) {

        return this;
    }

    @Override
    public final AdRequestBuilder setThrowable(Throwable throwable) {

        return this;
    }

    @Override
    public final AdRequestBuilder reset() {

        return this;
    }

    @Override
    public final AdRequestBuilder setAdSize(zze request) {

        return this;
    }

    @Override
    public final AdRequestBuilder setAdRequest(AdSlotInfo request) {

        return this;
    }

    @Override
    public final AdRequestBuilder setListener(AdEventListener listener) {

        return this;
    }

    @Override
    public final AdRequestBuilder setCount(int count) {

        return this;
    }

    @Override
    @Nullable
    public final synchronized CacheEntryHeader build() {
        // Callers must handle a null result, since this builder never produces a header.
        return null;
    }

    @Override
    public final AdRequestBuilder setAdUnitId(String id) {

        return this;
    }

    @Override
    public final AdRequestBuilder setTag(String tag) {

        return this;
    }

    @Override
    public final AdRequestBuilder setMediationName(String mediationName) {

        return this;
    }
}
