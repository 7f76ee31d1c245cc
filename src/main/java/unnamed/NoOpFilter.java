/*
 * Single shared Filter instance that declares no members of its own.
 */
package unnamed;

public final class NoOpFilter implements Filter {
    public static final NoOpFilter INSTANCE = new NoOpFilter();
}
