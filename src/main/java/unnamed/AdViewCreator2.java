/*
 * Builds a safe-browsing reporter for an ad only when its configuration carries a browsing
 * configuration, and returns null otherwise.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzccp;

public final class AdViewCreator2 {
    @Nullable
    public static final WebViewAdapter2 createAdView(Context context, VersionInfoParcel versionInfoParcel, AdConfiguration adConfiguration,
                                                     ReporterCallback callback) {
        zzccp config = adConfiguration.browsingConfig;
        if (config != null) {
            ResponseMetadata metadata = adConfiguration.responseMetadata;
            // Response metadata is optional; without it the reporter gets a null identifier.
            return new SafeBrowsingReporter(context, versionInfoParcel, config, metadata != null ? metadata.identifier : null, callback);
        }
        return null;
    }
}
