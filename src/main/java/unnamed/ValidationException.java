/*
 * Checked exception with an optional message and no extra state.
 */
package unnamed;

public final class ValidationException extends Exception {
	public ValidationException() {
		super();
	}

	public ValidationException(String message) {
		super(message);
	}
}
