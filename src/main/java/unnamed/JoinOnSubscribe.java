package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import rx.exceptions.Exceptions;
import rx.observers.SerializedSubscriber;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Correlates the values of two Observables while their duration windows overlap
 * and emits the result selector's value for each matching left and right pair.
 * @param <TLeft> the element type of the left Observable.
 * @param <TRight> the element type of the right Observable.
 * @param <TLeftDuration> the element type of the Observable returned by the left duration selector.
 * @param <TRightDuration> the element type of the Observable returned by the right duration selector.
 * @param <R> the result value type
 */
public final class JoinOnSubscribe<TLeft, TRight, TLeftDuration, TRightDuration, R>
implements Observable.OnSubscribe<R> {
    /** The left observable. */
    public final Observable<TLeft> leftSource;
    /** The right observable. */
    public final Observable<TRight> rightSource;
    /** The function that returns the left durations. */
    public final Func1<TLeft, Observable<TLeftDuration>> leftDurationSelector;
    /** The function that returns the right durations. */
    public final Func1<TRight, Observable<TRightDuration>> rightDurationSelector;
    /** The result selector for the left- and right value pairs. */
    public final Func2<TLeft, TRight, R> resultSelector;

    /**
     * Constructs a  JoinOnSubscribe instance.
     * @param leftSource the left Observable
     * @param rightSource the right Observable
     * @param leftDurationSelector function that returns the left duration
     * @param rightDurationSelector function that returns the right duration
     * @param resultSelector function that returns the result pair of left and right values
     */
    public JoinOnSubscribe(Observable<TLeft> leftSource, Observable<TRight> rightSource,
            Func1<TLeft, Observable<TLeftDuration>> leftDurationSelector,
            Func1<TRight, Observable<TRightDuration>> rightDurationSelector,
            Func2<TLeft, TRight, R> resultSelector
    ) {
        this.leftSource = leftSource;
        this.rightSource = rightSource;
        this.leftDurationSelector = leftDurationSelector;
        this.rightDurationSelector = rightDurationSelector;
        this.resultSelector = resultSelector;
    }

    @Override
    public void call(Subscriber<? super R> child) {
        // The left, right and duration subscribers can all call child from different threads, so
        // it is wrapped in a SerializedSubscriber to keep its calls one at a time.
        new JoinState(new SerializedSubscriber<R>(child)).subscribe();
    }
    /**
     * Holds the state of the join operation.
     */
    public final class JoinState extends HashMap<Integer, TLeft> {
        /**
         * The inherited HashMap holds the open left values, keyed by arrival index. The map,
         * rightValues, both counters and both done flags are only touched while holding this
         * JoinState's lock.
         */
        public static final long serialVersionUID = 3491669543549085380L;
        /** The downstream subscriber. */
        public final Subscriber<? super R> child;
        /** Guarded by this. */
        public int leftCount;
        /** Guarded by this. */
        public boolean leftDone;
        /** Guarded by this. */
        public int rightCount;
        /** Guarded by this. */
        public boolean rightDone;
        /** Guarded by this. */
        public final Map<Integer, TRight> rightValues;
        /** Contains both sides. */
        public final CompositeSubscription composite;
        /**
         * Constructor.
         * @param child the down-stream directed output
         */
        public JoinState(Subscriber<? super R> child) {
            this.child = child;
            this.composite = new CompositeSubscription();
            this.rightValues = new HashMap<Integer, TRight>();
        }
        /** @return The map from left indices to left values. */
        public HashMap<Integer, TLeft> asMap() {
            return this;
        }
        /** Subscribe. */
        public void subscribe() {
            // The composite is attached to child first, so unsubscribing child also cancels both
            // sources and every open duration.
            child.add(composite);
            
            LeftSubscriber left = new LeftSubscriber();
            RightSubscriber right = new RightSubscriber();
            
            // Both subscribers join the composite before subscribing, so a source that emits at
            // once is already tied to child's lifetime.
            composite.add(left);
            composite.add(right);
            
            leftSource.subscribe(left);
            rightSource.subscribe(right);
        }
        /** Subscriber to the left stream. */
        public final class LeftSubscriber extends Subscriber<TLeft> {
            @Override
            public void onNext(TLeft args) {
                int idx;
                int n;
                synchronized (JoinState.this) {
                    // The index is taken and the value stored under the lock. n is a snapshot of
                    // rightCount: only right values with index below n arrived earlier. For
                    // example, with rightCount 3, right values 0 to 2 that are still open pair
                    // here. A right value that arrives later gets index 3 and pairs with this left
                    // value when it arrives, so each pair is emitted once.
                    idx = leftCount++;
                    asMap().put(idx, args);
                    n = rightCount;
                }
                
                try {
                    Observable<TLeftDuration> duration = leftDurationSelector.call(args);
                    
                    LeftDurationSubscriber durationSub = new LeftDurationSubscriber(idx);
                    composite.add(durationSub);
                    
                    // The duration is subscribed before matching. If it ends at once, only the
                    // stored entry is removed; args is still paired below.
                    duration.subscribe(durationSub);
                    
                    List<TRight> rightMatches = new ArrayList<TRight>();
                    
                    // Matches are copied under the lock and emitted outside it, so resultSelector
                    // and child never run while the lock is held.
                    synchronized (JoinState.this) {
                        for (Map.Entry<Integer, TRight> e : rightValues.entrySet()) {
                            Integer j = e.getKey();
                            if (j.intValue() < n) {
                                rightMatches.add(e.getValue());
                            }
                        }
                    }
                     
                    for (TRight r : rightMatches) {
                        R result = resultSelector.call(args, r);
                        
                        child.onNext(result);
                    }
                } catch (Throwable t) {
                    // A failure in either selector or in child is passed to Exceptions.throwOrReport
                    // instead of being thrown out of onNext.
                    Exceptions.throwOrReport(t, this);
                }
            }
            @Override
            public void onError(Throwable e) {
                // An error from either source or any duration ends the whole join. Unsubscribing
                // child cancels the composite and with it everything still running.
                child.onError(e);
                child.unsubscribe();
            }
            @Override
            public void onCompleted() {
                boolean fin;
                synchronized (JoinState.this) {
                    leftDone = true;
                    // The output completes when the right side is also done, or when no left
                    // window is open, so no future right value could match. Otherwise only this
                    // subscriber leaves the composite, and expireLeftValue completes the output
                    // when the last window closes.
                    fin = rightDone || asMap().isEmpty();
                }
                if (fin) {
                    child.onCompleted();
                    child.unsubscribe();
                } else {
                    composite.remove(this);
                }
            }
            /**
             * The left duration subscriber.
             */
            public final class LeftDurationSubscriber extends Subscriber<TLeftDuration> {
                /** The index of the left event. */
                public final int index;
                /** Is this element still active? */
                public boolean active = true;
                /**
                 * Constructor.
                 * @param index the index of the left event.
                 */
                public LeftDurationSubscriber(int index) {
                    this.index = index;
                }
                @Override
                public void onNext(TLeftDuration args) {
                    // The first item from a duration closes the window just as completion does.
                    onCompleted();
                }
                @Override
                public void onError(Throwable e) {
                    // A failing duration fails the whole join through the left source's error
                    // path.
                    LeftSubscriber.this.onError(e);
                }
                @Override
                public void onCompleted() {
                    // The active flag makes expiry run once, even when a duration sends several
                    // items or an item followed by onCompleted.
                    if (active) {
                        active = false;
                        expireLeftValue(index, this);
                    }
                }
            }
            /**
             * Expire the cached left value and complete the downstream if all
             * left and right has been expired and completed.
             * @param elementIndex the element index to expire
             * @param self the self to remove
             */
            public void expireLeftValue(int elementIndex, Subscription self) {
                boolean fire = false;
                synchronized (JoinState.this) {
                    // remove returns non-null only for the first removal of an index. Completion
                    // fires only when that removal empties the map after the left source has
                    // completed.
                    if (asMap().remove(elementIndex) != null && asMap().isEmpty() && leftDone) {
                        fire = true; // this must be signalled outside the synchronization
                    }
                }
                if (fire) {
                    child.onCompleted();
                    child.unsubscribe();
                } else {
                    // Otherwise only this closed duration leaves the composite, so finished
                    // windows don't build up there.
                    composite.remove(self);
                }
            }
        }
        /** The subscriber of the right event stream. */
        public final class RightSubscriber extends Subscriber<TRight> {
            @Override
            public void onNext(TRight args) {
                int idx;
                int n;
                synchronized (JoinState.this) {
                    // Same as the left side: n = leftCount snapshot, so only left values that
                    // arrived earlier and are still open pair with this one.
                    idx = rightCount++;
                    rightValues.put(idx, args);
                    n = leftCount;
                }
                
                try {
                    Observable<TRightDuration> duration = rightDurationSelector.call(args);
                    
                    RightDurationSubscriber durationSub = new RightDurationSubscriber(idx);
                    composite.add(durationSub);
                    
                    duration.subscribe(durationSub);
                    
                    List<TLeft> leftMatches = new ArrayList<TLeft>();
                    synchronized (JoinState.this) {
                        for (Map.Entry<Integer, TLeft> e : asMap().entrySet()) {
                            Integer j = e.getKey();
                            if (j.intValue() < n) {
                                leftMatches.add(e.getValue());
                            }
                        }
                    }
                     
                    for (TLeft lv : leftMatches) {
                        R result = resultSelector.call(lv, args);
                        
                        child.onNext(result);
                    }
                } catch (Throwable t) {
                    Exceptions.throwOrReport(t, this);
                }
            }
    
            @Override
            public void onError(Throwable e) {
                child.onError(e);
                child.unsubscribe();
            }
            @Override
            public void onCompleted() {
                boolean fin;
                synchronized (JoinState.this) {
                    rightDone = true;
                    // Mirrors the left side: completes when the left side is done or no right
                    // window is open. Otherwise the output waits for expireRightValue.
                    fin = leftDone || rightValues.isEmpty();
                }
                if (fin) {
                    child.onCompleted();
                    child.unsubscribe();
                } else {
                    composite.remove(this);
                }
            }
            /**
             * The right duration subscriber.
             */
            public final class RightDurationSubscriber extends Subscriber<TRightDuration> {
                /** The right event index. */
                public final int index;
                /** Active flag. */
                public boolean active = true;
                /**
                 * Constructor.
                 * @param index the right event index
                 */
                public RightDurationSubscriber(int index) {
                    super();
                    this.index = index;
                }
    
                @Override
                public void onNext(TRightDuration args) {
                    // The first duration item closes the right window.
                    onCompleted();
                }
    
                @Override
                public void onError(Throwable e) {
                    RightSubscriber.this.onError(e);
                }
                @Override
                public void onCompleted() {
                    // The active flag makes this right value expire only once.
                    if (active) {
                        active = false;
                        expireRightValue(index, this);
                    }
                }
            }
            /**
             * Expire the right element and handle the completion.
             * @param rightIndex the index
             * @param self the subscriber to remove
             */
            public void expireRightValue(int rightIndex, Subscription self) {
                boolean fire = false;
                synchronized (JoinState.this) {
                    // Completion fires only when this removal empties rightValues after the right
                    // source has completed.
                    if (rightValues.remove(rightIndex) != null && rightValues.isEmpty() && rightDone) {
                        fire = true; // this must be signalled outside the synchronization
                    }
                }
                if (fire) {
                    child.onCompleted();
                    child.unsubscribe();
                } else {
                    composite.remove(self);
                }
            }
        }
    }
}
