/*
 * Result callback that destroys the CancelHolder delivered on success; failures are ignored, and
 * the constructor argument is only null-checked.
 */
package unnamed;

import java.util.Objects;

public final class WebViewDestroyer2 implements ResultCallback9 {
  public WebViewDestroyer2(NativeJsEngine builder) {
    Objects.requireNonNull(builder);
  }

  @Override
  public final void onFailure(Throwable throwable) {

  }

  @Override
  public final void onSuccess(Object result) {
    ((CancelHolder) result).destroy();
  }
}
