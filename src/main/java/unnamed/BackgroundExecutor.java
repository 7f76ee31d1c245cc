package unnamed;

import java.util.concurrent.Executor;
import androidx.annotation.Nullable;

/** Lazily created background executor shared by all players. */
public final class BackgroundExecutor {

  @Nullable public static Executor executor;

  /** Returns background executor that can be used by all players. */
  public static synchronized Executor getExecutor() {
    if (executor == null) {
      executor = Logging.newSingleThreadExecutor("ExoPlayer:BackgroundExecutor");
    }
    return executor;
  }
}
