/*
 * Single-method interface that turns a zzcai ad response into a PendingAdResult.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcai;

public interface Converter {
    PendingAdResult convert(zzcai adResponse);
}
