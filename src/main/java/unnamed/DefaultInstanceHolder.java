/*
 * Holds one SharedInstance, created when this class is initialized.
 */
package unnamed;

public final class DefaultInstanceHolder {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
