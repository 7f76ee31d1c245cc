package unnamed;

@ParameterAnnotation
public interface MessageCallback {
  /**
   * message may be null. channel is not marked nullable.
   */
  void onMessage(String channel, @Nullable4 String message);
}
