package unnamed;

import rx.Subscription;
import rx.internal.subscriptions.SequentialSubscription;

/**
 * Holds one current subscription that a later {@code add} replaces (without unsubscribing the
 * replaced one); unsubscribing it unsubscribes the current one and every later one. The work is
 * rx's SequentialSubscription's.
 */
public final class SubscriptionList implements Subscription {
    public final SequentialSubscription state;

    public SubscriptionList() {
        state = new SequentialSubscription();
    }

    public SubscriptionList(Subscription initial) {
        state = new SequentialSubscription(initial);
    }

    public void add(Subscription s) {
        state.replace(s);
    }

    public Subscription getSubscription() {
        return state.current();
    }

    @Override
    public void unsubscribe() {
        state.unsubscribe();
    }

    @Override
    public boolean isUnsubscribed() {
        return state.isUnsubscribed();
    }
}
