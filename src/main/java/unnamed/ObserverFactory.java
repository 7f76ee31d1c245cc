/*
 * Each get() call builds a new Observer from the executor the held provider yields; that provider
 * must be an ExecutorProvider5 at runtime, or the cast fails.
 */
package unnamed;

public final class ObserverFactory implements Provider2 {
    public final DualTyped executorProvider;

    public ObserverFactory(DualTyped dualTyped) {
        this.executorProvider = dualTyped;
    }

    public static ObserverFactory create(DualTyped dualTyped) {
        return new ObserverFactory(dualTyped);
    }

    @Override
    public final Object get() {
        return new Observer(((ExecutorProvider5) executorProvider).provide());
    }
}
