/*
 * On failure, stores the error in the request builder, turns debug off and delivers the builder to
 * the owner; success does nothing.
 */
package unnamed;

public final class FutureCompletionHandler implements ResultCallback9 {
    public final LoadResponse owner;
    public final AdRequestBuilder future;

    public FutureCompletionHandler(LoadResponse owner, AdRequestBuilder builder) {
        this.owner = owner;
        this.future = builder;
    }

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable error) {
        AdRequestBuilder builder = this.future;
        // Both setters run before deliver, so the owner receives a builder that already carries
        // the error.
        builder.setThrowable(error);
        builder.setDebugEnabled(false);
        owner.deliver(builder);
    }
}
