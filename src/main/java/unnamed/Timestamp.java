/*
 * Holds a timestamp with a label and an index.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class Timestamp {
    public final long timestamp;
    public final String label;
    public final int index;

    public Timestamp(final long timestamp, final String label, final int index) {
        this.timestamp = timestamp;
        this.label = label;
        this.index = index;
    }

    @Override
    public final boolean equals(@Nullable final Object object) {
        if (object instanceof Timestamp) {
            final Timestamp that = (Timestamp) object;
            // Equality compares timestamp and index only, so values differing only in label are
            // equal. hashCode uses the low 32 bits of timestamp, which keeps it consistent with
            // this.
            return that.timestamp == this.timestamp && (that.index == this.index);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (int) this.timestamp;
    }

}
