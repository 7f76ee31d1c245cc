/*
 * rx Subscription that forwards the subscribed state, unsubscribe and additions to a single
 * SubscriptionList it owns, and rejects null additions.
 */
package unnamed;

import rx.Subscription;

public final class CompositeSubscription implements Subscription {
    public final SubscriptionList subscriptions = new SubscriptionList();

    @Override
    public final boolean isUnsubscribed() {
        return subscriptions.isUnsubscribed();
    }

    public final Subscription getSubscription() {
        return subscriptions.getSubscription();
    }

    public final void add(Subscription s) {
        // Null is refused here with IllegalArgumentException before it can reach the list.
        if (s == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }
        subscriptions.add(s);
    }

    @Override
    public final void unsubscribe() {
        subscriptions.unsubscribe();
    }
}
