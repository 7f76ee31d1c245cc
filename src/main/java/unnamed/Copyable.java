/*
 * Declares a copy operation that may return null, plus access to an options ByteSlice.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface Copyable {
    @Nullable
    Copyable copy();

    ByteSlice getOptions();
}
