/*
 * Groups a static apply helper that takes a config holder and a clock.
 */
package unnamed;

public final class ConfigUtil
{
    public static void apply(final ConfigHolder holder, final Clock clock) {
    }
}
