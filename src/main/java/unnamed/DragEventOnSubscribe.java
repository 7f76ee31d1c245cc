/*
 * Turns a view's drag callbacks into an event feed. Subscribing, on the main thread, installs a
 * drag listener that delivers the events the filter accepts, and registers a cleanup that removes
 * the listener.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragEventOnSubscribe implements EventFeed.Source<DragEvent> {
    public final View view;
    public final ResultFunction<? super DragEvent, Boolean> filter;

    public DragEventOnSubscribe(View view, ResultFunction<? super DragEvent, Boolean> filter) {
        this.view = view;
        this.filter = filter;
    }

    @Override
    public void call(final FeedSubscriber<? super DragEvent> subscriber) {
        Preconditions4.checkMainThread();
        View.OnDragListener listener = new View.OnDragListener() {
            @Override
            public boolean onDrag(View dropView, DragEvent event) {
                // The return value tells the view whether the drag was consumed. Accepted events
                // are consumed even after the subscriber closes; rejected ones return false.
                if (filter.call(event)) {
                    if (!subscriber.isClosed()) {
                        subscriber.deliver(event);
                    }
                    return true;
                }
                return false;
            }
        };
        // Replaces any listener already on the view; the cleanup later clears whatever listener is
        // then installed.
        this.view.setOnDragListener(listener);
        subscriber.addCleanup(new MainThreadCleanup() {
            @Override
            public void onCleanup() {
                view.setOnDragListener(null);
            }
        });
    }
}
