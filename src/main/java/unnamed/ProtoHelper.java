/*
 * ensureRegistered has an empty body, so the registry passed in is left unchanged.
 */
package unnamed;

public final class ProtoHelper {

    public static void ensureRegistered(final ExtensionRegistry extensionRegistry) {
    }
}
