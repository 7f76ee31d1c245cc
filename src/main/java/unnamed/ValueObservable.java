package unnamed;

import rx.functions.Actions;
import rx.Observable;
import rx.functions.Action1;
import rx.Subscription;

public abstract class ValueObservable<T> extends Observable<T> {
   public ValueObservable(Observable.OnSubscribe<T> f) {
      super(f);
   }

   public abstract void connect(Action1<? super Subscription> callback);

   public Observable<T> autoConnect(int count) {
      return this.takeWithCallback(count, Actions.empty());
   }

   public Observable<T> takeFirst() {
      return this.autoConnect(1);
   }

   public Observable<T> wrapAsObservable() {
      return Observable.create(new RefCountOnSubscribe<>(this));
   }

   public Observable<T> takeWithCallback(int count, Action1<? super Subscription> callback) {
      // A count of zero or less connects right away with callback and returns this unchanged.
      if (count <= 0) {
         this.connect(callback);
         return this;
      }
      // For example, count 2 wraps this in ConnectAfterCountOnSubscribe with 2 and callback.
      return Observable.create(new ConnectAfterCountOnSubscribe<>(this, count, callback));
   }

   /**
    * Returns whatever connect delivered synchronously, or null if the callback runs later or
    * never. The array holder lets the anonymous class write the result, since it can only capture
    * effectively final locals.
    */
   public final Subscription blockingFirst() {
      final Subscription[] subscription = new Subscription[1];
      this.connect(new Action1<Subscription>() {
         @Override
         public void call(Subscription v) {
            subscription[0] = v;
         }
      });
      return subscription[0];
   }
}
