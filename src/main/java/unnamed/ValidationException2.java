/*
 * Checked exception that carries only an error message.
 */
package unnamed;

public final class ValidationException2 extends Exception {

  public ValidationException2(String error) {
    super(error);
  }
}
