/*
 * Each static method takes a listener, a window index, an optional period id and load data, and
 * has an empty body. Calling any of them has no effect and never touches the listener, so callers
 * can invoke them without checks.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.io.IOException;

/**
 * Empty default implementations of the {@link MediaEventListener} callbacks.
 */
public final class EventDispatcher4 {

  public static void onLoadStarted(
      MediaEventListener eventListener,
      int windowIndex,
      @Nullable FirstPart mediaPeriodId,
      DataSpec3 loadEventInfo,
      LayoutRecord mediaLoadData) {
  }

  /**
   * The trailing int is accepted and ignored, like every other argument here.
   */
  public static void onLoadCompleted(
      MediaEventListener eventListener,
      int windowIndex,
      @Nullable FirstPart mediaPeriodId,
      DataSpec3 loadEventInfo,
      LayoutRecord mediaLoadData,
      int i) {
  }

  public static void onLoadCanceled(
      MediaEventListener eventListener,
      int windowIndex,
      @Nullable FirstPart mediaPeriodId,
      DataSpec3 loadEventInfo,
      LayoutRecord mediaLoadData) {
  }

  /**
   * The error and the cancel flag are ignored, so nothing is thrown or reported.
   */
  public static void onLoadError(
      MediaEventListener eventListener,
      int windowIndex,
      @Nullable FirstPart mediaPeriodId,
      DataSpec3 loadEventInfo,
      LayoutRecord mediaLoadData,
      IOException error,
      boolean wasCanceled) {
  }

  public static void onUpstreamDiscarded(
      MediaEventListener eventListener,
      int windowIndex,
      @Nullable FirstPart mediaPeriodId,
      LayoutRecord mediaLoadData) {
  }
}
