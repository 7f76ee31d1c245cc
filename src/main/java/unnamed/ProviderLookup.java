/*
 * Looks up the MessageSchema to use for a given class.
 */
package unnamed;

public interface ProviderLookup {
    MessageSchema provide(Class cls);
}
