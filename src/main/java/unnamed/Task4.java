/*
 * Deprecated single-method task whose execute takes no arguments and returns nothing.
 */
package unnamed;

@Deprecated
public interface Task4 {
  void execute();
}
