/*
 * Provides one helper that ignores its argument and always returns null.
 */
package unnamed;

public final class NullUtil {

    /** Always returns {@code null}. */
    @ExperimentalTopics
    @ApiMarker
    public static final Object returnNull(@ExperimentalTopics Object method) {
        return null;
    }
}
