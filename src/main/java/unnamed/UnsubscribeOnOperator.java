/*
 * Passes every signal and the producer straight through a wrapper subscriber, but moves
 * unsubscription onto scheduler. When child is unsubscribed, the hook added to child asks
 * scheduler for a new task. On that task it unsubscribes the wrapper and then the task itself, so
 * the upstream's cleanup runs there instead of on the unsubscribing thread.
 */
package unnamed;

import rx.subscriptions.Subscriptions;
import rx.Producer;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;

public class UnsubscribeOnOperator<T> implements Observable.Operator<T, T> {
    public final TimeSource scheduler;


    public UnsubscribeOnOperator(TimeSource scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        // The wrapper has no link to child, so unsubscribing child does not reach it directly;
        // only the scheduled action does.
        Subscriber wrapper = new Subscriber<T>() {
            @Override
            public void onCompleted() {
                child.onCompleted();
            }

            @Override
            public void onNext(T value) {
                child.onNext(value);
            }

            @Override
            public void setProducer(Producer problem) {
                // Forwarding setProducer lets child's requests drive the upstream producer.
                child.setProducer(problem);
            }

            @Override
            public void onError(Throwable throwable) {
                child.onError(throwable);
            }
        };

        child.add(Subscriptions.create(new Action0() {
          @Override
          public void call() {
            final TimeSource.ScheduledTask worker = scheduler.newScheduledTask();
            worker.scheduleOnce(new Action0() {
              @Override
              public void call() {
                wrapper.unsubscribe();
                // The task unsubscribes itself after its single use.
                worker.unsubscribe();
              }});
          }}));
        return wrapper;
    }
}
