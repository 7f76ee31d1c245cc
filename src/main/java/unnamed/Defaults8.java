/*
 * Holds one shared DefaultValues instance, created when the class is initialized.
 */
package unnamed;

public final class Defaults8 {
    public static final DefaultValues instance = new DefaultValues();
}
