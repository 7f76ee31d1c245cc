/*
 * Answers message-info lookups by delegating to whichever of its first two factories supports the
 * type, checked in array order. If neither does, infoFor throws UnsupportedOperationException
 * naming the type and isSupported returns false.
 */
package unnamed;

public final class CompositeMessageFactory implements MessageFactory2 {
    public final MessageFactory2[] factories;

    public CompositeMessageFactory(MessageFactory2... factories) {
        this.factories = factories;
    }

    @Override
    public final StatusSource2 infoFor(Class type) {
        // only the first two factories are consulted
        for (int i = 0; i < 2; i++) {
            // Requires at least two factories; with fewer, indexing throws
            // ArrayIndexOutOfBoundsException.
            MessageFactory2 factory = factories[i];
            if (factory.isSupported(type)) {
                return factory.infoFor(type);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(type.getName()));
    }

    @Override
    public final boolean isSupported(Class type) {
        for (int i = 0; i < 2; i++) {
            if (factories[i].isSupported(type)) {
                return true;
            }
        }
        return false;
    }
}
