/*
 * Holds one shared ConfigDefaults instance, created when this class is first initialized.
 */
package unnamed;

public final class DefaultsHolder {

    public static final ConfigDefaults INSTANCE = new ConfigDefaults();
}
