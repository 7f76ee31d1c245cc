/*
 * Holds one shared SignalRegistry, created when this class is initialized.
 */
package unnamed;

public final class InstanceHolder2 {
    public static final SignalRegistry instance = new SignalRegistry();

}
