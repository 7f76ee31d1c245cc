/*
 * Holds one shared Defaults instance, created when the class loads.
 */
package unnamed;

public final class Defaults13 {
    
    public static final Defaults DEFAULT_INSTANCE = new Defaults();
}
