/*
 * Turns a view's draw passes into an Rx stream: each subscription adds an OnDrawListener that
 * emits null per draw, and unsubscribing removes that same listener through a
 * MainThreadSubscription.
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewTreeObserver;
import rx.android.MainThreadSubscription;
import rx.Observable;
import rx.Subscriber;

/**
 * ViewTreeObserver.addOnDrawListener exists only from API 16.
 */
@TargetApi(16)
public final class ViewDrawOnSubscribe implements Observable.OnSubscribe<Void> {
    public final View view;

    public ViewDrawOnSubscribe(View view) {
        this.view = view;
    }

    @Override
    public void call(final Subscriber<? super Void> subscriber) {
        Preconditions4.checkMainThread();
        final ViewTreeObserver.OnDrawListener onDraw = new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                // A draw can still arrive between unsubscribe and listener removal, so emission is
                // stopped here first.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(null);
                }
            }
        };
        this.view.getViewTreeObserver().addOnDrawListener(onDraw);
        subscriber.add(new MainThreadSubscription() {
            @Override
            public void onUnsubscribe() {
                ViewDrawOnSubscribe.this.view.getViewTreeObserver().removeOnDrawListener(onDraw);
            }
        });
    }
}
