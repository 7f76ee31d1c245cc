/*
 * Wraps a long required to be zero or more, checked through Checks2.checkArgument; ZERO is one
 * shared instance.
 */
package unnamed;

public final class NonNegativeLong {
    public static final NonNegativeLong ZERO = new NonNegativeLong(0L);
    public final long value;

    public NonNegativeLong(@ValueRange(from = 0L) long value) {
        Checks2.checkArgument(value >= 0);
        this.value = value;
    }
}
