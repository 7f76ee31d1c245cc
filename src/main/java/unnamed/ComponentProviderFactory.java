/*
 * Creates a fresh ComponentProvider on every get(), casting the value from the held provider to
 * ResponseSource; a value of another type throws ClassCastException.
 */
package unnamed;

public final class ComponentProviderFactory implements Provider2 {
    public final DualTyped responseSourceProvider;

    public static ComponentProviderFactory of(DualTyped responseSource) {
        return new ComponentProviderFactory(responseSource);
    }

    @Override
    public final Object get() {
        return new ComponentProvider((ResponseSource) this.responseSourceProvider.get());
    }

    public ComponentProviderFactory(DualTyped responseSourceProvider) {
        this.responseSourceProvider = responseSourceProvider;
    }
}
