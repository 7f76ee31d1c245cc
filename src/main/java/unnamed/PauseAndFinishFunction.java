/*
 * Guava function that ignores its input and works only on the stored objects. It applies a test
 * label first when config.renderTestLabel is set. It then calls prepareForPause and onPause in
 * that order and returns finisher.finish().
 */
package unnamed;

import com.google.common.base.Function;

public final class PauseAndFinishFunction implements Function {

  public final AdConfiguration config;
  public final JsBridge host;
  public final AdFinisher finisher;

  /**
   * The OwnerComponent argument is not kept.
   */
  public PauseAndFinishFunction(final OwnerComponent c, final JsBridge host,
                         final AdConfiguration adConfiguration, final AdFinisher finisher) {
    this.host = host;
    this.config = adConfiguration;
    this.finisher = finisher;
  }

  @Override
  public final Object apply(final Object v) {
    final JsBridge host = this.host;
    if (config.renderTestLabel) {
      host.applyTestLabel();
    }
    final AdFinisher finisher = this.finisher;
    host.prepareForPause();
    host.onPause();
    return finisher.finish();
  }
}
