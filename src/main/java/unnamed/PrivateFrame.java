/*
 * Metadata frame with the id PRIV that pairs an owner string with raw bytes. equals and hashCode
 * both use the owner and the byte contents, so frames built from separate arrays holding the same
 * bytes compare equal. toString leaves out the data.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Arrays;
import java.util.Objects;

/**
 * A PRIV frame holding an owner identifier and private data.
 */
public final class PrivateFrame
        extends NamedValue {

    public final String owner;
    public final byte[] data;

    public PrivateFrame(String owner, byte[] data) {
        super("PRIV");
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never equals a PrivateFrame.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        PrivateFrame other1 = (PrivateFrame) other;
        // Arrays.equals compares contents, not array identity.
        return Objects.equals(owner, other1.owner) && Arrays.equals(data, other1.data);
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + owner.hashCode();
        result = 31 * result + Arrays.hashCode(data);
        return result;
    }

    @Override
    public final String toString() {
        return value + ": owner=" + owner;
    }
}
