/*
 * Holds one shared DefaultPoolFactory, created when this class initializes.
 */
package unnamed;

public final class ConstantsHolder {
    public static final DefaultPoolFactory instance = new DefaultPoolFactory();
}
