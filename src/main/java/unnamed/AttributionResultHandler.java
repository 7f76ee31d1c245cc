/*
 * Handles the outcome of an asynchronous string result for an ad open request. On success the
 * string may be stored under key "u" in the shared map, depending on a config flag, and is then
 * passed with the listener, map and context to the handler. On failure the error is only logged
 * and the handler is not called.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class AttributionResultHandler implements ResultCallback9 {

  public final Map attributionReportingManager;
  public final AdOpenListener adWebView;
  public final String adContext;
  public final AttributionHandler openGmsgHandler;

  public AttributionResultHandler(final AttributionHandler openGmsgHandler,
                                  final Map attributionReportingManager, final AdOpenListener adWebView, final String adContext) {
    this.attributionReportingManager = attributionReportingManager;
    this.adWebView = adWebView;
    this.adContext = adContext;
    // The handler is checked at construction, so a missing handler fails here rather than later
    // inside onSuccess.
    this.openGmsgHandler = Objects.requireNonNull(openGmsgHandler);
  }

  @Override
  public final void onFailure(final Throwable throwable) {
    ServiceLocator.getLogger()
      .logError(throwable, "OpenGmsgHandler.attributionReportingManager");
  }

  @Override
  public final void onSuccess(final Object value) {
    // The result is expected to be a String; any other type throws ClassCastException here.
    final String result = (String) value;
    // The map is changed before the handler runs, so the handler sees the "u" entry only when the
    // flag is on.
    if ((Boolean) ConfigManager.getInstance().getValue(AdFlags.userIdFlag)) {
      attributionReportingManager.put("u", result);
    }
    openGmsgHandler.handleResult(result, adWebView, attributionReportingManager, adContext);
  }

}
