/*
 * Turns an AdRequestSettings and a Context into a zzm request for the ads client. buildRequest
 * reads each setting from the request and fills in context-derived values: test-device status, the
 * app package used to find a caller on the current stack, and a version code and version string
 * weighed against the shared RequestConfig from CallbackSink. The result goes straight to the zzm
 * constructor as positional arguments, so their order decides what each value means.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.internal.client.zzm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import androidx.annotation.VisibleForTesting;

public final class AdRequestFactory {

    /**
     * Shared instance used by callers such as QueryInfoLoader; the class keeps no state, so one
     * instance serves every request.
     */
    public static final AdRequestFactory INSTANCE = new AdRequestFactory();

    @VisibleForTesting
    public AdRequestFactory() {
    }

    /**
     * Reads every setting on each call and copies nothing back into the request, so the same
     * settings can be built more than once.
     */
    public final zzm buildRequest(Context context, AdRequestSettings request) {
        String contentUrl = request.getContentUrl();
        Set<String> keywordSet = request.getKeywords();
        List<String> keywords = null;
        // An empty keyword set becomes null rather than an empty list, so zzm sees "no keywords"
        // as absent; a non-empty set is copied so later edits to the set don't reach the request.
        if (!keywordSet.isEmpty()) {
            List<String> keywordList = new ArrayList<>(keywordSet);
            keywords = Collections.unmodifiableList(keywordList);
        }
        boolean isTestDevice = request.isTestDevice(context);
        Bundle adapterExtras = request.getAdapterExtras(AdMobAdapter.class);
        String requestAgent = request.getRequestAgent();
        Context applicationContext = context.getApplicationContext();
        String contextAlias;
        // Caller lookup needs a package name to match against stack frames; without an application
        // context the alias stays null.
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            TokenSource.getClientUtil();
            contextAlias = ClientUtil.findCaller(Thread.currentThread().getStackTrace(), packageName);
        } else {
            contextAlias = null;
        }
        boolean taggedForChild = request.isTaggedForChild();
        RequestConfig config = CallbackSink.getInstance().getConfig();
        // The request's version code is raised to the config's minimum when it is lower, e.g.
        // request 3 with minimum 5 gives 5, while request 7 with minimum 5 keeps 7.
        int versionCode = Math.max(
                request.getVersionCode(), config.getMinVersionCode());
        // The list holds a null next to the config's version string, and ListIndexComparator picks
        // which of the two Collections.max returns, so that comparator must accept a null element.
        List<String> maxControlVersion = Arrays.asList(
                null, config.getVersionString());
        String maxVersion = Collections.max(maxControlVersion, ListIndexComparator.INSTANCE);
        List<String> mediationIds = request.getMediationIds();
        // Arguments are positional, so adding or moving one shifts every value after it; the
        // blocked categories are copied into an unmodifiable list as the keywords are.
        return new zzm(
                8,
                -1L,
                adapterExtras,
                -1,
                keywords,
                isTestDevice,
                versionCode,
                false,
                requestAgent,
                null,
                null,
                contentUrl,
                request.getMediationExtras(),
                request.getCustomTargeting(),
                Collections.unmodifiableList(new ArrayList<>(request.getBlockedCategories())),
                request.getAdUnit(),
                contextAlias,
                taggedForChild,
                null,
                config.getTestConfig(),
                maxVersion,
                mediationIds,
                request.getMaxAdContentRating(),
                request.getRequestId(),
                config.getAdConfig().getMode(),
                request.getLastUpdateMillis(),
                request.getExpiryMillis()
        );
    }
}
