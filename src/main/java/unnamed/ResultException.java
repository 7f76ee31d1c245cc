/*
 * Checked exception that carries an Event4 result alongside the cause it wraps.
 */
package unnamed;

public final class ResultException extends Exception {
    public final Event4 result;

    public ResultException(Throwable cause, Event4 result) {
        super(cause);
        this.result = result;
    }
}
