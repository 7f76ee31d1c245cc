/*
 * Receives named events whose parameters arrive either as a plain Map or as a JSONObject.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public interface EventReceiver {
  void dispatchEvent(String eventName, Map params);

  void dispatchJsonEvent(String eventName, JSONObject params);
}
