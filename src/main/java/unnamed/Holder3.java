/*
 * Holds one AppOpenTypeProvider, created once when the class loads.
 */
package unnamed;

public final class Holder3 {
    public static final AppOpenTypeProvider INSTANCE = new AppOpenTypeProvider();
}
