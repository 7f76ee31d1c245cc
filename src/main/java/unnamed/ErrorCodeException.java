/*
 * A checked exception that carries a numeric code alongside its message, read back through
 * getCode.
 */
package unnamed;

public final class ErrorCodeException extends Exception {
    public final int code;

    public ErrorCodeException(String message, int code) {
        super(message);
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
