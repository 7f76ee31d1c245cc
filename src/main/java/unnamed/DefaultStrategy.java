/*
 * Supplies one shared Factory through DEFAULT and declares no methods of its own.
 */
package unnamed;

public final class DefaultStrategy implements Factory {

    public static final Factory DEFAULT = new DefaultStrategy();

}
