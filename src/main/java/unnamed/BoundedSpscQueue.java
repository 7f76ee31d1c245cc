/*
 * Fixed-size ring queue for one producer and one consumer in which a null slot means free. offer
 * fills the slot at the producer index and poll empties the one at the consumer index; each then
 * publishes its advanced index with an ordered store. isEmpty and size read both indices with
 * volatile loads. Null elements are refused because null marks an empty slot.
 */
package unnamed;

@ApiMarker6
public final class BoundedSpscQueue<E> extends CountingCollectionBase<E> {
  public BoundedSpscQueue(int size) {
    super(size);
  }

  private long getConsumerIndex() {
    return UnsafeAccess.UNSAFE.getLongVolatile(this, ConsumerIndexedQueue.CONSUMER_INDEX_OFFSET);
  }

  private long getProducerIndex() {
    return UnsafeAccess.UNSAFE.getLongVolatile(this, ProducerIndexedQueue.PRODUCER_INDEX_OFFSET);
  }

  public final void setProducerIndex(long value) {
    UnsafeAccess.UNSAFE.putOrderedLong(this, ProducerIndexedQueue.PRODUCER_INDEX_OFFSET, value);
  }

  public final void setConsumerIndex(long value) {
    UnsafeAccess.UNSAFE.putOrderedLong(this, ConsumerIndexedQueue.CONSUMER_INDEX_OFFSET, value);
  }

  @Override
  public boolean isEmpty() {
    return getProducerIndex() == getConsumerIndex();
  }

  @Override
  public boolean offer(E e) {
    if (null == e) {
      throw new NullPointerException("null elements not allowed");
    }
    E[] buffer = this.buffer;
    long index = this.producerIndex;
    long offset = calcElementOffset(index);
    // An occupied slot at the producer index means the consumer hasn't freed it yet, so the queue
    // is full and nothing is written.
    if (null != readElement(buffer, offset)) {
      return false;
    }
    // The element is written before the index is published, so a reader that sees the new producer
    // index also finds the element.
    writeElement(buffer, offset, e);
    setProducerIndex(index + 1L);
    return true;
  }

  @Override
  public E peek() {
    return loadElement(calcElementOffset(this.consumerIndex));
  }

  @Override
  public E poll() {
    long index = this.consumerIndex;
    long offset = calcElementOffset(index);
    E[] eArr = this.buffer;
    E element = readElement(eArr, offset);
    if (null == element) {
      return null;
    }
    // Clearing the slot before advancing the index is what lets offer reuse it later.
    writeElement(eArr, offset, null);
    setConsumerIndex(index + 1L);
    return element;
  }

  @Override
  public int size() {
    long consumerIndex = getConsumerIndex();
    // Retries until the consumer index is the same before and after reading the producer index, so
    // the difference comes from one consistent pair; e.g. producer 10 and consumer 7 give 3.
    while (true) {
      long producerIndex = getProducerIndex();
      long consumerIndex2 = getConsumerIndex();
      if (consumerIndex == consumerIndex2) {
        return (int) (producerIndex - consumerIndex2);
      }
      consumerIndex = consumerIndex2;
    }
  }
}
