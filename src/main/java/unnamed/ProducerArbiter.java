/*
 * Sits between a switchable upstream Producer and a downstream Subscriber and serializes events
 * with an emitter loop. The caller that sets emitting under the lock delivers directly. Calls that
 * arrive while another is emitting park their work in pending fields (requests, a new producer,
 * queued items, a terminal event) for drain() to pick up. drain() swaps out the pending state,
 * delivers it, updates requested, and finally asks the latest producer for the accumulated demand
 * outside the lock. requested and subscription are written only after the caller has won emitting.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import rx.exceptions.Exceptions;
import rx.internal.operators.BackpressureUtils;
import rx.Subscriber;
import rx.Producer;

/**
 * A Producer and Observer which allows changing a Producer and requested amount
 * at any time and emits Observer events accordingly on the associated {@link Subscriber}
 * while providing a happens-before relation between the outer onXXX calls and the inner calls.
 */
public final class ProducerArbiter<T> implements Producer, Observer<T> {
  public final Subscriber<? super T> downstream;

  /**
   * True while one thread owns delivery. Other callers check it under the lock and defer their
   * work.
   */
  public boolean emitting;

  /**
   * Outstanding downstream demand. Long.MAX_VALUE means unbounded and is never decremented.
   */
  public long requested;

  /**
   * Demand added by request() while another thread was emitting. drain folds it into requested.
   */
  public long pendingRequests;

  /**
   * A null passed to setSubscription while emitting is stored as EMPTY_SUBSCRIPTION, so drain can
   * tell "clear the producer" apart from "nothing pending".
   */
  public Producer pendingSubscription;

  public List<T> queue;

  /**
   * Set by onError when another thread is emitting, so drain abandons the batch it is delivering.
   */
  public volatile boolean cancelled;

  /**
   * Deferred terminal event: Boolean.TRUE for completion, otherwise the Throwable to deliver as an
   * error.
   */
  public Object pendingTerminal;

  public static final Producer EMPTY_SUBSCRIPTION = new Producer() {
    @Override public void request(long n) {

    }
  };

  public ProducerArbiter(Subscriber<? super T> downstream) {
    super();
    this.downstream = downstream;
  }

  public void drain() {
    long expectedDelta = 0L;
    Subscriber<? super T> sourceChild = downstream;
    Producer lastSourceProducer = null;
    outer:
    for (;;) {
      long localRequests;
      Producer localProducer;
      Object localTerminal;
      List<T> localQueue;
      boolean d;

      synchronized (this) {
        localRequests = pendingRequests;
        localProducer = pendingSubscription;
        localTerminal = pendingTerminal;
        localQueue = queue;
        d = localRequests == 0
            && localProducer == null
            && localQueue == null && localTerminal == null;

        // emitting is cleared in the same locked block that found nothing pending, so a later
        // caller sees false and delivers the work itself instead of leaving it stranded.
        if (d) {
          emitting = false;

          break;
        }
        pendingRequests = 0L;
        pendingSubscription = null;
        queue = null;
        pendingTerminal = null;
      }

      d = localQueue == null || localQueue.isEmpty();

      if (localTerminal != null) {
        // Completion waits for queued items: if items remain, the marker is put back (unless a
        // newer terminal arrived) so a later pass completes after them. An error is delivered at
        // once and drops the queued items.
        if (localTerminal == Boolean.TRUE) {
          if (d) {
            sourceChild.onCompleted();
            return;
          }
          synchronized (this) {
            if (pendingTerminal == null) {
              pendingTerminal = localTerminal;
            }
          }
        } else {
          sourceChild.onError((Throwable)localTerminal);
          return;
        }
      }

      long emittedCount = 0L;

      if (localQueue != null) {
        for (T o : localQueue) {
          if (sourceChild.isUnsubscribed()) {
            return;
          }
          if (cancelled) {
            // Restarting the outer loop skips the rest of this batch and picks up any pending
            // error.
            continue outer;
          }
          try {
            sourceChild.onNext(o);
          } catch (Throwable ex) {
            Exceptions.throwOrReport(ex, sourceChild, o);
            return;
          }
        }
        emittedCount = localQueue.size();
      }

      // For example, requested 5, 3 new requests and 2 items emitted give 5 + 3 - 2 = 6. A sum
      // that overflows turns negative and is clamped to Long.MAX_VALUE.
      long r = requested;
      if (r != Long.MAX_VALUE) {
        if (localRequests != 0) {
          r += localRequests;
          if (r < 0) {
            r = Long.MAX_VALUE;
          }
        }
        if (emittedCount != 0L && r != Long.MAX_VALUE) {
          r -= emittedCount;
          if (r < 0) {
            throw new IllegalStateException("More produced than requested");
          }
        }
        requested = r;
      }

      // A new producer inherits the whole remaining demand r. Without a new producer, only the
      // freshly added requests are asked of the current one.
      if (localProducer != null) {
        if (localProducer == EMPTY_SUBSCRIPTION) {
          subscription = null;
        } else {
          subscription = localProducer;

          if (r != 0L) {
            expectedDelta = BackpressureUtils.addCap(expectedDelta, r);

            lastSourceProducer = localProducer;
          }

        }
      } else {
        localProducer = subscription;

        if (localProducer != null && localRequests != 0) {
          expectedDelta = BackpressureUtils.addCap(expectedDelta, localRequests);

          lastSourceProducer = localProducer;
        }
      }
    }

    // The upstream request is made after the loop, outside the lock, to the last producer
    // recorded.
    if (expectedDelta != 0L && lastSourceProducer != null) {
      lastSourceProducer.request(expectedDelta);
    }
  }

  @Override
  public void onComplete() {
    synchronized (this) {
      // If another thread is emitting, completion is left for its drain. Otherwise downstream
      // completes now and emitting stays true, so later calls only queue their work.
      if (emitting) {
        pendingTerminal = Boolean.TRUE;
        return;
      }
      emitting = true;
    }

    downstream.onCompleted();
  }

  @Override
  public void request(long n) {
    if (n < 0L) {
      throw new IllegalArgumentException("n >= 0 required");
    }
    if (n != 0L) {
      synchronized (this) {
        if (emitting) {
          pendingRequests += n;
          return;
        }
        emitting = true;
      }

      // Read before drain, so n goes to the producer that was current when this request arrived,
      // even if drain installs a new one.
      Producer s = subscription;

      try {
        long r = requested;
        r += n;
        if (r < 0) {
          r = Long.MAX_VALUE;
        }
        requested = r;

        drain();
      } catch (Throwable t) {
        // Clearing emitting before rethrowing keeps later calls from deferring forever to a
        // delivery that has ended.
        synchronized (this) {
          emitting = false;
        }

        throw t;
      }

      if (s != null) {
        s.request(n);
      }
    }
  }

  @Override
  public void onNext(T t) {
    synchronized (this) {
      if (emitting) {
        List<T> list = queue;
        if (list == null) {
          list = new ArrayList<T>(4);
          queue = list;
        }
        list.add(t);
        return;
      }
      emitting = true;
    }

    try {
      downstream.onNext(t);
      long r = requested;
      // Each delivered item uses up one unit of demand unless demand is unbounded.
      if (r != Long.MAX_VALUE) {
        requested = r - 1;
      }
      drain();
    } catch (Throwable ex) {
      synchronized (this) {
        emitting = false;
      }

      throw ex;
    }
  }

  public void setSubscription(Producer p) {
    synchronized (this) {
      if (emitting) {
        if (p == null) {
          p = EMPTY_SUBSCRIPTION;
        }
        pendingSubscription = p;
        return;
      }
      emitting = true;
    }

    subscription = p;

    long r = requested;

    try {
      drain();
    } catch (Throwable e) {
      synchronized (this) {
        emitting = false;
      }

      throw e;
    }

    // The new producer is asked for the whole demand r that was outstanding before drain ran.
    if (p != null && r != 0L) {
      p.request(r);
    }
  }

  @Override
  public void onError(Throwable t) {
    boolean requiresPost;
    synchronized (this) {
      if (emitting) {
        requiresPost = false;
        pendingTerminal = t;
      } else {
        requiresPost = true;
        emitting = true;
      }
    }
    // Only an idle arbiter delivers the error at once. Otherwise it is stored for drain, and
    // cancelled makes the emitting thread drop its current batch.
    if (requiresPost) {
      downstream.onError(t);
    } else {
      cancelled = true;
    }
  }

  public Producer subscription;
}
