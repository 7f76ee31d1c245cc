/*
 * Exposes one shared DefaultValues instance, created when the class initializes.
 */
package unnamed;

public final class Defaults2 {
    public static final DefaultValues DEFAULT = new DefaultValues();
}
