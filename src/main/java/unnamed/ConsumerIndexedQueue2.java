/*
 * Adds a consumer index field to the padded queue base for subclasses.
 */
package unnamed;

public abstract class ConsumerIndexedQueue2<E> extends PaddedQueueBase<E> {
  protected long consumerIndex;
}
