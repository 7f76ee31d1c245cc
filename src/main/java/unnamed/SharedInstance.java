/*
 * Exposes one shared SharedInstance, typed as a Factory, through INSTANCE.
 */
package unnamed;

public final class SharedInstance implements Factory {
    public static final Factory INSTANCE = new SharedInstance();
}
