/*
 * Fluent builder that gathers request settings in mutable fields and turns them into a zzm in
 * build(). Each setter replaces one field and returns this, so calls chain and may come in any
 * order. build() reads every field at the moment it is called and hands the Bundle and List
 * objects over as they are, without copying them here.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzm;

import java.util.ArrayList;
import java.util.List;

@ParameterAnnotation
public final class RequestBuilder11 {

    /**
     * setExtras replaces this Bundle as a whole rather than merging into it.
     */
    public Bundle extras = new Bundle();

    public List testDevices = new ArrayList();

    public boolean forceRefresh = false;

    /**
     * Stays -1 unless setPriority changes it.
     */
    public int priority = -1;


    /**
     * Final with no setter, so callers can only fill this Bundle in place.
     */
    public final Bundle extrasCopy = new Bundle();

    public final Bundle customExtras = new Bundle();

    public final List keywords = new ArrayList();

    /**
     * Stays -1 unless setMaxAds changes it.
     */
    public int maxAds = -1;

    public String contentUrl = null;

    public final List pendingItems = new ArrayList();

    /**
     * Defaults to 60000 ms, which is 60 seconds, unless setTimeoutMs overrides it.
     */
    public int timeoutMs = 60000;

    /**
     * Read once from RequestConfig.State.DEFAULT when the builder is created.
     */
    public final int defaultPriority = RequestConfig.State.DEFAULT.getValue();

    public long requestDelay;

    /**
     * Only requestDelay is set here; every other field takes its declared initializer.
     */
    public RequestBuilder11() {
        requestDelay = 0L;
    }

    public final RequestBuilder11 setRequestDelay(long millis) {
        requestDelay = millis;
        return this;
    }

    public final zzm build() {
        final Bundle bundle = this.extras;
        final Bundle bundle1 = this.extrasCopy;
        final List list = this.testDevices;
        final boolean forceRefresh = this.forceRefresh;
        final int i = this.priority;
        final int maxAds = this.maxAds;
        final String contentUrl = this.contentUrl;
        final List pendingItems = this.pendingItems;
        final int timeoutMs = this.timeoutMs;
        final int defaultPriority = this.defaultPriority;
        final Bundle customExtras = this.customExtras;
        final long requestDelay = this.requestDelay;
        final List keywords = this.keywords;
        // Each field goes into a fixed argument position, and positions without a field get
        // constants such as 8, -1L, -1, false, null and 0L. Swapping two arguments of the same
        // type would still compile but put values in the wrong slots.
        final zzm request = new zzm(8, -1L, bundle, -1, list, forceRefresh, i, false, null, null, null, null, bundle1, customExtras, keywords, null, null, false, null, maxAds, contentUrl, pendingItems, timeoutMs, null, defaultPriority, requestDelay, 0L);
        return request;
    }

    public final RequestBuilder11 setExtras(final Bundle extras) {
        this.extras = extras;
        return this;
    }

    public final RequestBuilder11 setTestDevices(final List testDevices) {
        this.testDevices = testDevices;
        return this;
    }

    public final RequestBuilder11 setForceRefresh(final boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
        return this;
    }

    public final RequestBuilder11 setMaxAds(final int maxAds) {
        this.maxAds = maxAds;
        return this;
    }

    public final RequestBuilder11 setPriority(final int priority) {
        this.priority = priority;
        return this;
    }

    public final RequestBuilder11 setContentUrl(final String contentUrl) {
        this.contentUrl = contentUrl;
        return this;
    }

    public final RequestBuilder11 setTimeoutMs(final int timeoutMs) {
        this.timeoutMs = timeoutMs;
        return this;
    }
}
