/*
 * Replays a stored failure: accept casts its argument to TaskListener and passes it the event's
 * key, value and the error.
 */
package unnamed;

public final class FailureConsumer implements EventConsumer {

    public final TaskEvent event;
    public final Throwable error;

    public FailureConsumer(TaskEvent event, Throwable error) {
        this.event = event;
        this.error = error;
    }

    @Override
    public final void accept(Object obj) {
        ((TaskListener) obj).onFailure((TaskKey) this.event.getKey(), this.event.getValue(), this.error);
    }
}
