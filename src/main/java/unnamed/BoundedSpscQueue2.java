/*
 * Single-producer, single-consumer queue over a chain of equal-size arrays, whose slots are read
 * and written through Unsafe at computed byte offsets. The producer stores an element with an
 * ordered write and then publishes the next producer index. The consumer reads slots with volatile
 * loads, nulls each slot it takes and advances the consumer index. When the producer finds no free
 * slot, it allocates a new array, links it from the old array's extra last slot and leaves
 * jumpMarker where the element would have gone, and the consumer follows that marker. Only one
 * thread may call offer, and only one may call poll or peek.
 */
package unnamed;

import java.util.Iterator;

import sun.misc.Unsafe;

@ClassMarker
 public class BoundedSpscQueue2<E> extends ConsumerIndexedQueue2<E>
 implements TimeRange2 {

    public static final int    maxLookaheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public static final Object jumpMarker       = new Object();
    public static       int    elementShift;
    public static final long   arrayBase;
    public static final long   producerIndexOffset;
    public static final long   consumerIndexOffset;

    static {
        final Unsafe unsafe     = UnsafeAccess.UNSAFE;
        final int    arrayScale = unsafe.arrayIndexScale(Object[].class);
        // The slot size picks the shift: 4 bytes gives 2 and 8 bytes gives 3, so slot 5 lies 20 or
        // 40 bytes past arrayBase.
        if (4 == arrayScale) {
            elementShift = 2;
        } else if (8 == arrayScale) {
            elementShift = 3;
        } else {
            throw new IllegalStateException("Unknown pointer size");
        }
        arrayBase = unsafe.arrayBaseOffset(Object[].class);
        try {
            // These offsets let the index fields declared in the superclasses be read and written
            // with volatile and ordered semantics.
            producerIndexOffset = unsafe.objectFieldOffset(ProducerIndexedQueue.class.getDeclaredField("producerIndex"));
        } catch (NoSuchFieldException e) {
            InternalError ie = new InternalError();
            ie.initCause(e);
            throw ie;
        }
        try {
            consumerIndexOffset = unsafe.objectFieldOffset(ConsumerIndexedQueue2.class.getDeclaredField("consumerIndex"));
        } catch (NoSuchFieldException e) {
            InternalError ie = new InternalError();
            ie.initCause(e);
            throw ie;
        }
    }

    public BoundedSpscQueue2(final int size) {
        int     actualCapacity = CapacityUtil.roundUpPow2(size);
        long    mask           = actualCapacity - 1;
        // One slot lies beyond the mask range, which index & mask never reaches, so it only holds
        // the link to the next array.
        E[]     buffer         = (E[]) new Object[actualCapacity + 1];
        producerBuffer = buffer;
        producerMask = mask;
        // With capacity 16, the look-ahead step is min(16 / 4, 4096) = 4.
        setLookAheadStep(actualCapacity);
        consumerBuffer = buffer;
        consumerMask = mask;
        // With mask 15 the first limit is 14, so indices 0 to 13 take the fast path in offer
        // before any look-ahead.
        producerLimit = mask - 1;
        soProducerIndex(0L);
    }

    public static long calcBufferIndex(long index, long mask) {
        return calcElementOffset(index & mask);
    }

    public static long calcElementOffset(long index) {
        return arrayBase + (index << elementShift);
    }

    public static <E> Object lvElement(E[] buffer, long offset) {
        return UnsafeAccess.UNSAFE.getObjectVolatile(buffer, offset);
    }

    public static void soElement(final Object[] buffer, final long offset, Object e) {
        UnsafeAccess.UNSAFE.putOrderedObject(buffer, offset, e);
    }

    @Override
    public long getStartUs() {
        return lvProducerIndex();
    }

    @Override
    public long getEndUs() {
        return lvConsumerIndex();
    }

    public final void setLookAheadStep(final int size) {
        lookAheadStep = Math.min(size / 4, maxLookaheadStep);
    }

    public final long lvConsumerIndex() {
        return UnsafeAccess.UNSAFE.getLongVolatile(this, consumerIndexOffset);
    }

    public final long lvProducerIndex() {
        return UnsafeAccess.UNSAFE.getLongVolatile(this, producerIndexOffset);
    }

    public final E[] nextArrayOf(E[] buffer) {
        // The link sits in the last slot, which lies outside the masked range.
        final long offset = calcElementOffset(buffer.length - 1);
        return (E[]) lvElement(buffer, offset);
    }

    public final E pollSlow(E[] buffer, long index, long mask) {
        // Switching consumerBuffer here makes every later poll and peek read the linked array.
        consumerBuffer = buffer;
        final long offset = calcBufferIndex(index, mask);
        final Object e = lvElement(buffer, offset);
        if (null == e) {
            return null;
        }
        soElement(buffer, offset, null);
        soConsumerIndex(index + 1);
        return (E) e;
    }

    public final E peekElement(E[] buffer, long index, long mask) {
        consumerBuffer = buffer;
        return (E) lvElement(buffer, calcBufferIndex(index, mask));
    }

    public final void resize(E[] oldBuffer, long producerIndex, long offset, E e, long mask) {
        E[] newBuffer = (E[]) new Object[oldBuffer.length];
        producerBuffer = newBuffer;
        // The new array has the same length, so the limit moves mask - 1 slots past the current
        // index.
        producerLimit = producerIndex + mask - 1;
        // The element and the link are stored before the marker, so a consumer that sees
        // jumpMarker finds both in place. The producer index is published last.
        soElement(newBuffer, offset, e);
        linkOldToNew(oldBuffer, newBuffer);
        soElement(oldBuffer, offset, jumpMarker);
        soProducerIndex(producerIndex + 1L);
    }

    public final void soConsumerIndex(long l) {
        UnsafeAccess.UNSAFE.putOrderedLong(this, consumerIndexOffset, l);
    }

    public final void linkOldToNew(E[] oldBuffer, E[] newBuffer) {
        final long offset = calcElementOffset(oldBuffer.length - 1);
        soElement(oldBuffer, offset, newBuffer);
    }

    public final void soProducerIndex(long l) {
        UnsafeAccess.UNSAFE.putOrderedLong(this, producerIndexOffset, l);
    }

    public final boolean offerNormal(E[] buffer, E e, long producerIndex, long offset) {
        soElement(buffer, offset, e);// StoreStore
        soProducerIndex(producerIndex + 1);// this ensures atomic write of long on 32bit platforms
        return true;
    }

    @Override
    public final Iterator<E> iterator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean offer(final E e) {
        if (null == e) {
            throw new NullPointerException("Null is not a valid element");
        }

        E[] buffer          = producerBuffer;
        long producerIndex  = this.producerIndex;
        long mask           = this.producerMask;
        long offset         = calcBufferIndex(producerIndex, mask);

        // Fast path: every slot below producerLimit has already been seen free, because the
        // consumer clears slots in index order.
        if (producerIndex < producerLimit) {
            return offerNormal(buffer, e, producerIndex, offset);
        }

        // Example with mask 15 and step 4: at index 14 the slot for 18, masked to 2, is checked.
        // If it is null, slots 14 to 17 are free and the limit becomes 17.
        long lookAheadElementOffset = producerIndex + lookAheadStep;
        if (null == lvElement(buffer, calcBufferIndex(lookAheadElementOffset, mask))) { // LoadLoad
            producerLimit = lookAheadElementOffset - 1;
            return offerNormal(buffer, e, producerIndex, offset);
        }

        // When the look-ahead slot is taken, a free next slot still allows this one write without
        // raising the limit.
        if (null == lvElement(buffer, calcBufferIndex(producerIndex + 1, mask))) { // LoadLoad
            return offerNormal(buffer, e, producerIndex, offset);
        }

        // grow, need a new buffer
        resize(buffer, producerIndex, offset, e, mask);

        // resize always places the element, so offer returns true for every non-null element.
        return true;
    }

    @Override
    public final E peek() {
        E[] buffer = consumerBuffer;
        long index = consumerIndex;
        long mask = consumerMask;
        final Object e = lvElement(buffer, calcBufferIndex(index, mask));
        // The consumer keeps its index and mask in the linked array, since that array has the same
        // length.
        if (e == jumpMarker) {
            return peekElement(nextArrayOf(buffer), index, mask);
        }
        return (E) e;
    }

    @Override
    public final E poll() {
        E[] buffer = consumerBuffer;
        long index = consumerIndex;
        long mask = consumerMask;

        final long offset = calcBufferIndex(index, mask);
        final Object e = lvElement(buffer, offset);
        boolean isNextBuffer = e == jumpMarker;
        // A null slot means nothing has been published at this index yet, so the queue reads as
        // empty.
        if (null == e && !isNextBuffer) {
            return null;
        }

        if (isNextBuffer) {
            return pollSlow(nextArrayOf(buffer), index, mask);
        }

        // Nulling the slot is what lets the producer's look-ahead treat it as free again.
        soElement(buffer, offset, null);
        soConsumerIndex(index + 1);
        return (E) e;
    }

    @Override
    public final int size() {
        // Retries until the consumer index is unchanged across the producer read, so the
        // difference comes from one consistent pair of reads.
        long before = lvConsumerIndex();
        for(;;) {
            final long currentProducerIndex = lvProducerIndex();
            final long currentConsumerIndex = lvConsumerIndex();
            if (before == currentConsumerIndex) {
                return (int) (currentProducerIndex - currentConsumerIndex);
            }
            before = currentConsumerIndex;
        }
    }
}
