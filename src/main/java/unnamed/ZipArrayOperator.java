/*
 * Zips an array of observables, received as one onNext, into a single stream in which each output
 * combines the next item of every source through zipFunction. ZipSubscriber takes the array and
 * starts ZipCoordinator, which subscribes one ZipInnerSubscriber per source. Each inner subscriber
 * buffers items in its own ring buffer and calls drain. ZipProducer holds the downstream request
 * count, and the coordinator reads that same counter as requested, so both new requests and new
 * arrivals trigger drain.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import rx.exceptions.Exceptions;
import rx.exceptions.MissingBackpressureException;
import rx.functions.FuncN;
import rx.internal.operators.BackpressureUtils;
import rx.Observer;
import rx.Producer;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func3;
import rx.subscriptions.CompositeSubscription;

public final class ZipArrayOperator<R> implements Observable.Operator<R, Observable<?>[]> {

  /**
   * Called with an Object[] holding one value per source, in source order.
   */
  public final FuncN<? extends R> zipFunction;
  
  @SuppressWarnings("unchecked")
  public ZipArrayOperator(final FuncN<? extends R> f) {
    this.zipFunction = f;
  }
  
  @Override
  public Subscriber<? super Observable<?>[]> call(Subscriber<? super R> child) {
    // If the child requests inside setProducer, drain returns because values is still null; the
    // count waits in the producer until start.
    ZipCoordinator<R> zc = new ZipCoordinator<R>(child, zipFunction);
    ZipProducer<R> zp = new ZipProducer<R>(zc);
    ZipSubscriber subscriber = new ZipSubscriber(child, zc, zp);
    child.add(subscriber);
    child.setProducer(zp);

    return subscriber;
  }
  
  @SuppressWarnings("unchecked")
  public ZipArrayOperator(final Func3<?, ?, ?, ? extends R> f) {
    // Each fixed-arity constructor adapts its function to FuncN; the cast drops the wildcards, so
    // argument types are checked only when the function runs.
    this.zipFunction = Functions.fromFunc((Func3<Object, Object, Object, R>)f);
  }

  @SuppressWarnings("unchecked")
  public ZipArrayOperator(final TriFunction<?, ?, ?, ?, ? extends R> f) {
    this.zipFunction = Functions.fromFunc((TriFunction<Object, Object, Object, Object, R>)f);
  }

  @SuppressWarnings("unchecked")
  public ZipArrayOperator(final Function4<?, ?, ?, ?, ? extends R> f) {
    this.zipFunction = Functions.fromFunc((Function4<Object, Object, Object, Object, R>)f);
  }

  @SuppressWarnings("unchecked")
  public ZipArrayOperator(final Function5<?, ?, ?, ?, ?, ? extends R> f) {
    this.zipFunction = Functions.fromFunc((Function5<Object, Object, Object, Object, Object, R>)f);
  }

  @SuppressWarnings("unchecked")
  public ZipArrayOperator(final Function6<?, ?, ?, ?, ?, ?, ? extends R> f) {
    this.zipFunction = Functions.fromFunc((Function6<Object, Object, Object, Object, Object, Object, R>)f);
  }

  @SuppressWarnings("unchecked")
  public ZipArrayOperator(final Function7<?, ?, ?, ?, ?, ?, ?, ? extends R> f) {
    this.zipFunction = Functions.fromFunc((Function7<Object, Object, Object, Object, Object, Object, Object, R>)f);
  }

  @SuppressWarnings("unchecked")
  public ZipArrayOperator(final OctaFunction<?, ?, ?, ?, ?, ?, ?, ?, ? extends R> f) {
    this.zipFunction = Functions.fromFunc((OctaFunction<Object, Object, Object, Object, Object, Object, Object, Object, R>)f);
  }

  @SuppressWarnings("unchecked")
  public ZipArrayOperator(final Function9<?, ?, ?, ?, ?, ?, ?, ?, ?, ? extends R> f) {
    this.zipFunction = Functions.fromFunc((Function9<Object, Object, Object, Object, Object, Object, Object, Object, Object, R>)f);
  }
  
  /**
   * The inherited counter is drain's work-in-progress count, separate from requested.
   */
  public static final class ZipCoordinator<R> extends AtomicLong {
    public static final long serialVersionUID = 5995274816189928317L;

    public final Observer<? super R> child;
    
    public volatile Object[] values;
    
    public final FuncN<? extends R> zipFunction;
    
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public AtomicLong requested;

    /**
     * Replenish threshold of 70% of the buffer size; with a buffer of 128 it would be (int)89.6 =
     * 89.
     */
    public static final int bufferSize = (int)(RingBuffer2.DEFAULT_BUFFER_SIZE * 0.7);
    
    public int emitted;
    
    public ZipCoordinator(Subscriber<? super R> child, FuncN<? extends R> zipFunction) {
      this.child = child;
      this.zipFunction = zipFunction;
      child.add(subscriptions);
    }
    
    @SuppressWarnings("unchecked")
    public void start(Observable<?>[] os, AtomicLong requested) {
      Object[] values = new Object[os.length];
      for (int i = 0; i < os.length; i++) {
        ZipInnerSubscriber io = new ZipInnerSubscriber();
        values[i] = io;
        subscriptions.add(io);
      }
      this.requested = requested;
      this.values = values; // volatile write (release) for emitting, must be last
      // Subscribing after publishing lets sources that emit synchronously during unsafeSubscribe
      // drain into a complete set of queues.
      for (int i = 0; i < os.length; i++) {
        os[i].unsafeSubscribe((ZipInnerSubscriber)values[i]);
      }
    }
    
    public void drain() {
      Object[] localValues = values;
      if (localValues == null) {
        return;
      }
      // Only the caller that moves the counter up from 0 runs the loop; other callers only
      // increment it, which makes the running loop repeat.
      if (getAndIncrement() != 0) {
        return;
      }
      int n = localValues.length;
      Observer<? super R> c = child;
      AtomicLong rq = requested;
      do {
        for (;;) {
          // A new array per tuple, so a zip function that keeps its argument is unaffected by
          // later tuples.
          Object[] a = new Object[n];
          boolean success = true;
          
          for (int j = 0; j < n; j++) {
            ZipInnerSubscriber io = (ZipInnerSubscriber)localValues[j];
            RingBuffer2 q = io.queue;
            Object o = q.peek();
            // An empty queue blocks the tuple, but the loop still checks the remaining queues so
            // that a completed one can end the stream.
            if (o == null) {
              success = false;
            } else {
              // A source that completed with nothing buffered can never contribute again, so the
              // zip completes at once, even if other queues still hold items.
              if (q.isCompleted(o)) {
                c.onCompleted();
                this.subscriptions.unsubscribe();
                return;
              }
              Object t = q.getValue(o);
              a[j] = t;
            }
          }
          
          if (!success) {
            break;
          }
          // With no outstanding demand the items stay queued until the next request calls drain.
          if (rq.get() <= 0) {
            break;
          }
          
          R v;
          
          try {
            v = zipFunction.call(a);
            c.onNext(v);
            rq.decrementAndGet(); // a real next
            emitted++;
          } catch (Throwable t) {
            // A failure in zipFunction or onNext goes to the child and stops draining without
            // polling.
            Exceptions.throwOrReport(t, c, a);
            return;
          }

          // Removes each consumed head; if the next head is a completion marker, the stream ends
          // now instead of waiting for an item that can never come.
          for (Object o : localValues) {
            ZipInnerSubscriber io = (ZipInnerSubscriber)o;
            RingBuffer2 q = io.queue;
            q.poll();
            if (q.isCompleted(q.peek())) {
              c.onCompleted();
              this.subscriptions.unsubscribe();
              return;
            }
          }
          // Batches upstream requests: with a threshold of 89, the 90th output asks each source
          // for 90 more and resets the count.
          if (emitted > bufferSize) {
            for (Object o : localValues) {
              ZipInnerSubscriber io = (ZipInnerSubscriber)o;
              io.requestMore(emitted);
            }
            emitted = 0;
          }
        }
      } while (decrementAndGet() > 0);
    }

    public final class ZipInnerSubscriber extends Subscriber<Object> {
      public final RingBuffer2 queue = RingBuffer2.createSpsc();
      @Override
      public void onStart() {
          // The first request exactly fills the buffer; after that, more is requested only in
          // drain's replenish step.
          request(RingBuffer2.DEFAULT_BUFFER_SIZE);
      }

      @Override
      public void onNext(Object t) {
        try {
          // A full buffer throws MissingBackpressureException, which is routed to onError; drain
          // still runs afterwards.
          queue.onNext(t);
        } catch (MissingBackpressureException ex) {
          onError(ex);
        }
        drain();
      }

      @Override
      public void onError(Throwable e) {
        child.onError(e);
      }

      @Override
      public void onCompleted() {
        // Completion is queued as a marker behind the buffered items, so the values ahead of it
        // can still be zipped.
        queue.onCompleted();
        drain();
      }

      public void requestMore(long n) {
        request(n);
      }
    }
  }
  
  public static final class ZipProducer<R> extends AtomicLong implements Producer {

    public static final long serialVersionUID = -1216676403723546796L;
    
    public final ZipCoordinator<R> coordinator;

    public ZipProducer(ZipCoordinator<R> coordinator) {
      this.coordinator = coordinator;
    }
    
    @Override
    public void request(long n) {
      // The request is added to the shared count, capped on overflow, and that is the same
      // AtomicLong drain reads as requested.
      BackpressureUtils.getAndAddRequest(this, n);
      coordinator.drain();
    }
  }
  
  public final class ZipSubscriber extends Subscriber<Observable<?>[]> {
    public final Subscriber<? super R> child;
    public final ZipCoordinator<R> coordinator;
    public final ZipProducer<R> producer;
    public boolean started;
    
    public ZipSubscriber(Subscriber<? super R> child, ZipCoordinator<R> coordinator, ZipProducer<R> producer) {
      this.child = child;
      this.coordinator = coordinator;
      this.producer = producer;
    }

    @Override
    public void onNext(Observable<?>[] os) {
      // A null or empty array completes the child immediately with no outputs.
      if (os == null || os.length == 0) {
        child.onCompleted();
      } else {
        // The started flag keeps the outer onCompleted from completing the child while the inner
        // sources are still running.
        started = true;
        coordinator.start(os, producer);
      }
    }

    @Override
    public void onError(Throwable e) {
      child.onError(e);
    }

    @Override
    public void onCompleted() {
      if (!started) {
        child.onCompleted();
      }
    }
  }
}
