package unnamed;

import java.util.Objects;

/**
 * Puts {@code item} into the queue of a {@link QueueHolder}, waiting for space if needed.
 */
public final class QueuePutTask implements Runnable {
  public final EventLogger item;
  public final QueueHolder queue;

  /**
   * @param queue A holder of the backing queue
   * @param item The object to be put into the queue
   */
  public QueuePutTask( QueueHolder queue, EventLogger item)
  {
    this.item = item;
    this.queue = Objects.requireNonNull(queue);
  }

  /** Waits for space, then adds {@code item} to the holder-provided queue. */
  @Override
  public final void run() {
    try {
      this.queue
          .getQueue()
          .put(item);
    } catch (InterruptedException unused)
    {
      // Propagate the interrupt.
      Thread.currentThread()
          .interrupt();
    }
  }
}
