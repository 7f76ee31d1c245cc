/*
 * Registry that supports no type: supports always returns false, and getProvider throws
 * IllegalStateException if it is called anyway.
 */
package unnamed;

public final class EmptyTypeRegistry implements TypeRegistry {

    @Override
    public final ConfigSource3 getProvider(Class type) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean supports(Class type) {
        return false;
    }
}
