package unnamed;

import androidx.annotation.NonNull;

/**
 * Implementations must accept a non-null value and may return null.
 */
public interface Transformer3 {
    @Nullable4
    SerializedValue apply(@NonNull SerializedValue serializedValue);
}
