package unnamed;

import androidx.annotation.Nullable;

/**
 * Parameters that apply to seeking.
 */
public final class SeekParameters {

    /**
     * Seek parameters that exactly represent a requested seek time.
     */
    public static final SeekParameters ZERO = new SeekParameters(/* toleranceBeforeUs= */ 0, /* toleranceAfterUs= */ 0);

    /**
     * Seek parameters that allow a seek to a key-frame before the requested seek time.
     */
    public static final SeekParameters BEFORE_ONLY;

    /**
     * Default seek parameters. Equal to {@link #ZERO}.
     */
    public static final SeekParameters DEFAULT;

    static {
        new SeekParameters(Long.MAX_VALUE, Long.MAX_VALUE);
        BEFORE_ONLY = new SeekParameters(/* toleranceBeforeUs= */ Long.MAX_VALUE, /* toleranceAfterUs= */ 0);
        new SeekParameters(0, Long.MAX_VALUE);
        DEFAULT = ZERO;
    }

    /**
     * Maximum time to subtract from a seek position.
     */
    public final long toleranceBeforeUs;

    /**
     * Maximum time to add to a seek position.
     */
    public final long toleranceAfterUs;

    /**
     * @param toleranceBeforeUs The maximum time that the actual seek position can precede the
     *                          requested seek position. Must be non-negative.
     * @param toleranceAfterUs  The maximum time that the actual seek position can follow the
     *                          requested seek position. Must be non-negative.
     */
    public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
        Checks2.checkArgument(toleranceBeforeUs >= 0);
        Checks2.checkArgument(toleranceAfterUs >= 0);
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SeekParameters other = (SeekParameters) o;

        return toleranceBeforeUs == other.toleranceBeforeUs
                && toleranceAfterUs == other.toleranceAfterUs;
    }

    @Override
    public int hashCode() {
        int result = (int) toleranceBeforeUs;
        result = 31 * result + (int) toleranceAfterUs;
        return result;
    }

}
