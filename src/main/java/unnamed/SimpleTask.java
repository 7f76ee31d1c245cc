/*
 * A single action that takes no arguments and returns nothing.
 */
package unnamed;

public interface SimpleTask {
  void run();
}
