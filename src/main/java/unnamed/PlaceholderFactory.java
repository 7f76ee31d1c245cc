/*
 * Provides a single shared instance of a Factory that declares no members.
 */
package unnamed;

public final class PlaceholderFactory implements Factory
{
    public static final Factory INSTANCE = new PlaceholderFactory();
}
