/*
 * Turns an ad response into AdLoadParams: the held creator builds a MediationAdapter from vsid and
 * the JSON, which is then paired with a new RemoteService and the same vsid.
 */
package unnamed;

import androidx.annotation.Nullable;
import org.json.JSONObject;

public final class ResponseFactory implements ResponseParser {
  public final AdapterCreator parser;

  public ResponseFactory(AdapterCreator parser) {
    this.parser = parser;
  }

  @Override
  @Nullable
  public final AdLoadParams createAdResponse(String vsid, JSONObject response) throws AdException {
    // An AdException thrown by createAdapter propagates to the caller unchanged.
    MediationAdapter adapter = this.parser.createAdapter(vsid, response);
    RemoteService result = new RemoteService();
    return new AdLoadParams(adapter, result, vsid);
  }
}
