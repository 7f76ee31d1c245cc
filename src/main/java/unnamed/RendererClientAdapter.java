/*
 * Adapts WebView renderer responsiveness events from the boundary interface to a RendererCallback.
 * Each event turns the raw InvocationHandler into a RendererResponse through BoundaryConverters.
 * It then calls the matching callback method, either directly on the calling thread or through the
 * executor. getSupportedFeatures advertises the single basic-usage feature listed in
 * SUPPORTED_FEATURES.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.util.concurrent.Executor;

import org.chromium.support_lib_boundary.WebViewRendererClientBoundaryInterface;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RendererClientAdapter implements WebViewRendererClientBoundaryInterface {
  public final Executor executor;
  public final RendererCallback callback;

  @SuppressLint("LambdaLast")
  public RendererClientAdapter(@Nullable Executor executor, @Nullable RendererCallback callback) {
    this.executor = executor;
    this.callback = callback;
  }

  @Override
  @NonNull
  public final String[] getSupportedFeatures() {
    // The shared static array itself is returned; no copy is made per call.
    return SUPPORTED_FEATURES;
  }

  public static final String[] SUPPORTED_FEATURES = {
    "WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE"
  };

  @Override
  public final void onRendererResponsive(
      @NonNull WebView view, @NonNull InvocationHandler rendererBoundaryInterface) {
    // Conversion runs on the calling thread before any executor hand-off, so the lambda captures
    // the converted response rather than the boundary handler.
    RendererResponse rendererResponse = BoundaryConverters.convertHandler(rendererBoundaryInterface);
    // Without an executor the callback runs on the calling thread.
    if (executor == null) {
      callback.onResponsive(view, rendererResponse);
    } else {
      executor.execute(() -> callback.onResponsive(view, rendererResponse));
    }
  }

  @Override
  public final void onRendererUnresponsive(
      @NonNull WebView view, @NonNull InvocationHandler rendererBoundaryInterface) {
    // Same conversion and dispatch as onRendererResponsive, differing only in calling
    // onUnresponsive.
    RendererResponse rendererResponse = BoundaryConverters.convertHandler(rendererBoundaryInterface);
    // Without an executor the callback runs on the calling thread.
    if (executor == null) {
      callback.onUnresponsive(view, rendererResponse);
    } else {
      executor.execute(() -> callback.onUnresponsive(view, rendererResponse));
    }
  }

  @Nullable
  public RendererCallback getCallback() {
    return callback;
  }
}
