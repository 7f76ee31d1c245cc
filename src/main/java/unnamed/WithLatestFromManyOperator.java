/*
 * Combines each item of a main observable with the latest item of every other source. It emits the
 * zipper's result only after each other source has produced at least one item. call gathers the
 * other sources and subscribes an IndexSubscriber to each before it subscribes to the main source.
 * Each IndexSubscriber writes into one slot of the ZipSubscriber's shared AtomicReferenceArray:
 * slot 0 holds the main item and slots 1 to n hold the others. A counter of still-empty slots
 * decides when emission can start.
 */
package unnamed;

import rx.functions.FuncN;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;
import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;
import rx.observers.SerializedSubscriber;
import rx.Observable;
import rx.Subscriber;
import rx.Producer;

public final class WithLatestFromManyOperator<T, R> implements Observable.OnSubscribe<R> {

  public final Observable<T> source;
  public final Observable<?>[] sources;
  public final Iterable<Observable<?>> sourcesIterable;
  public final FuncN<R> zipper;

  public WithLatestFromManyOperator(Observable<T> source, Observable<?>[] sources, Iterable<Observable<?>> sourcesIterable, FuncN<R> zipper) {
    this.source = source;
    this.sources = sources;
    this.sourcesIterable = sourcesIterable;
    this.zipper = zipper;
  }

  @Override public void call(Subscriber<? super R> t) {
    Subscriber<R> actual = new SerializedSubscriber<R>(t);

    int count;
    Observable<?>[] sourceArray = sources;
    if (sourceArray != null) {
      count = sourceArray.length;
    } else {
      // With only an iterable given, the sources are copied into an array that starts with eight
      // slots.
      sourceArray = new Observable[8];
      int c = 0;
      for (Observable<?> o : sourcesIterable) {
        if (c == sourceArray.length) {
          // A full array grows by a quarter, so 8 slots become 10, then 12, then 15.
          sourceArray = Arrays.copyOf(sourceArray, c + (c >> 2));
        }
        sourceArray[c++] = o;
      }
      count = c;
    }

    ZipSubscriber<T, R> parent = new ZipSubscriber<T, R>(t, zipper, count);

    actual.add(parent);

    for (int i = 0; i < count; i++) {
      // Once the downstream has unsubscribed, no further sources are wired, and the main source is
      // never subscribed.
      if (actual.isUnsubscribed()) {
        return;
      }

      // The index is i + 1 because slot 0 of the values array is reserved for the main item.
      IndexSubscriber inner = new IndexSubscriber(parent, i + 1);
      parent.add(inner);

      Observable<?> o = sourceArray[i];
      o.unsafeSubscribe(inner);
    }

    // The main source comes last, so values that other sources emit synchronously on subscribe are
    // stored before its first item arrives.
    source.unsafeSubscribe(parent);
  }

  public static final class ZipSubscriber<T, R> extends Subscriber<T> {

    public final Subscriber<? super R> actual;
    public final FuncN<R> zipper;

    public static final Object EMPTY = new Object();

    public final AtomicReferenceArray<Object> values;
    public final AtomicInteger remaining;

    public boolean done;

    public ZipSubscriber(Subscriber<? super R> actual, FuncN<R> zipper, int capacity) {
      this.actual = actual;
      this.zipper = zipper;

      // There is one slot per other source plus slot 0, and all start as EMPTY; for example, two
      // other sources give three slots and a remaining count of 2.
      AtomicReferenceArray<Object> a = new AtomicReferenceArray<Object>(capacity + 1);
      for (int i = 0; i <= capacity; i++) {
        a.lazySet(i, EMPTY);
      }
      this.values = a;
      this.remaining = new AtomicInteger(capacity);

      // Requesting zero keeps setProducer from asking the main source for unbounded items; because
      // setProducer hands the producer to actual, the downstream's requests drive the main source
      // instead.
      request(0L);
    }

    @Override
    public void onNext(T t) {
      if (done) {
        return;
      }
      // When no slot is EMPTY, the main item goes into slot 0 and all slots are copied into a
      // plain array for the zipper.
      if (remaining.get() == 0) {
        AtomicReferenceArray<Object> a = values;
        int c = a.length();
        a.lazySet(0, t);

        Object[] b = new Object[a.length()];
        for (int i = 0; i < c; i++) {
          b[i] = a.get(i);
        }

        Object v;
        try {
          v = zipper.call(b);
        } catch (Throwable e) {
          // Fatal errors are rethrown, and any other zipper error ends the stream through onError.
          Exceptions.throwIfFatal(e);
          onError(e);
          return;
        }
        actual.onNext((R)v);
      } else {
        // While some source has not emitted yet, the main item is dropped and one more is
        // requested to replace the item the downstream will not get.
        request(1L);
      }
    }

    @Override
    public void onError(Throwable t) {
      // A second terminal event goes to RxJavaHooks rather than downstream.
      if (done) {
        RxJavaHooks.onError(t);
        return;
      }
      done = true;
      unsubscribe();

      actual.onError(t);
    }

    @Override
    public void onCompleted() {
      if (done) {
        return;
      }
      done = true;
      unsubscribe();

      actual.onCompleted();
    }

    public void innerNext(int index, Object value) {
      // Only the first value in a slot decrements remaining; later values just replace the latest
      // one.
      Object o = values.getAndSet(index, value);
      if (o == EMPTY) {
        remaining.decrementAndGet();
      }
    }

    public void innerError(int index, Throwable e) {
      onError(e);
    }

    public void innerCompleted(int index) {
      // A source that completes without emitting leaves its slot EMPTY forever, so the whole
      // stream completes; a source that had emitted keeps its last value in use.
      Object o = values.get(index);
      if (o == EMPTY) {
        onCompleted();
      }
    }

    @Override
    public void setProducer(Producer p) {
      super.setProducer(p);
      // The main source's producer is passed downstream, so downstream requests reach the main
      // source directly.
      actual.setProducer(p);
    }
  }

  public static final class IndexSubscriber extends Subscriber<Object> {

    public final ZipSubscriber<?, ?> parent;
    public final int index;

    public IndexSubscriber(ZipSubscriber<?, ?> parent, int index) {
      this.parent = parent;
      this.index = index;
    }

    @Override
    public void onNext(Object t) {
      parent.innerNext(index, t);
    }

    @Override
    public void onError(Throwable t) {
      parent.innerError(index, t);
    }

    @Override
    public void onCompleted() {
      parent.innerCompleted(index);
    }
  }
}
