/*
 * Shared single instance of Defaults4 with no members of its own.
 */
package unnamed;

public final class DefaultProvider3 implements Defaults4 {

    public static final DefaultProvider3 INSTANCE = new DefaultProvider3();
}
