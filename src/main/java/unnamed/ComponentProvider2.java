/*
 * Supplies a payload taken from a component that another source provides.
 */
package unnamed;

public final class ComponentProvider2 implements Provider2 {
    public final DualTyped source;

    public static ComponentProvider2 create(ComponentHolder base, DualTyped source) {
        return new ComponentProvider2(base, source);
    }

    @Override
    public final Object get() {
        // Unwraps the source as a ComponentWrapper and returns its component's payload, and the
        // check rejects a null payload.
        Object payload = ((ComponentWrapper) this.source.get()).getComponent().getPayload();
        Preconditions.checkNotNull2(payload);
        return payload;
    }

    public ComponentProvider2(ComponentHolder factory, DualTyped source) {
        this.source = source;
    }
}
