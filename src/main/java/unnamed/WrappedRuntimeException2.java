/*
 * Unchecked exception that carries another throwable as its cause.
 */
package unnamed;

import androidx.annotation.NonNull;

public class WrappedRuntimeException2 extends RuntimeException {
    public WrappedRuntimeException2(@NonNull Throwable cause) {
        super(cause);
    }
}
