/*
 * Holds a group of subscriptions that are unsubscribed together. A volatile flag is checked before
 * the lock is taken and again inside it, so calls on a closed group skip locking. After
 * unsubscribe no subscription is kept, and anything added later is unsubscribed at once. Member
 * unsubscribe calls are always made outside the lock, and failures from several members are
 * collected and rethrown together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import rx.exceptions.Exceptions;
import rx.Subscription;

public final class SubscriptionGroup implements Subscription {
    public volatile boolean unsubscribed;
    /**
     * Created on first use, and null before the first add and after unsubscribe or clear. Guarded
     * by this object's monitor.
     */
    public List<Subscription> subscriptions;

    public SubscriptionGroup() {
    }

    public SubscriptionGroup(Subscription... subscriptions) {
        this.subscriptions = new LinkedList<>(Arrays.asList(subscriptions));
    }

    public SubscriptionGroup(Subscription subscription) {
        this.subscriptions = new LinkedList<>();
        this.subscriptions.add(subscription);
    }

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    public void add(final Subscription s) {
        // A subscription that is already unsubscribed is not stored.
        if (s.isUnsubscribed()) {
            return;
        }
        if (!unsubscribed) {
            synchronized (this) {
                if (!unsubscribed) {
                    List<Subscription> subs = subscriptions;
                    if (subs == null) {
                        subs = new LinkedList<>();
                        subscriptions = subs;
                    }
                    subs.add(s);
                    return;
                }
            }
        }
        // call after leaving the synchronized block so we're not holding a lock while executing this
        s.unsubscribe();
    }

    public void remove(final Subscription s) {
        // Only a subscription actually found in the list is unsubscribed, so removing the same one
        // a second time does nothing.
        if (unsubscribed) {
            return;
        }
        boolean unsubscribe = false;
        synchronized (this) {
            List<Subscription> subs = subscriptions;
            if (unsubscribed || subs == null) {
                return;
            }
            unsubscribe = subs.remove(s);
        }
        if (unsubscribe) {
            // if we removed successfully we then need to call unsubscribe on it (outside of the lock)
            s.unsubscribe();
        }
    }

    @Override
    public void unsubscribe() {
        if (!unsubscribed) {
            List<Subscription> list;
            synchronized (this) {
                if (unsubscribed) {
                    return;
                }
                // Setting the flag inside the lock lets only one caller take the list, so each
                // member is unsubscribed once.
                unsubscribed = true;
                list = subscriptions;
                subscriptions = null;
            }
            // we will only get here once
            unsubscribeAll(list);
        }
    }

    public boolean hasSubscriptions() {
        if (unsubscribed) {
            return false;
        }
        synchronized (this) {
            return !unsubscribed && subscriptions != null && !subscriptions.isEmpty();
        }
    }

    /**
     * Unlike unsubscribe, clear leaves the group open, so later adds are kept.
     */
    public void clear() {
        if (unsubscribed) {
            return;
        }
        List<Subscription> list;
        synchronized (this) {
            list = subscriptions;
            subscriptions = null;
        }
        unsubscribeAll(list);
    }

    /**
     * Unsubscribes every member even if some throw. Exceptions.throwIfAny then rethrows the
     * collected failures, and does nothing when es is null.
     */
    public static void unsubscribeAll(Collection<Subscription> subs) {
        if (subs == null) {
            return;
        }
        List<Throwable> es = null;
        for (Subscription s : subs) {
            try {
                s.unsubscribe();
            } catch (Throwable e) {
                if (es == null) {
                    es = new ArrayList<Throwable>();
                }
                es.add(e);
            }
        }
        Exceptions.throwIfAny(es);
    }
}
