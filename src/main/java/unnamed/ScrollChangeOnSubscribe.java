/*
 * Turns a view's scroll-change callbacks into an event feed on API 23 and later. Subscribing on
 * the main thread installs a listener that delivers each scroll change, with new and old offsets,
 * unless the subscriber has closed. A cleanup removes the listener.
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(23)
public final class ScrollChangeOnSubscribe implements EventFeed.Source<ScrollCapture> {
    public final View view;

    public ScrollChangeOnSubscribe(View view) {
        this.view = view;
    }

    @Override
    public void call(final FeedSubscriber<? super ScrollCapture> subscriber) {
        Preconditions4.checkMainThread();
        View.OnScrollChangeListener listener = new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View changedView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (!subscriber.isClosed()) {
                    // The event names the subscribed view rather than the callback's view
                    // argument.
                    subscriber.deliver(ScrollCapture.create(ScrollChangeOnSubscribe.this.view, scrollX, scrollY, oldScrollX, oldScrollY));
                }
            }
        };
        // Replaces any scroll listener the view already had; the cleanup clears whatever listener
        // is installed then.
        this.view.setOnScrollChangeListener(listener);
        subscriber.addCleanup(new MainThreadCleanup() {
            @Override
            public void onCleanup() {
                view.setOnScrollChangeListener(null);
            }
        });
    }
}
