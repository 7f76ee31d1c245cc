/*
 * Passes an "extras" string from an incoming message map to the inspector manager together with an
 * expiry read from "expires".
 */
package unnamed;

import java.util.Map;

public final class ExtrasEventHandler implements MapCallback {
  public final InspectorManager inspectorManager;

  public ExtrasEventHandler(InspectorManager inspector) {
    Preconditions2.checkNotNull(inspector, "The Inspector Manager must not be null");
    this.inspectorManager = inspector;
  }

  @Override
  public final void accept(Object obj, Map map) {
    if (map == null || !map.containsKey("extras")) {
      return;
    }
    // Used when "expires" is absent; e.g. {"extras": "x", "expires": "500"} gives
    // updateExtras("x", 500), while {"extras": "x"} gives updateExtras("x", Long.MAX_VALUE).
    long expiresAt = Long.MAX_VALUE;
    if (map.containsKey("expires")) {
      try {
        expiresAt = Long.parseLong((String) map.get("expires"));
      } catch (NumberFormatException e) {
        // an unparsable expiry keeps the extras without a limit
      }
    }
    inspectorManager.updateExtras((String) map.get("extras"), expiresAt);
  }
}
