/*
 * Its one method takes two configs and three numbers, with an empty body.
 */
package unnamed;

public final class ParamsHelper {
    public static void configure(final PrefetchConfig prefetchConfig, final PlaybackConfig playbackConfig,
            final long longValue, final long otherLongValue, final int intValue) {
    }
}
