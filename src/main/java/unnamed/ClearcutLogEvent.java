/*
 * Holds one log payload with an event code and source id set through chained setters, and sends it
 * through the logger's shared request builder only when the logger is enabled.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.util.Objects;

/** Used for logging in the GASS protocol. */
public final class ClearcutLogEvent {

  public final ClearcutLogger logger;
  public int eventCode;
  public int sourceId;
  public final byte[] payload;

  public ClearcutLogEvent(
      ClearcutLogger logger,
      byte[] payload,
      byte[] ignored) {
    this.logger = Objects.requireNonNull(logger);
    this.payload = payload;
  }

  public final ClearcutLogEvent setSourceId(int sourceId) {
    this.sourceId = sourceId;
    return this;
  }

  public final ClearcutLogEvent setEventCode(int eventCode) {
    this.eventCode = eventCode;
    return this;
  }

  public synchronized void log() {
    try {
      if (logger.enabled) {
        ClearcutLogRequest builder = logger.builder;
        // Locking the shared builder keeps this set-then-send sequence from interleaving with
        // other events that use the same builder.
        synchronized (builder) {
          builder.setPayload(payload);
          builder.setEventCode(eventCode);
          builder.setSourceId(sourceId);
          builder.setExtension(null);
          builder.send();
        }
      }
    } catch (RemoteException e) {
      Log.d("GASS", "Clearcut log failed", e);
    }
  }
}
