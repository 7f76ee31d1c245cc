/*
 * Provider that fetches TaskParams from a delegate on every get and wraps them in a new
 * ExecutorTask that uses ExecutorHolder.DEFAULT.
 */
package unnamed;

public final class PairProvider2 implements Provider2 {
    public final Provider3 delegate;

    public PairProvider2(ViewTarget2 executorHolder, Provider3 provider) {
        this.delegate = provider;
    }

    public static unnamed.PairProvider2 of(ViewTarget2 executorHolder, Provider3 provider) {
        return new unnamed.PairProvider2(executorHolder, provider);
    }

    @Override
    public final Object get() {
        // The delegate must return a TaskParams; anything else makes the cast fail.
        TaskParams parameter = (TaskParams) this.delegate.get();
        return new ExecutorTask(parameter, ExecutorHolder.DEFAULT);
    }
}
