/*
 * Interface over uptime, elapsed-realtime and wall-clock readings plus handler creation; SYSTEM
 * holds one shared SystemClockImpl instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.annotation.Nullable;

public interface Clock {
  Clock SYSTEM = new SystemClockImpl();

  long uptimeMillis();

  long elapsedRealtime();

  ClockHandler createHandler(
      Looper looper,
      @Nullable Handler.Callback callback);

  long currentTimeMillis();
}
