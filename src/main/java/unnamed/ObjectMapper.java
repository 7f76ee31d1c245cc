package unnamed;

public final class ObjectMapper implements AsyncTransform {

  /**
   * Stateless shared instance. Every call returns an empty future.
   */
  public static final ObjectMapper INSTANCE = new ObjectMapper();

  @Override
  public final FutureResult apply(Object input) {
    // The input is only checked for its type; the result does not depend on it.
    @SuppressWarnings("unused")
    CacheReadResult cacheReadResult = ((CacheReadResult) input);

    return FutureResults.emptyFuture();
  }
}
