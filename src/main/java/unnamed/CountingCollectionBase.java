package unnamed;

/**
 * Abstract ConsumerIndexedQueue base that adds public long counters for queue activity and a
 * maxSize field, all starting at zero. Nothing here updates them, so that is left to subclasses.
 */
public abstract class CountingCollectionBase<E> extends ConsumerIndexedQueue<E> {
  public long totalOffered;
  public long totalRetried;
  public long totalAdded;
  public long totalRemoved;
  public long totalCleared;
  public long totalIterated;
  public long maxSize;
  public long totalEvicted;
  public long totalSkipped;
  public long totalRejected;
  public long totalFlushed;
  public long totalResized;
  public long totalExpired;
  public long totalPolled;
  public long totalDropped;

  public CountingCollectionBase(int type) {
    super(type);
  }
}
