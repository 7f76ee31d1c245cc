package unnamed;

public interface ResultCallback14 {

  /**
   * Receives a SignalResult.
   *
   * @param result SignalResult.
   */
  void accept(SignalResult result);

}
