/*
 * Exposes the single Factory held in SharedFactoryHolder.INSTANCE to callers.
 */
package unnamed;

public final class SharedInstances4 {
    public static Factory getSharedInstance() {
        return SharedFactoryHolder.INSTANCE;
    }
}
