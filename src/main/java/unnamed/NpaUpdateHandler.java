/*
 * Maps a JSON payload to a state code and timestamp for the callback.
 */
package unnamed;

import org.json.JSONObject;

public final class NpaUpdateHandler implements ResponseHandler2 {

  public final PairResult callback;

  public NpaUpdateHandler(PairResult callback) {
    this.callback = callback;
  }

  @Override
  public final void onPayload(JSONObject payload) {
    long timestamp = payload.optLong("timestamp");
    // npa_reset outranks npa: true gives -1, else npa true gives 1, else 0; a missing timestamp
    // reads as 0.
    int state = payload.optBoolean("npa_reset") ? -1 : payload.optBoolean("npa") ? 1 : 0;
    callback.update(state, timestamp);
  }
}
