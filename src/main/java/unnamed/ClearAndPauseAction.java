/*
 * Mapper that ignores its input, tears down a bridge's playback and view in a fixed order, and
 * returns the session's result.
 */
package unnamed;

public final class ClearAndPauseAction implements Mapper {
  public final JsBridge host;
  public final AdLoaderSession result;
  public final AdConfiguration request;

  public ClearAndPauseAction(Owner iCallback, JsBridge nativeAdEngine, AdConfiguration adResponse, AdLoaderSession adRequestParcel) {
    this.host = nativeAdEngine;
    this.request = adResponse;
    this.result = adRequestParcel;
  }

  @Override
  public final Object apply(Object obj) {
    JsBridge nativeAdEngine = this.host;
    // Playback is stopped only when the configuration's renderTestLabel flag is set, and always
    // before the view is cleared and the bridge is paused.
    if (this.request.renderTestLabel) {
      nativeAdEngine.stopPlayback();
    }
    AdLoaderSession adRequestParcel = this.result;
    nativeAdEngine.clearView();
    nativeAdEngine.onPause();
    Object result = adRequestParcel.getResult();
    return result;
  }
}
