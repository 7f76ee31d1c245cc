/*
 * Adds a consumer index field to a capacity-based queue base, along with that field's memory
 * offset for direct access through UnsafeAccess.
 */
package unnamed;

@ApiMarker6
public abstract class ConsumerIndexedQueue<E> extends StatisticsBase<E> {
    /**
     * The offset is looked up by the field name as a string, so renaming consumerIndex breaks this
     * lookup.
     */
    public static final long CONSUMER_INDEX_OFFSET = UnsafeAccess
            .fieldOffset(ConsumerIndexedQueue.class, "consumerIndex");
    protected long consumerIndex;

    public ConsumerIndexedQueue(final int capacity)
    {
        super(capacity);
    }
}
