/*
 * Sends named JSON events to the CancelHolder bridge. Each dispatch method packs its arguments
 * into a JSONObject under fixed keys and calls dispatchJsonEvent with an event name. A
 * JSONException while building or sending is logged through Logger2 and not rethrown.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class EventBridge {
  public final CancelHolder bridge;
  public final String action;

  public EventBridge(CancelHolder bridge, String action) {
    this.bridge = bridge;
    this.action = action;
  }

  public final void dispatchError(String message) {
    try {
      JSONObject data = (new JSONObject()).put("message", message).put("action", this.action);
      // The error event is dropped when no bridge is set.
      if (this.bridge != null) {
        this.bridge.dispatchJsonEvent("onError", data);
      }

    }
    catch (JSONException e) {
      Logger2.error("Error occurred while dispatching error event.", e);
    }
  }

  public final void dispatchReady(String js) {
    try {
      // The script string travels under the key "js" in the onReadyEventReceived event.
      JSONObject data = (new JSONObject()).put("js", js);
      this.bridge.dispatchJsonEvent("onReadyEventReceived", data);
    }
    catch (JSONException e) {
      Logger2.error("Error occurred while dispatching ready Event.", e);
    }
  }

  public final void dispatchSizeChanged(int x, int y, int width, int height) {
    try {
      // Position and size are sent as integers under x, y, width and height.
      JSONObject data = (new JSONObject()).put("x", x).put("y", y).put("width", width).put("height", height);
      this.bridge.dispatchJsonEvent("onSizeChanged", data);
    }
    catch (JSONException e) {
      Logger2.error("Error occurred while dispatching size change.", e);
    }
  }

  public final void dispatchStateChanged(String state) {
    try {
      JSONObject data = (new JSONObject()).put("state", state);
      this.bridge.dispatchJsonEvent("onStateChanged", data);
    }
    catch (JSONException e) {
      Logger2.error("Error occurred while dispatching state change.", e);
    }
  }

  public final void dispatchDefaultPosition(int x, int y, int width, int height) {
    try {
      // Uses the same four keys as the size-change event but a different event name.
      JSONObject data = (new JSONObject()).put("x", x).put("y", y).put("width", width).put("height", height);
      this.bridge.dispatchJsonEvent("onDefaultPositionReceived", data);
    }
    catch (JSONException e) {
      Logger2.error("Error occurred while dispatching default position.", e);
    }
  }

  public final void dispatchScreenInfo(int widthPixels, int heightPixels, int widthDp, int heightDp, float density, int rotation) {
    try {
      // Pixel sizes go under width and height and dp sizes under maxSizeWidth and maxSizeHeight,
      // followed by density and rotation, all in one onScreenInfoChanged event.
      JSONObject data = (new JSONObject()).put("width", widthPixels).put("height", heightPixels)
              .put("maxSizeWidth", widthDp).put("maxSizeHeight", heightDp).put("density", density)
              .put("rotation", rotation);
      this.bridge.dispatchJsonEvent("onScreenInfoChanged", data);
    }
    catch (JSONException e) {
      Logger2.error("Error occurred while obtaining screen information.", e);
    }
  }
}
