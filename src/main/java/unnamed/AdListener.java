/*
 * Callback interface with one method, which receives the zzt request object.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzt;

@ParameterAnnotation
public interface AdListener {

    void onAdRequest(zzt request);
}
