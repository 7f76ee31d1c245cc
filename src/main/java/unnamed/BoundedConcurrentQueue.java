package unnamed;

/**
 * A bounded multi-producer/multi-consumer queue.
 */
@ApiMarker6
public final class BoundedConcurrentQueue<E> extends PaddedQueue<E> {
  /**
   * Create an instance with the provided capacity.
   */
  public BoundedConcurrentQueue(int capacity) {
    super(capacity);
  }

  @Override
  public boolean isEmpty() {
    // A snapshot of two indices that may already be stale under concurrent use.
    return producerIndex() == consumerIndex();
  }

  @Override
  public int size() {
    /*
     * Re-read the consumer index until it is unchanged around the read of the producer index.
     */
    long after = consumerIndex();
    long size;
    while (true) {
      final long before = after;
      final long currentProducerIndex = producerIndex();
      after = consumerIndex();
      if (before == after) {
        size = currentProducerIndex - after;
        break;
      }
    }

    return (int) size;
  }

  /**
   * Offer an element or fail if the queue is full.
   *
   * @param e the element to offer
   * @return true if successful, false otherwise
   */
  @Override
  public boolean offer(E e) {
    if (e == null) {
      // Null is reserved to mark an empty slot, so it cannot be stored.
      throw new NullPointerException("Null is not a valid element");
    }

    final E[] buffer = this.buffer;
    final long capacity = this.capacity;

    final long currentProducerIndex = producerIndex();
    final long elementOffset = elementOffset(currentProducerIndex);

    // A non-null slot means the consumer for the previous lap has not cleared it yet.
    if (peekElement(buffer, elementOffset) != null) {
      final long size = currentProducerIndex - consumerIndex();

      if (size > capacity) {
        return false;
      }

      // spin wait for slot to clear, buggers wait freedom
      while (peekElement(buffer, elementOffset) != null) {
        ;
      }
    }

    storeElement(buffer, elementOffset, e);
    // The index is published only after the element is stored, so a consumer that sees the index
    // finds the element.
    setProducerIndex(currentProducerIndex + 1L);
    return true;
  }

  @Override
  public E poll() {
    final E e;

    long currentConsumerIndex;

    // A cached limit, refreshed from the producer index only once it is reached, to avoid reading
    // the producer index on every poll.
    long consumerLimit = consumerLimit();

    do {
      currentConsumerIndex = consumerIndex();

      if (currentConsumerIndex >= consumerLimit) {
        final long pLimit = producerIndex();

        if (currentConsumerIndex >= pLimit) {
          return null;
        }

        setConsumerLimit(pLimit);
      }
    } while (!compareAndSetConsumerIndex(currentConsumerIndex, currentConsumerIndex + 1L));

    final long offset = elementOffset(currentConsumerIndex);
    final E[] buffer = this.buffer;

    e = loadElement(buffer, offset);

    // mark the slot free
    clearElement(buffer, offset, null);

    return e;
  }

  @Override
  public E peek() {
    E e;

    long currentConsumerIndex;

    long consumerLimit = consumerLimit();

    do {
      currentConsumerIndex = consumerIndex();

      if (currentConsumerIndex >= consumerLimit) {
        final long pLimit = producerIndex();

        if (currentConsumerIndex >= pLimit) {
          return null;
        }

        setConsumerLimit(pLimit);
      }

      final long offset = elementOffset(currentConsumerIndex);

      e = loadElementAt(offset);
    } while (e == null);

    return e;
  }

}
