/*
 * Factory with one shared instance, INSTANCE, created when the class loads.
 */
package unnamed;

public final class NoOpFactory implements Factory {
    public static final Factory INSTANCE = new NoOpFactory();
}
