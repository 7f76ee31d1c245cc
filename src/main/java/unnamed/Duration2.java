package unnamed;

public final class Duration2 {

    /**
     * Every instance holds this same value, whatever its argument.
     */
    public static final Duration2 DEFAULT = new Duration2(-9223372036854775807L);

    public final long duration;

    // The argument is ignored; the value is always the unset time.
    public Duration2(long duration) {
        this.duration = -9223372036854775807L;
    }
}
