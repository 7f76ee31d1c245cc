/*
 * Checked exception that can carry an integer error code alongside the usual message and cause.
 * getErrorCode returns -1 when the exception was built without a code.
 */
package unnamed;

public class PropertyException extends Exception {
    public static final long serialVersionUID = 1L;

    // -1 when no error code is given
    public int errorCode = -1;

    public int getErrorCode() {
        return errorCode;
    }

    public PropertyException() {
        super();
        errorCode = -1;
    }

    public PropertyException(String message) {
        super(message);
        errorCode = -1;
    }

    /**
     * Leaves errorCode at its field initializer value of -1, as the other constructors without a
     * code do explicitly.
     */
    public PropertyException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Stores the code as given. Nothing reserves -1, so a caller that passes -1 cannot be told
     * apart from one that passed no code.
     */
    public PropertyException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public PropertyException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public PropertyException(Throwable cause) {
        super(cause);
        errorCode = -1;
    }

    public PropertyException(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }

}
