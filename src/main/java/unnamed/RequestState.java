package unnamed;

/**
 * Mutable holder for a request's payload, which may be null, plus its timestamp and status code.
 */
public final class RequestState {
  @Nullable4 public Payload2 payload;
  public long timestamp;
  public int status;
}
