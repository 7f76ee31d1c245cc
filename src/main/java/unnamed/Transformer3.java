/*
 * Declares a single function that maps a non-null SerializedValue to another SerializedValue,
 * which may be null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Transformer3 {
    @Nullable
    SerializedValue apply(@NonNull SerializedValue serializedValue);
}
