/*
 * Value object pairing an optional name, passed through Logging.validateName, with a value;
 * equality and hashing use both fields.
 */
package unnamed;

import java.util.Objects;
import androidx.annotation.Nullable;

public final class KeyValuePair {

    private static final String FIELD_NAME =  Integer.toString(0, 36);
    private static final String FIELD_VALUE =  Integer.toString(1, 36);

    @Nullable public final String name;
    public final String value;

    public KeyValuePair(@Nullable String name, String value) {
        this.name = Logging.validateName(name);
        this.value = value;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Class equality checks ensure subclasses are not considered equal.
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }
        KeyValuePair keyValuePair =  (KeyValuePair) other;
        return Objects.equals(name, keyValuePair.name) && Objects.equals(value, keyValuePair.value);
    }

    @Override
    public final int hashCode() {
        // value must be non-null here because its hashCode is called directly. A null name
        // contributes 0, consistent with equals treating two null names as equal.
        int result = value.hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }
}
