/*
 * Abstract base that adds public long counters and timestamps to LongRingBuffer and passes the
 * capacity straight to the superclass constructor.
 */
package unnamed;

public abstract class CounterBase<E> extends LongRingBuffer<E> {
    public CounterBase(int capacity) {
        super(capacity);
    }

    /**
     * Every counter starts at zero, and no code in this class writes any of them.
     */
    public long startTime;
    public long endTime;
    public long lastAccessTime;
    public long createdTime;
    public long updateCount;
    public long hitCount;
    public long missCount;
    public long evictCount;
    public long loadCount;
    public long readBytes;
    public long writeBytes;
    public long size;
    public long maxSize;
    public long totalWeight;
    public long expireTime;
}
