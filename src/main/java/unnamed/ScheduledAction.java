package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import rx.exceptions.OnErrorNotImplementedException;
import rx.plugins.RxJavaHooks;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.functions.Action0;

/**
 * An Runnable implementation that wraps a Action0 instance and
 * allows cancelling it from a parent Subscription/SubscriptionGroup/CompositeSubscription
 * when the underlying Action0 finishes.
 */
public final class ScheduledAction extends AtomicReference<Thread> implements Runnable, Subscription {
    /**
     * Serial id for this AtomicReference subclass; the reference itself holds the thread running
     * the action.
     */
    public static final long serialVersionUID = -3962399486978279857L;
    public final SubscriptionGroup disposables;
    public final Action0 action;

    /**
     * Constructor that wraps the action but doesn't attach
     * itself to a parent for auto removal.
     * @param action the action to wrap
     */
    public ScheduledAction(Action0 action) {
        this.action = action;
        this.disposables = new SubscriptionGroup();
    }

    /**
     * Constructor that wraps the action and adds a remover to the parent which
     * will remove this task from it upon the completion or cancellation of the task.
     * @param action the action to wrap
     * @param parent the parent to add the ActionRemover to.
     */
    public ScheduledAction(final Action0 action, final CompositeSubscription parent) {
        this.action = action;
        // The remover is the group's first member, so finishing or cancelling this action also
        // takes it out of the parent host.
        this.disposables = new SubscriptionGroup(new ActionRemover(this, parent));
    }

    /**
     * Constructor that wraps the action and adds a remover to the parent
     * wrapper which will remove this task from it upon the completion or
     * cancellation of the task.
     * @param action the action to wrap
     * @param parent the parent wrapper to add the CompositeRemover to.
     */
    public ScheduledAction(final Action0 action, final SubscriptionGroup parent) {
        this.action = action;
        // Same as above, but the removal goes to a SubscriptionGroup parent instead of an
        // CompositeSubscription.
        this.disposables = new SubscriptionGroup(new CompositeRemover(this, parent));
    }

    @Override
    public boolean isUnsubscribed() {
        return disposables.isUnsubscribed();
    }

    /**
     * Adds a general Subscription to this ScheduledAction that will be unsubscribed
     * if either the underlying task completes or gets cancelled.
     * @param s the Subscription to add
     */
    public void add(Subscription s) {
        disposables.add(s);
    }

    /**
     * Adds the given Future to the ScheduledAction which will be cancelled
     * if either this task completes or is cancelled.
     * @param f the Future to add
     */
    public void addFuture(Future<?> f) {
        disposables.add(new FutureDisposer(f));
    }

    /**
     * Adds a general CompositeSubscription to the ScheduledAction which will will be cancelled
     * if either this task completes or is cancelled.
     * @param s the CompositeSubscription to add
     */
    public void addAction(CompositeSubscription s) {
        disposables.add(new ActionRemover(this, s));
    }

    /**
     * Adds a general SubscriptionGroup to the ScheduledAction which will be cancelled
     * if either this task completes or is cancelled.
     * @param s the SubscriptionGroup to add
     */
    public void addComposite(SubscriptionGroup s) {
        disposables.add(new CompositeRemover(this, s));
    }

    /**
     * Passes the error to RxJavaHooks.onError, then to the current thread's uncaught exception handler.
     * Nothing is rethrown to the caller.
     */
    public void reportError(Throwable e) {
        RxJavaHooks.onError(e);
        Thread t = Thread.currentThread();
        t.getUncaughtExceptionHandler().uncaughtException(t, e);
    }

    @Override
    public void unsubscribe() {
        // run's finally and outside cancellers can both get here. After the first call, later
        // calls skip the group.
        if (!disposables.isUnsubscribed()) {
            disposables.unsubscribe();
        }
    }

    @Override
    public void run() {
        try {
            // The running thread is recorded before the action starts. FutureDisposer uses it to
            // avoid interrupting the thread that cancels from inside run.
            lazySet(Thread.currentThread());
            action.call();
        } catch (OnErrorNotImplementedException ex) {
            reportError(new IllegalStateException("Exception thrown on Scheduler.Worker thread. Add `onError` handling.", ex));
        } catch (Throwable ex) {
            reportError(new IllegalStateException("Fatal Exception thrown on Scheduler.Worker thread.", ex));
        } finally {
            // Runs after a normal return or a caught failure. It cancels added futures and
            // detaches this action from its parent.
            unsubscribe();
        }
    }

    /** Removes a Subscription from a SubscriptionGroup parent when this Subscription is cancelled. */
    public static final class CompositeRemover extends AtomicBoolean implements Subscription {
        public static final long serialVersionUID = 247232374289553518L;
        public final ScheduledAction scheduledAction;
        public final SubscriptionGroup composite;

        public CompositeRemover(ScheduledAction scheduledAction, SubscriptionGroup composite) {
            this.scheduledAction = scheduledAction;
            this.composite = composite;
        }

        /**
         * Reports the owning action's state, not whether this remover has already fired.
         */
        @Override
        public boolean isUnsubscribed() {
            return scheduledAction.isUnsubscribed();
        }

        @Override
        public void unsubscribe() {
            // compareAndSet makes the removal happen at most once, even with repeated or
            // concurrent calls.
            if (compareAndSet(false, true)) {
                composite.remove(scheduledAction);
            }
        }
    }

    /**
     * Removes itself from a parent CompositeSubscription when this Subscription is cancelled.
     */
    public static final class ActionRemover extends AtomicBoolean implements Subscription {
        public static final long serialVersionUID = 247232374289553518L;
        public final ScheduledAction scheduledAction;
        public final CompositeSubscription action;
        public ActionRemover(ScheduledAction scheduledAction, CompositeSubscription action) {
            this.scheduledAction = scheduledAction;
            this.action = action;
        }

        @Override
        public boolean isUnsubscribed() {
            return scheduledAction.isUnsubscribed();
        }

        @Override
        public void unsubscribe() {
            // Same at-most-once guard as CompositeRemover.
            if (compareAndSet(false, true)) {
                action.remove(scheduledAction);
            }
        }
    }

    /**
     * This is an inner class because it reads the owning action's recorded thread.
     */
    public final class FutureDisposer implements Subscription {
        public final Future<?> future;

        public FutureDisposer(Future<?> future) {
            this.future = future;
        }

        @Override
        public boolean isUnsubscribed() {
            return future.isCancelled();
        }

        @Override
        public void unsubscribe() {
            // Cancelling from the thread running the action, as run's finally does, avoids
            // interrupting itself. Other threads interrupt it, and so does any call before run has
            // recorded a thread.
            if (ScheduledAction.this.get() != Thread.currentThread()) {
                future.cancel(true);
            } else {
                future.cancel(false);
            }
        }
    }
}
