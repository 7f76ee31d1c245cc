/*
 * Makes no future of its own: the Bundle is turned into a JSONObject by the instance from
 * TokenSource.getInstance on the caller's thread. That object and the request's o00Oo0 bundle then
 * go to SignalCollector7.collectSignals, and its future is returned as is.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzcai;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.common.util.concurrent.ListenableFuture;

/** Converts a bundle to JSON and passes it, with the request's bundle, to the processor. */
public final class BundleToJsonConverter implements DataSource {
  public final SignalCollector7 jsonProcessor;
  public final zzcai signalRequest;

  public BundleToJsonConverter(SignalCollector7 jsonProcessor, zzcai signalRequest) {
    this.jsonProcessor = jsonProcessor;
    this.signalRequest = signalRequest;
  }

  @Override
  public ListenableFuture convert(Object source) throws JSONException {
    // The source must be a Bundle, or this cast throws ClassCastException; a JSONException from
    // toJson leaves convert directly instead of failing a future.
    JSONObject info = TokenSource.getInstance().toJson((Bundle) source);
    Bundle extras = signalRequest.o00Oo0;
    return jsonProcessor.collectSignals(info, extras);
  }
}
