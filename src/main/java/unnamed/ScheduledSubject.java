/*
 * A subject whose onNext, onError and onCompleted do not deliver directly: each one schedules the
 * delivery at zero delay on a task taken from a ManualTimeSource, and the emit methods run only
 * when that task runs the action. create builds one SubjectState that acts both as the subscribe
 * action and as the store of observers. emitError and drainNext act only while subject.active
 * holds, and they notify the observers returned by terminate.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import rx.functions.Action0;

public final class ScheduledSubject<T> extends AbstractSubject<T, T> {
    public final TimeSource.ScheduledTask worker;

    public final SubjectState<T> subject;

    public static <T> ScheduledSubject<T> create(ManualTimeSource scheduler) {
        final SubjectState<T> subject = new SubjectState<>();
        // The same action is used both when an observer starts and when it is added, so that
        // observer first receives subject.getLatest().
        subject.onStart = subject.onAdded = new ObserverAction<SubjectState.SubjectObserver<T>>() {
            @Override
            public void call(SubjectState.SubjectObserver<T> o) {
                o.emitFirst(subject.getLatest());
            }
        };
        return new ScheduledSubject<>(subject, subject, scheduler);
    }

    public ScheduledSubject(ReactiveStream.SubscribeAction<T> onSubscribe, SubjectState<T> subject, ManualTimeSource scheduler) {
        super(onSubscribe);
        this.subject = subject;
        // Each subject gets its own task, and all of its scheduled emissions go through that one
        // worker.
        this.worker = scheduler.newScheduledTask();
    }

    // terminates the subject and tells every observer it has completed
    public void drainNext() {
        if (subject.active) {
            SubjectState.SubjectObserver<T>[] terminators = subject.terminate(NotificationValues.completed());
            for (SubjectState.SubjectObserver<T> s : terminators) {
                s.onCompleted();
            }
        }
    }

    public void scheduleComplete(long delay) {
        worker.scheduleDelayed(new Action0() {
            @Override
            public void call() {
                drainNext();
            }
        }, delay, TimeUnit.MILLISECONDS);
    }

    public void scheduleError(final Throwable error, long delay) {
        worker.scheduleDelayed(new Action0() {
            @Override
            public void call() {
                emitError(error);
            }
        }, delay, TimeUnit.MILLISECONDS);
    }

    /**
     * The delay is in milliseconds; the value is captured now and handed to emitNext only when the
     * worker runs the action.
     */
    public void scheduleNext(final T value, long delay) {
        worker.scheduleDelayed(new Action0() {
            @Override
            public void call() {
                emitNext(value);
            }
        }, delay, TimeUnit.MILLISECONDS);
    }

    public void emitError(final Throwable e) {
        if (subject.active) {
            SubjectState.SubjectObserver<T>[] observers = subject.terminate(NotificationValues.error(e));
            for (int i = 0; i < observers.length; i++) {
                observers[i].onError(e);
            }
        }
    }

    public void emitNext(T value) {
        // Unlike emitError and drainNext, this does not check subject.active before notifying the
        // current observers.
        SubjectState.SubjectObserver<T>[] observers = subject.observers();
        for (SubjectState.SubjectObserver<T> o: observers) {
            o.onNext(value);
        }
    }

    @Override
    public boolean hasObservers() {
        return subject.observers().length > 0;
    }

    @Override
    public void onCompleted() {
        // Completion still goes through the worker at delay 0 instead of calling drainNext
        // directly.
        scheduleComplete(0);
    }

    @Override
    public void onNext(T value) {
        scheduleNext(value, 0);
    }

    @Override
    public void onError(Throwable e) {
        scheduleError(e, 0);
    }

}
