/*
 * Converts a millisecond count to whole seconds, keeping -1 as a sentinel.
 */
package unnamed;

public final class TimeUnits {
    public static int toSeconds(int i) {
        // Integer division truncates toward zero, so 1999 becomes 1 and 999 becomes 0, while -1
        // stays -1 instead of becoming 0.
        return i == -1 ? -1 : i / 1000;
    }
}
