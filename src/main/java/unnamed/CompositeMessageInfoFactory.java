/*
 * Answers adapter lookups by asking registries in constructor order and using the first one that
 * reports an adapter for the message type.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements TypeAdapterRegistry {
    
    public final TypeAdapterRegistry[] factories;
    
    /**
     * At least two registries must be given, since both lookups index the first two slots.
     */
    public CompositeMessageInfoFactory(TypeAdapterRegistry... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean hasAdapter(Class messageType) {
        // only the first two factories are consulted
        for (int i = 0; i < 2; i++) {
            if (factories[i].hasAdapter(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageInfo getAdapter(Class messageType) {
        // The earlier registry wins when both match; if neither matches, the lookup throws instead
        // of returning null.
        for (int i = 0; i < 2; i++) {
            TypeAdapterRegistry factory = factories[i];
            if (factory.hasAdapter(messageType)) {
                return factory.getAdapter(messageType);
            }
        }
        throw new UnsupportedOperationException(
            "No factory is available for message type: " + messageType.getName());
    }
}
