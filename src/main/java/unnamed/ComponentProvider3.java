/*
 * Builds its value on each get by mapping the source's combined set through the factory.
 */
package unnamed;

public final class ComponentProvider3 implements Provider2 {

    public final AdapterMapper factory;
    public final DualTyped source;

    public ComponentProvider3(final AdapterMapper factory, final DualTyped source) {
        this.factory = factory;
        this.source = source;
    }

    public static ComponentProvider3 of(final AdapterMapper factory, final DualTyped source) {
        return new ComponentProvider3(factory, source);
    }

    @Override
    public final Object get() {
        // source must be a MergedSetProvider at call time, or this cast throws ClassCastException;
        // nothing is cached between calls.
        final var element = ((MergedSetProvider) source).combinedSet();
        final var result = factory.mapSet(element);
        Preconditions.checkNotNull(result);
        return result;
    }
}
