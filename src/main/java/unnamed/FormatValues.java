/*
 * Wraps a map of MediaFormat keys to values in a read-only view and copies it into a MediaFormat,
 * choosing each setter by the value's runtime type. Equality and hashing depend only on the map
 * contents.
 */
package unnamed;

import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * An unmodifiable map of values that can be written to a {@link MediaFormat}.
 */
public final class FormatValues {
    /**
     * Read-only view: a put or remove through it throws UnsupportedOperationException.
     */
    public final Map values;
    public static final FormatValues EMPTY = new ValueMapBuilder().build();

    public FormatValues(final Map values, final byte[] bytes) {
        this.values = Collections.unmodifiableMap(values);
    }

    /**
     * Returns all values by key.
     */
    public Map getValues() {
        return values;
    }

    /**
     * Returns all keys.
     */
    public Set getKeys() {
        return values.keySet();
    }

    /**
     * Writes each value to the format with the setter matching its type.
     * @param format the MediaFormat to write
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void writeToMediaFormat(final MediaFormat format) {
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            // Keys must be Strings, or this cast throws ClassCastException.
            final String key = (String) entry.getKey();
            final Object value = entry.getValue();
            if (value == null) {
                // A null value is written through setString as a null string.
                format.setString(key, null);
            } else if (value instanceof Integer) {
                format.setInteger(key, (int) value);
            } else if (value instanceof Long) {
                format.setLong(key, (long) value);
            } else if (value instanceof Float) {
                format.setFloat(key, (float) value);
            } else if (value instanceof String) {
                format.setString(key, (String) value);
            } else if (value instanceof ByteBuffer) {
                format.setByteBuffer(key, (ByteBuffer) value);
            }
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormatValues)) {
            return false;
        }
        FormatValues otherValues = (FormatValues) obj;
        // Two instances are equal when their maps hold equal entries, whatever the map class.
        return values.equals(otherValues.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
