/*
 * An RxJava operator that turns a stream of Notification2 items back into plain signals, replaying
 * each wrapped value, error or completion on the downstream subscriber. A done flag inside the
 * inner subscriber lets the first terminal signal win, whether it came from a notification or from
 * the source itself, and drops every signal after it. The operator holds no state, so one shared
 * instance from the lazily loaded Holder serves every use.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

public final class DematerializeOperator<T> implements Observable.Operator<T, Notification2<T>> {

    public static final class Holder {
        public static final DematerializeOperator<Object> INSTANCE = new DematerializeOperator<>();
    }

    public static DematerializeOperator instance() {
        return Holder.INSTANCE;
    }

    @Override
    public Subscriber<? super Notification2<T>> call(Subscriber<? super T> subscriber) {
        // Passing subscriber to the Subscriber constructor shares its subscription list, so
        // unsubscribing downstream also unsubscribes this inner subscriber.
        return new Subscriber<Notification2<T>>(subscriber) {
            public boolean done;

            @Override
            public void onCompleted() {
                if (this.done) {
                    return;
                }
                this.done = true;
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable th) {
                if (this.done) {
                    return;
                }
                this.done = true;
                subscriber.onError(th);
            }

            @Override
            public void onNext(Notification2<T> notification) {
                switch (notification.getKind()) {
                    case OnNext:
                        if (this.done) {
                            return;
                        }
                        subscriber.onNext(notification.getValue());
                        return;
                    case OnError:
                        onError(notification.getError());
                        return;
                    case OnCompleted:
                        onCompleted();
                        return;
                    default:
                        onError(new IllegalArgumentException("Unsupported notification type: " + notification));
                        return;
                }
            }
        };
    }
}
