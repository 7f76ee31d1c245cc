/*
 * Bounded single-producer, single-consumer queue on an atomic reference ring buffer. offer writes
 * at the producer index, poll clears the slot at the consumer index, and an empty slot means the
 * slot is free. Each side advances only its own index, using lazySet. The producer caches a limit
 * so it does not have to check for a full queue on every offer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue<E> extends CircularArrayQueue<E> {
  public final AtomicLong producerIndex;

  public final AtomicLong consumerIndex;

  public final int lookAheadStep;

  /**
   * Producer-only cache of the index up to which slots are known to be free. offer skips the full
   * check until producerIndex reaches this value.
   */
  public long producerLimit;

  public SpscArrayQueue(int capacity) {
    super(capacity);
    this.producerIndex = new AtomicLong();
    this.consumerIndex = new AtomicLong();
    // A capacity of 16 gives a step of 4. A capacity below 4 gives 0, so the look-ahead probes the
    // very slot being written, and every offer checks again.
    this.lookAheadStep = Math.min(capacity / 4, LOOKAHEAD_STEP.intValue());
  }

  public final void setConsumerIndex(long v) {
    this.consumerIndex.lazySet(v);
  }

  public final long getConsumerIndex() {
    return this.consumerIndex.get();
  }

  public final long getProducerIndex() {
    return this.producerIndex.get();
  }

  public final void setProducerIndex(long v) {
    this.producerIndex.lazySet(v);
  }

  @Override
  public boolean isEmpty() {
    return getProducerIndex() == getConsumerIndex();
  }

  @Override
  public boolean offer(E e) {
    if (null == e) {
      throw new NullPointerException("Null is not a valid element");
    }
    AtomicReferenceArray<E> buffer = this.buffer;
    int mask = this.mask;
    long producerIndex = this.producerIndex.get();
    int offset = calcIndex(producerIndex, mask);
    // Past the cached limit, offer probes the slot lookAheadStep ahead. If that slot is empty, the
    // consumer has cleared everything before it in order, so the limit moves there. Otherwise only
    // the target slot decides, and an occupied target slot means the queue is full.
    if (producerIndex >= this.producerLimit) {
      long lookAheadElementIndex = producerIndex + this.lookAheadStep;
      if (null == lvElement(buffer, calcIndex(lookAheadElementIndex, mask))) {
        this.producerLimit = lookAheadElementIndex;
      } else if (null != lvElement(buffer, offset)) {
        return false;
      }
    }
    // The element is stored before the producer index advances, so size and isEmpty count only
    // slots that have already been written.
    soElement(buffer, offset, e);
    setProducerIndex(producerIndex + 1L);
    return true;
  }

  @Override
  public E peek() {
    return elementAt(calcOffset(this.consumerIndex.get()));
  }

  @Override
  public E poll() {
    long index = this.consumerIndex.get();
    int offset = calcOffset(index);
    AtomicReferenceArray<E> buffer = this.buffer;
    E e = lvElement(buffer, offset);
    // A null slot means nothing has been offered there yet, so poll returns null instead of
    // waiting.
    if (null == e) {
      return null;
    }
    // Clearing the slot is what frees it for the producer, because offer's full check looks for
    // null.
    soElement(buffer, offset, null);
    setConsumerIndex(index + 1L);
    return e;
  }

  @Override
  public int size() {
    long approximateQueueLength;
    long before = getConsumerIndex();
    // The consumer index is read again until it stays unchanged across the producer read, so the
    // two indices form one snapshot. Under concurrent use the result is still approximate.
    while (true) {
      long currentProducerIndex = getProducerIndex();
      long after = getConsumerIndex();
      if (before == after) {
        approximateQueueLength = (int) (currentProducerIndex - after);
        break;
      }
      before = after;
    }
    return (int) approximateQueueLength;
  }

  /**
   * Upper bound for the look-ahead step. It can be overridden by a system property and defaults to
   * 4096.
   */
  public static final Integer LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
}
