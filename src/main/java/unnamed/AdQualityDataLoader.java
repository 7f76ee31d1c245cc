/*
 * Deferred whose await loads ad_quality_data.pb through DataFileLoader with the stored context,
 * loading again on every call.
 */
package unnamed;

import android.content.Context;

public final class AdQualityDataLoader implements Deferred {

    public final Context context;

    public AdQualityDataLoader(Context context) {
        this.context = context;
    }

    @Override
    public final Object await() {
        return DataFileLoader.load(this.context, "ad_quality_data.pb");
    }

}
