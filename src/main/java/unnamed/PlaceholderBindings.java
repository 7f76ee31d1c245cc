/*
 * Exposes one shared Factory instance and has no members of its own.
 */
package unnamed;

public final class PlaceholderBindings implements Factory
{
    public static final Factory INSTANCE = new PlaceholderBindings();
}
