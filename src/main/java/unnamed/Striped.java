/*
 * Maps keys to a fixed set of lock, semaphore or read-write-lock stripes by hashing, so equal keys
 * share one stripe while unrelated keys usually get different ones. AbstractStriped turns the
 * requested count into a power-of-two mask and computes the index as spreadHash(key.hashCode()) &
 * mask; subclasses supply getAt and size. ArrayStriped fills each stripe up front. WeakStriped and
 * StrongStriped create a stripe on first getAt and publish it atomically, so racing threads end up
 * with one instance. Among the factories, List2 chooses lazy storage by stripe count, and ofArray
 * always builds the array.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

@ElementTypesNonnull
@CanIgnoreReturn
@BetaFeature
public abstract class Striped<L> {

  public Striped() {}

  /**
   * List2 gives stripe counts below this to WeakStriped, and counts at or above it to
   * StrongStriped.
   */
  public static final int LARGE_LAZY_CUTOFF = 1024;

  public abstract L get(Object key);

  public abstract L getAt(int index);

  public abstract int indexFor(Object key);

  public abstract int size();

  /**
   * Returns one stripe per key, ordered by ascending stripe index rather than key order. Keys on
   * the same stripe yield the same instance in adjacent slots. Example: keys with indexes 5, 2, 5
   * give [getAt(2), getAt(5), getAt(5)], the last two identical. The returned list holds strong
   * references to its stripes.
   */
  public Iterable<L> distinctStripesFor(Iterable<? extends Object> keys) {
    List stripes = Lists2.newArrayList(keys);
    if (stripes.isEmpty()) {
      return ImmutableList2.of();
    }
    int[] sortedIndexes = new int[stripes.size()];
    for (int i = 0; i < stripes.size(); i++) {
      sortedIndexes[i] = indexFor(stripes.get(i));
    }
    // Sorting groups equal indexes together, which lets the loop below detect a repeat by
    // comparing only with the previous slot.
    Arrays.sort(sortedIndexes);
    // Each key is replaced by its stripe; equal indexes reuse the previous stripe.
    int previousIndex = sortedIndexes[0];
    stripes.set(0, getAt(previousIndex));
    for (int i = 1; i < stripes.size(); i++) {
      int current = sortedIndexes[i];
      if (current == previousIndex) {
        stripes.set(i, stripes.get(i - 1));
      } else {
        stripes.set(i, getAt(current));
        previousIndex = current;
      }
    }
    return Collections.unmodifiableList(stripes);
  }

  /**
   * Shared base that derives the stripe index from a bit mask. When the requested count is at most
   * 2^30, mask + 1 is the real stripe count.
   */
  public abstract static class AbstractStriped<L> extends Striped<L> {
    public final int mask;

    public AbstractStriped(int stripes) {
      Preconditions.checkArgument(stripes > 0, "Stripes must be positive");
      // Counts above 2^30 cannot be rounded up to an int power of two, since 2^31 overflows, so
      // they use ALL_SET and keep every hash bit. Otherwise stripes = 5 rounds to 8, giving mask
      // 7, and stripes = 1 gives mask 0, which sends every key to stripe 0.
      this.mask = stripes > 1073741824 ? ALL_SET : ceilToPowerOfTwo(stripes) - 1;
    }

    @Override
    public final int indexFor(Object key) {
      // Masking keeps only the low bits, so the hash is spread first. key must be non-null,
      // because hashCode is called on it.
      int hash = spreadHash(key.hashCode());
      return hash & mask;
    }

    @Override
    public final L get(Object key) {
      return getAt(indexFor(key));
    }
  }

  /**
   * Eager storage: all mask + 1 stripes are created in the constructor and are never replaced.
   */
  public static class ArrayStriped<L> extends AbstractStriped<L> {

    public final Object[] array;

    public ArrayStriped(int stripes, Supplier2<L> supplier) {
      super(stripes);
      // A real array of mask + 1 slots is needed here, so the ALL_SET case that the base class
      // allows is rejected.
      Preconditions.checkArgument(stripes <= 1073741824, "Stripes must be <= 2^30)");

      this.array = new Object[mask + 1];
      for (int i = 0; i < array.length; i++) {
        array[i] = supplier.get();
      }
    }

    @SuppressWarnings("unchecked") // we only put L's in the array
    @Override
    public L getAt(int index) {
      return (L) array[index];
    }

    @Override
    public int size() {
      return array.length;
    }
  }

  /**
   * Lazy storage that holds each created stripe only through a WeakEntry. A stripe nobody
   * references can be garbage-collected, and the next getAt then creates a new one.
   */
  @VisibleForTests
  public static class WeakStriped<L> extends AbstractStriped<L> {

    public final int stripeCount;

    public final Supplier2<L> supplier;

    public final AtomicReferenceArray<WeakEntry<? extends L>> entries;

    public final ReferenceQueue<L> queue = new ReferenceQueue<>();

    public WeakStriped(int stripes, Supplier2<L> supplier) {
      super(stripes);
      // With ALL_SET there is no usable mask + 1, so the count is reported as Integer.MAX_VALUE.
      this.stripeCount = (mask == ALL_SET) ? Integer.MAX_VALUE : mask + 1;
      this.entries = new AtomicReferenceArray<>(stripeCount);
      this.supplier = supplier;
    }

    @Override
    public L getAt(int index) {
      if (stripeCount != Integer.MAX_VALUE) {
        Preconditions.checkElementIndex(index, size());
      }

      WeakEntry<? extends L> existingRef = entries.get(index);
      // A slot may hold null (never filled, or expunged) or an entry whose referent was cleared;
      // either case leads to creating a new stripe.
      L existing = existingRef == null ? null : existingRef.get();
      if (existing != null) {
        return existing;
      }
      L created = supplier.get();
      WeakEntry<L> newRef = new WeakEntry<L>(created, index, queue);
      // The CAS succeeds only if the slot still holds the entry read earlier. On failure the slot
      // is re-read: if another thread published a live stripe, that one is returned and created is
      // discarded; otherwise the CAS is retried against the newly read entry.
      while (!entries.compareAndSet(index, existingRef, newRef)) {

        existingRef = entries.get(index);
        existing = existingRef == null ? null : existingRef.get();
        if (existing != null) {
          return existing;
        }
      }

      // Cleanup runs only after this thread has published a new entry.
      expungeStaleEntries();
      return created;
    }

    @Override
    public int size() {
      return stripeCount;
    }

    /** Cleans up after garbage-collected striped locks. */
    public final void expungeStaleEntries() {
      Reference<? extends L> clearedRef;
      // Each cleared entry is nulled only if its slot still holds that exact entry, so a newer
      // entry that getAt installed at the same stripe survives.
      while ((clearedRef = queue.poll()) != null) {
        WeakEntry<? extends L> entry = (WeakEntry<? extends L>) clearedRef;
        entries.compareAndSet(entry.stripe, entry, null);
      }
    }

    /**
     * Records its stripe index so expungeStaleEntries can locate the slot from the queued
     * reference alone.
     */
    public static final class WeakEntry<L> extends WeakReference<L> {

      public final int stripe;

      public WeakEntry(L key, int stripe, ReferenceQueue<L> queue) {
        super(key, queue);
        this.stripe = stripe;
      }
    }
  }

  /**
   * Lazy storage in a ConcurrentMap from stripe index to stripe, filled in on first access.
   */
  @VisibleForTests
  public static class StrongStriped<L> extends AbstractStriped<L> {

    public final int stripeCount;

    public final Supplier2<L> supplier;

    public final ConcurrentMap<Integer, L> map;

    public StrongStriped(int stripes, Supplier2<L> supplier) {
      super(stripes);
      this.stripeCount = (mask == ALL_SET) ? Integer.MAX_VALUE : mask + 1;
      this.supplier = supplier;
      this.map = new MapMaker2().weakValues().makeMap();
    }

    @Override
    public L getAt(int index) {
      if (stripeCount != Integer.MAX_VALUE) {
        Preconditions.checkElementIndex(index, size());
      }

      L existing = map.get(index);
      if (existing != null) {
        return existing;
      }
      L created = supplier.get();
      // putIfAbsent returns the value another thread stored first, or null if this call won.
      // firstNonNull then picks the winner, so racing callers all get the instance that is in the
      // map.
      L race = map.putIfAbsent(index, created);
      return NonNullPicker.firstNonNull(race, created);
    }

    @Override
    public int size() {
      return stripeCount;
    }
  }

  /**
   * Non-fair ReentrantLock with three long fields that no code here reads; they only make each
   * instance larger.
   */
  public static class PaddedLock extends ReentrantLock {
    public long unused1;
    public long unused2;
    public long unused3;

    public PaddedLock() {
      super(false);
    }
  }

  /**
   * The same added fields on a non-fair Semaphore with the given permits.
   */
  public static class PaddedSemaphore extends Semaphore {
    public long unused1;
    public long unused2;
    public long unused3;

    public PaddedSemaphore(int permits) {
      super(permits, false);
    }
  }

  /**
   * Stripes are non-fair ReentrantLocks, created lazily in the storage List2 chooses.
   */
  public static Striped<Lock> lazyWeakLock(int stripes) {
    return List2(stripes, () -> new ReentrantLock(false));
  }

  /**
   * Example: 1000 stripes gives WeakStriped, while 1024 gives StrongStriped.
   */
  public static <L> Striped<L> List2(int stripes, Supplier2<L> supplier) {
    return (stripes < LARGE_LAZY_CUTOFF)
        ? new WeakStriped<L>(stripes, supplier)
        : new StrongStriped<L>(stripes, supplier);
  }

  public static Striped<Semaphore> semaphore(int stripes, int permits) {
    return List2(stripes, () -> new Semaphore(permits, false));
  }

  public static Striped<ReadWriteLock> readWriteLock(int stripes) {
    return List2(stripes, StripedReadWriteLock::new);
  }

  /**
   * The underscore factories build eager ArrayStriped storage. Locks and semaphores use the padded
   * classes; read-write locks use plain ReentrantReadWriteLock.
   */
  public static Striped<Lock> lock_(int stripes) {
    return ofArray(stripes, PaddedLock::new);
  }

  public static Striped<Semaphore> semaphore_(int stripes, int permits) {
    return ofArray(stripes, () -> new PaddedSemaphore(permits));
  }

  public static Striped<ReadWriteLock> readWriteLock_(int stripes) {
    return ofArray(stripes, ReentrantReadWriteLock::new);
  }

  public static <L> Striped<L> ofArray(int stripes, Supplier2<L> supplier) {
    return new ArrayStriped<L>(stripes, supplier);
  }

  /**
   * All 32 bits set (-1), so used as a mask it leaves the hash unchanged.
   */
  public static final int ALL_SET = ~0;

  /**
   * Rounds x up to a power of two: 5 has a ceiling log2 of 3 and returns 8, while 8 returns 8.
   * Callers pass 1 through 2^30; above that the shift would reach the sign bit.
   */
  public static int ceilToPowerOfTwo(int x) {
    return 1 << IntMath2.log2(x, RoundingMode.CEILING);
  }

  /**
   * Folds high bits into low ones, because indexFor keeps only the bits under the mask. Example
   * with mask 7: hash codes 0x10 and 0x20 both have low bits 0, but they spread to 17 and 34,
   * giving stripes 1 and 2.
   */
  public static int spreadHash(int h) {
    int spread = h ^ (h >>> 20 ^ h >>> 12);
    return spread >>> 4 ^ (spread >>> 7 ^ spread);
  }

  /**
   * Each readLock() or writeLock() call returns a new wrapper around the same underlying
   * ReentrantReadWriteLock lock.
   */
  public static final class StripedReadWriteLock implements ReadWriteLock {
    public final ReadWriteLock delegate = new ReentrantReadWriteLock();

    @Override
    public Lock readLock() {
      return new StripedLock(delegate.readLock(), this);
    }

    @Override
    public Lock writeLock() {
      return new StripedLock(delegate.writeLock(), this);
    }
  }

  public static final class StripedLock extends DelegatingLock {
    public final Lock lock;
    /**
     * The back reference keeps the owning StripedReadWriteLock reachable as long as this wrapper
     * is, so a weakly held stripe is not collected while a lock taken from it is in use.
     */
    public final StripedReadWriteLock stripedLock;

    public StripedLock(Lock lock, StripedReadWriteLock stripedLock) {
      this.lock = lock;
      this.stripedLock = stripedLock;
    }

    @Override
    public Lock delegate() {
      return lock;
    }

    @Override
    public Condition newCondition() {
      return new StripedCondition(lock.newCondition(), stripedLock);
    }
  }

  /**
   * Also holds the owning StripedReadWriteLock, keeping it reachable as long as this condition is
   * referenced.
   */
  public static final class StripedCondition extends DelegatingCondition {
    public final Condition condition;
    public final StripedReadWriteLock stripedLock;

    public StripedCondition(Condition condition, StripedReadWriteLock stripedLock) {
      this.condition = condition;
      this.stripedLock = stripedLock;
    }

    @Override
    public Condition delegate() {
      return condition;
    }
  }
}
