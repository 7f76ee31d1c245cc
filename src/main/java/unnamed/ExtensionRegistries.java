/*
 * Gives access to a shared empty registry kept in EmptyRegistryHolder.
 */
package unnamed;

public final class ExtensionRegistries {
    public static IndexPredicate getEmptyRegistry() {
        return EmptyRegistryHolder.EMPTY_REGISTRY;
    }
}
