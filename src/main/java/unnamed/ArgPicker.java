/*
 * Three static selectors each take the same three arguments and return exactly one of them,
 * unchanged.
 */
package unnamed;

public final class ArgPicker {
    public static final long first(long ignored, long result, String text) {
        return ignored;
    }

    public static final long second(long ignored, long result, String text) {
        return result;
    }

    public static final String text(long ignored, long result, String text) {
        return text;
    }
}
