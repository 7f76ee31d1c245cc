package unnamed;

/**
 * Functional interface for a no-arg, no-return ("void") method.
 */
public interface Action {
  /**
   * Takes no arguments, so any result must be delivered through side effects.
   */
  void run();
}
