package unnamed;

import androidx.annotation.Nullable;

/**
 * Mutable holder for a payload, its timestamp and a status code. payload may be null.
 */
public final class RequestState {
  @Nullable public Payload2 payload;
  public long timestamp;
  public int status;
}
