/*
 * Buffers the items that arrive within a time window, optionally capped to the most recent count
 * of them, and emits them downstream only after upstream completes. Each item is stored as a
 * NotificationLite value, and its arrival time from the TimeSource goes into a parallel queue; the
 * two queues always change together. Old entries are evicted on each new item and again at
 * completion. BackpressureUtils' post-complete helpers drain the buffer no faster than downstream
 * requests, and BufferSubscriber serves as the function that unwraps each stored value.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import rx.functions.Func1;
import rx.internal.operators.BackpressureUtils;
import rx.internal.operators.NotificationLite;
import rx.Producer;
import rx.Observable;
import rx.Subscriber;

public final class TimeoutBufferOperator<T> implements Observable.Operator<T, T> {
   public final TimeSource scheduler;
   public final long timeoutMillis;
   public final int count;
   public TimeoutBufferOperator(long timeout, TimeUnit unit, TimeSource scheduler) {
      this.timeoutMillis = unit.toMillis(timeout);
      this.scheduler = scheduler;
      // -1 never equals the queue size and is not 0, so without a count every in-window item is
      // kept.
      this.count = -1;
   }

   public TimeoutBufferOperator(int count, long timeout, TimeUnit unit, TimeSource scheduler) {
      // Count 0 is allowed and makes onNext store nothing, so completion emits no items.
      if (count < 0) {
         throw new IndexOutOfBoundsException("count could not be negative");
      }
      else {
         this.timeoutMillis = unit.toMillis(timeout);
         this.scheduler = scheduler;
         this.count = count;
      }
   }

   @Override
   public Subscriber<? super T> call(Subscriber<? super T> subscriber) {
      TimeoutBufferOperator.BufferSubscriber<T> parent = new TimeoutBufferOperator.BufferSubscriber<>(subscriber, this.count, this.timeoutMillis, this.scheduler);
      // Adding the parent to the child means downstream unsubscription also stops upstream.
      subscriber.add(parent);
      subscriber.setProducer(
         new Producer() {
            @Override
            public void request(long now) {
               // Before completion, requestMore only accumulates demand; after completion it
               // drains up to the requested amount.
               parent.requestMore(now);
            }
         }
      );
      return parent;
   }

   public static final class BufferSubscriber<T> extends Subscriber<T> implements Func1<Object, T> {
      /**
       * Shared with BackpressureUtils, which keeps both the outstanding demand and the completed
       * state in this value.
       */
      public final AtomicLong requested;
      public final Subscriber<? super T> child;
      public final ArrayDeque<Object> values;
      public final ArrayDeque<Long> timestamps;
      public final int maxCount;
      public final long windowMillis;
      public final TimeSource timeScheduler;
      public BufferSubscriber(Subscriber<? super T> subscriber, int maxCount, long windowMillis, TimeSource timeScheduler) {
         this.child = subscriber;
         this.maxCount = maxCount;
         this.windowMillis = windowMillis;
         this.timeScheduler = timeScheduler;
         this.requested = new AtomicLong();
         this.values = new ArrayDeque<>();
         this.timestamps = new ArrayDeque<>();
      }

      @Override
      public void onCompleted() {
         long timeNow = this.timeScheduler.getCurrentTimeMillis();
         // Eviction uses the completion time, so an item that was fresh on arrival but has aged
         // past the window is dropped here.
         this.evictOld(timeNow);
         // Only values are drained from here on, so the timestamps are no longer needed.
         this.timestamps.clear();
         BackpressureUtils.postCompleteDone(this.requested, this.values, this.child, this);
      }

      @Override
      public void onNext(T t) {
         if (this.maxCount != 0) {
            long timeNow = this.timeScheduler.getCurrentTimeMillis();
            // When the buffer is full, the oldest pair is dropped first so the queue never exceeds
            // maxCount.
            if (this.values.size() == this.maxCount) {
               this.values.poll();
               this.timestamps.poll();
            }

            this.evictOld(timeNow);
            // NotificationLite.next wraps the item so that a null item can still be queued, since
            // ArrayDeque rejects null elements.
            this.values.offer(NotificationLite.next(t));
            this.timestamps.offer(timeNow);
         }
      }

      public void evictOld(long timeNow) {
         // Example: with a 1000 ms window at time 5000 the limit is 4000; an entry stamped 3999 is
         // removed, while one stamped 4000 is kept, because the test is strictly less than.
         long limit = timeNow - this.windowMillis;
         while(true) {
            Long last = (Long)this.timestamps.peek();
            if (last != null && last < limit) {
               this.values.poll();
               this.timestamps.poll();
            } else {
               return;
            }
         }
      }

      public void requestMore(long n) {
         BackpressureUtils.postCompleteRequest(this.requested, n, this.values, this.child, this);
      }

      @Override
      public T call(Object o) {
         // Called while draining, to unwrap each stored notification back into the item.
         return NotificationLite.getValue(o);
      }

      @Override
      public void onError(Throwable e) {
         // On error, the buffered items are discarded and the error goes straight to the child, so
         // nothing is replayed.
         this.values.clear();
         this.timestamps.clear();
         this.child.onError(e);
      }
   }
}
