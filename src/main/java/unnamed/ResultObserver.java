/*
 * Marks the subscriber with the outcome, passes it to emitter.respond, and afterwards calls
 * emitter.cleanup when release is set.
 */
package unnamed;

public final class ResultObserver implements ResultCallback9 {
    public final LoadResponse emitter;
    public final boolean release;
    public final AdRequestBuilder subscriber;

    public ResultObserver(LoadResponse emitter, AdRequestBuilder subscriber, boolean release) {
        super();
        this.emitter = emitter;
        this.subscriber = subscriber;
        this.release = release;
    }

    @Override
    public void onFailure(Throwable error) {
        // Failures are reported only while the subscriber's debug flag is set. Clearing the flag
        // makes later failures no-ops until a success sets it again.
        if(!this.subscriber.isDebugEnabled()) {
            return;
        }

        this.subscriber.setThrowable(error);
        this.subscriber.setDebugEnabled(false);

        this.emitter.respond(this.subscriber);
        if(this.release) {
            this.emitter.cleanup();
        }
    }

    @Override
    public void onSuccess(Object result) {
        this.subscriber.setDebugEnabled(true);
        this.emitter.respond(this.subscriber);
        if(this.release) {
            this.emitter.cleanup();
        }
    }
}
