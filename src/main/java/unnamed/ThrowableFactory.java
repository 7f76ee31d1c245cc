/*
 * Generic interface for a throwable type that can create a possibly null instance of its own type.
 */
package unnamed;

import androidx.annotation.Nullable;

@Internal4
public interface ThrowableFactory<T extends Throwable & ThrowableFactory<T>> {
    @Nullable
    T createThrowable();
}
