/*
 * Each get() casts the wrapped DualTyped's value to MbsStateMachine and returns a fresh
 * TaskSupplier around it.
 */
package unnamed;

public final class ModelProvider implements Provider2 {

    public final DualTyped provider;

    public ModelProvider(DualTyped provider) {
        this.provider = provider;
    }

    public static ModelProvider create(DualTyped provider) {
        return new ModelProvider(provider);
    }

    @Override
    public final TaskSupplier get() {
        return new TaskSupplier((MbsStateMachine) this.provider.get());
    }
}
