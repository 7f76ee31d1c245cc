package unnamed;

/**
 * Holds one shared instance built at class load, which getInstance returns each time.
 */
public final class TimeOffset {
    public static final TimeOffset instance;

    static {
        instance = new TimeOffset(-9223372036854775807L, false);
    }

    public TimeOffset(long offset, boolean hasOffset) {
    }

    public static TimeOffset getInstance() {
        return TimeOffset.instance;
    }
}
