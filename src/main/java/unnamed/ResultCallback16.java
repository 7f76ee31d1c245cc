/*
 * Declares a single callback method that is handed a zze result.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public interface ResultCallback16 {
    void handleResult(zze result);
}
