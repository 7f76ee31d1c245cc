/*
 * Single-method callback that hands an implementer one zze result object.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public interface AdResultListener {
  public void onResult(zze result);
}
