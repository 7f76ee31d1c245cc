/*
 * Completion whose onComplete does nothing, for callers that need one.
 */
package unnamed;

public final class NoOpCompletion implements Completion {
    @Override
    public final void onComplete() {
    }
}
