/*
 * Turns a stream into one Boolean that tells whether every item satisfies the predicate. The first
 * failing item emits false and unsubscribes from upstream. Completion without a failure emits
 * true, which includes an empty stream. The answer is held in a SingleDelayedProducer, so it
 * reaches downstream only once downstream has requested it.
 */
package unnamed;

import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;
import rx.internal.producers.SingleDelayedProducer;
import rx.Observable;
import rx.Subscriber;

public final class PredicateFilterOperator<T> implements Observable.Operator<Boolean, T> {
   public final Func1<? super T, Boolean> predicate;
   public PredicateFilterOperator(Func1<? super T, Boolean> predicate) {
      this.predicate = predicate;
   }

   @Override
   public Subscriber<? super T> call(Subscriber<? super Boolean> subscriber) {
      SingleDelayedProducer producer = new SingleDelayedProducer(subscriber);
      Subscriber<T> anon = new Subscriber<T>() {
         // Set once a result or error has been decided, so later items and terminal events cannot
         // produce a second answer.
         public boolean done;

         @Override
         public void onNext(T t) {
            if (!this.done) {
               Boolean pass;
               try {
                  pass = PredicateFilterOperator.this.predicate.call(t);
               } catch (Throwable e) {
                  // A predicate exception is routed to this subscriber's onError, so it ends the
                  // stream as an error rather than as false.
                  Exceptions.throwOrReport(e, this, t);
                  return;
               }

               if (!pass) {
                  this.done = true;
                  producer.setValue(false);
                  this.unsubscribe();
               }
            }
         }

         @Override
         public void onError(Throwable e) {
            if (!this.done) {
               this.done = true;
               subscriber.onError(e);
            } else {
               // An error after the answer is set cannot go downstream, so it is handed to the
               // global RxJavaHooks handler.
               RxJavaHooks.onError(e);
            }
         }

         @Override
         public void onCompleted() {
            if (!this.done) {
               this.done = true;
               producer.setValue(true);
            }
         }
      };
      // Linking the inner subscriber to downstream means that unsubscribing downstream also
      // cancels upstream.
      subscriber.add(anon);
      subscriber.setProducer(producer);
      return anon;
   }
}
