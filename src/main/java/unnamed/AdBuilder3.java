/*
 * Fluent builder contract: set the ad size, ad unit id and context, then call build to get an
 * AdRequest.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzr;

public interface AdBuilder3 {
    AdBuilder3 withAdSize(zzr adSize);

    AdBuilder3 withAdUnitId(String adUnitId);

    AdRequest build();

    AdBuilder3 withContext(Context context);
}
