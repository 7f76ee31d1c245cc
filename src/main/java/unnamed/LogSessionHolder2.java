package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Build;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Holder to manage a LogSessionId.
 */
public final class LogSessionHolder2 {

  public final String tag;

  @Nullable
  public final LogSessionHolder sessionIdHolder;

  public LogSessionHolder2(String logTag) {
    tag = logTag;
    sessionIdHolder =
        Build.VERSION.SDK_INT >= 31
            ? new LogSessionHolder() : null;
  }

  @RequiresApi(31)
  public final synchronized LogSessionId getLogSessionId() {
    return this.sessionIdHolder.logSessionId;
  }

  @RequiresApi(31)
  public final synchronized void setLogSessionId(LogSessionId sessionId) {
    // The id may only be set while it is still LOG_SESSION_ID_NONE.
    StateChecks.checkState(this.sessionIdHolder.logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE));
    this.sessionIdHolder.logSessionId = sessionId;
  }

  static {
    // An instance with an empty tag is built and discarded during class initialisation.
    new LogSessionHolder2("");
  }

  public static final LogSessionHolder2 PRELOAD = new LogSessionHolder2("preload");
}
