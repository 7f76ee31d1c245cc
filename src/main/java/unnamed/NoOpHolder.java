/*
 * Stateless Factory exposed as one shared instance.
 */
package unnamed;

public final class NoOpHolder implements Factory {
    public static final Factory INSTANCE = new NoOpHolder();
}
