/*
 * Holds a HeldValue that must be non-null; the byte array argument is unused.
 */
package unnamed;

import java.util.Objects;

public final class ValueHolder4 {
    public final HeldValue value;

    public ValueHolder4(HeldValue value, byte[] bArr) {
        Objects.requireNonNull(value);
        this.value = value;
    }
}
