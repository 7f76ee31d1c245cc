/*
 * CancellationException subtype whose detail message is always null.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class OperationCancelledException extends CancellationException {
    public OperationCancelledException() {
        super(null);
    }
}
