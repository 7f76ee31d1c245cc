package unnamed;

import java.util.Arrays;
import androidx.annotation.Nullable;

/**
 * Hash table from elements to counts, kept in parallel arrays with chained buckets.
 */
@F3(serializable = true, emulated = true)
@GwtCompatible3
public class CompactHashMultiset<K> {
  /**
   * The maximum capacity of the hash table.
   */
  public static final int MAX_TABLE_SIZE = 1 << 30;

  /**
   * The default load factor.
   */
  public static final float DEFAULT_LOAD_FACTOR = 1.0f;

  /**
   * The elements, stored at the same indices as their entries.
   */
  public transient Object[] elements;

  /**
   * The count of each element is stored in counts[index].
   */
  public transient int[] counts;

  /**
   * Entries in the map stored contiguously in the entries array.
   *
   */
  @Memoized
  public transient long[] entries;

  /**
   * The hashtable. Its values are indexes to the keys, values, and entries arrays.
   *
   * <p>
   * Currently, the UNSET value means "null pointer", and any non negative value x is the actual
   * index.
   *
   * Its size must be a power of two.
   */
  public transient int[] table;

  /**
   * Marks an absent index.
   */
  public static final int UNSET = -1;

  /**
   * The mask for getting the entries' "next pointers" (index if hash collision) out of an entry.
   */
  public static final long UNSIGNED_INT_MASK = 0xFFFFFFFFL;

  /**
   * The mask for getting the hash high-bits out of an entry.
   */
  public static final long HASH_HIGH_MASK = ~UNSIGNED_INT_MASK;

  /**
   * Gets the hashcode out of an entry.
   *
   */
  public static int getHash(long entry) {
    // An entry keeps the hash in its high 32 bits and the next index in the same bucket, or UNSET,
    // in its low 32. Live entries always fill indices 0 to size-1 of every parallel array.
    return (int) (entry >>> 32);
  }

  public static int getNext(long entry) {
    return (int) (entry & UNSIGNED_INT_MASK);
  }

  /**
   * The number of elements contained in the set.
   */
  public transient int size;

  /**
   * The total number of times the underlying data storage has been structurally modified.
   */
  public transient int modCount;

  /**
   * The load factor.
   */
  public transient float loadFactor;

  /**
   * The limit of the set until the next recalculation.
   */
  public transient int threshold;

  /**
   * Creates an empty {@code CompactHashMultiset} instance.
   */
  public static <K> CompactHashMultiset<K> create() {
    return new CompactHashMultiset<K>();
  }


  /**
   * Creates an empty {@code CompactHashMultiset} instance with the given expected size.
   */
  public static <K> CompactHashMultiset<K> createWithSize(int expectedSize) {
    return new CompactHashMultiset<K>(expectedSize);
  }

  public static long[] newEntries(int size) {
    long[] entries = new long[size];
    // As a long, UNSET sets all 64 bits, so an unused entry reads as hash -1 with next UNSET.
    Arrays.fill(entries, UNSET);
    return entries;
  }

  public static int[] newTable(int size) {
    int[] table = new int[size];
    Arrays.fill(table, UNSET);
    return table;
  }

  public static long swapNext(long entry, int newNext) {
    // Only the low next half changes. The mask keeps a negative newNext out of the hash bits.
    return (HASH_HIGH_MASK & entry) | (UNSIGNED_INT_MASK & newNext);
  }

  public static final int DEFAULT_SIZE = 3;

  /**
   * Constructs a new instance of {@code CompactHashMultiset} with the specified capacity.
   *
   * @param expectedSize the initial capacity of this {@code CompactHashMultiset}.
   */
  public CompactHashMultiset(int expectedSize) {
    this(expectedSize, DEFAULT_LOAD_FACTOR);
  }

  /**
   * Constructs a new instance of {@code CompactHashMultiset} with the specified capacity and load
   * factor.
   *
   * @param expectedSize the initial capacity of this {@code CompactHashMultiset}.
   * @param loadFactor the initial load factor.
   */
  public CompactHashMultiset(int expectedSize, float loadFactor) {
    init(expectedSize, loadFactor);
  }


  /**
   * Constructs a new empty instance of {@code CompactHashMultiset}.
   */
  public CompactHashMultiset() {
    init(DEFAULT_SIZE, DEFAULT_LOAD_FACTOR);
  }


  /**
   * Entries are copied with put, and the arrays start sized to the source's element count.
   */
  public CompactHashMultiset(CompactHashMultiset<? extends K> containedValuesCollection) {
    init(containedValuesCollection.size(), DEFAULT_LOAD_FACTOR);
    for (int i = containedValuesCollection.firstIndex(); i != -1; i =
        containedValuesCollection.nextIndex(i)) {
      put(containedValuesCollection.elementAt(i), containedValuesCollection.countAt(i));
    }
  }

  /**
   * This is a valid mask only while table.length is a power of two: 8 gives 7.
   */
  public final int tableMask() {
    return table.length - 1;
  }

  public void clear() {
    modCount++;
    // Only the first size slots hold data. Every array keeps its capacity.
    Arrays.fill(elements, 0, size, null);
    Arrays.fill(counts, 0, size, 0);
    Arrays.fill(table, UNSET);
    Arrays.fill(entries, UNSET);
    size = 0;
  }

  public boolean contains(@Nullable Object elementKey) {
    return indexOf(elementKey) != -1;
  }

  public int count(@Nullable Object element) {
    int index = indexOf(element);
    return index == -1 ? 0 : counts[index];
  }

  /**
   * Returns an entry view for the element at the given index.
   */
  public CountedCollection.Entry<K> entryIterator(final int locationInView) {
    Checks.checkElementIndex(locationInView, size);
    return new CountedElement(locationInView);
  }

  @Nullable
  public K elementAt(int i) {
    Checks.checkElementIndex(i, size);
    return (K) elements[i];
  }

  public int countAt(int i) {
    Checks.checkElementIndex(i, size);
    return counts[i];
  }

  public int indexOf(@Nullable Object key) {
    int hash = HashUtils.smearedHash(key);
    // The stored hash is compared first, so equals runs only on hash matches.
    int next = table[hash & tableMask()];
    while (next != UNSET) {
      long entry = entries[next];
      if (getHash(entry) == hash && ObjectUtils.equal(key, elements[next])) {
        return next;
      }
      next = getNext(entry);
    }
    return -1;
  }

  public void init(int expectedSize, float loadFactor) {
    Checks.checkArgument(expectedSize >= 0, "Initial capacity must be non-negative");
    Checks.checkArgument(loadFactor > 0, "Illegal load factor");
    int buckets = HashUtils.closedTableSize(expectedSize, loadFactor);
    this.table = newTable(buckets);
    this.loadFactor = loadFactor;
    this.elements = new Object[expectedSize];
    this.counts = new int[expectedSize];
    this.entries = newEntries(expectedSize);
    // Threshold is at least 1. With expectedSize 0 the arrays start empty and grow on the first
    // put.
    this.threshold = Math.max(1, (int) (buckets * loadFactor));
  }

  public void setEntry(int entryIndex, @Nullable K key, int value, int hash) {
    // A new entry always ends its chain, because put links it at the tail.
    entries[entryIndex] = ((long) hash << 32) | (UNSIGNED_INT_MASK & UNSET);
    elements[entryIndex] = key;
    counts[entryIndex] = value;
  }

  /**
   * Keeps storage dense by moving the last entry into the hole. toRemove must already be unlinked,
   * and size not yet decremented, since lastIndex comes from size().
   */
  public void removeEntryAt(int toRemove) {
    int lastIndex = size() - 1;
    if (toRemove < lastIndex) {
      // shift the last entry to the removed spot. This requires a few things to happen...
      // The shifted item needs its links updated (hash table next pointer, its predecessor in the
      // previous chain)...
      elements[toRemove] = elements[lastIndex];
      counts[toRemove] = counts[lastIndex];
      elements[lastIndex] = null;
      counts[lastIndex] = 0;
      entries[toRemove] = entries[lastIndex];
      entries[lastIndex] = UNSET;

      // The bucket comes from the moved entry's stored hash. Whichever link pointed to lastIndex,
      // the bucket head or a predecessor, now points to toRemove.
      int previousToLastChild = getHash(entries[toRemove]) & tableMask();
      // the bucket head may point directly at the moved entry
      int lastNext = table[previousToLastChild];
      if (lastNext == lastIndex) {
        table[previousToLastChild] = toRemove;
      } else {
        int previous = lastNext;
        long entry = entries[previous];
        int oldNext = getNext(entry);
        while (oldNext != lastIndex) {
          previous = oldNext;
          entry = entries[previous];
          oldNext = getNext(entry);
        }
        entries[previous] = swapNext(entry, toRemove);
      }
    } else {
      entries[toRemove] = UNSET;
      elements[toRemove] = null;
      counts[toRemove] = 0;
    }
  }

  @ClassRetainedMarker
  public int put(@Nullable K key, int value) {
    // Replaces the count rather than adding to it. Returns the previous count, or 0 for a new
    // element.
    CollectionChecks.checkNonnegative(value, "count");
    long[] entries = this.entries;
    Object[] elements = this.elements;
    int[] counts = this.counts;
    int hash = HashUtils.smearedHash(key);
    int tableIndex = hash & tableMask();
    int newEntryIndex = this.size; // current size, and pointer to the entry to be appended
    int next = table[tableIndex];
    if (next == UNSET) { // empty bucket
      table[tableIndex] = newEntryIndex;
    } else {
      int last;
      do {
        last = next;
        long entry = entries[last];
        // For an existing element only the count changes, so modCount stays the same.
        if (getHash(entry) == hash && ObjectUtils.equal(key, elements[last])) {
          int oldValue = counts[last];
          counts[last] = value;
          return oldValue;
        }
        next = getNext(entry);
      } while (next != UNSET);
      // The new index equals size, so it can be linked before the entry is written.
      entries[last] = swapNext(entries[last], newEntryIndex);
    }
    if (newEntryIndex == Integer.MAX_VALUE) {
      throw new IllegalStateException("Cannot contain more than Integer.MAX_VALUE elements!");
    }
    int newSize = newEntryIndex + 1;
    // This may replace the arrays; the local copies above are not read after this.
    ensureEntriesCapacity(newSize);
    setEntry(newEntryIndex, key, value, hash);
    this.size = newSize;
    // Checked after the insert: with threshold 4, adding index 4 doubles the table.
    if (newEntryIndex >= threshold) {
      rehash(2 * table.length);
    }
    modCount++;
    return 0;
  }

  public class CountedElement extends CountedCollections.BaseEntry<K> {
    // Last known position of the element, or UNSET.
    public int index;

    // The current element.
    @Nullable
    public final K element;

    public CountedElement(int expectedIndex) {
      this.element = (K) CompactHashMultiset.this.elements[expectedIndex];
      this.index = expectedIndex;
    }

    @Override
    @Nullable
    public K getItem() {
      return element;
    }

    @ClassRetainedMarker
    public int setCount(int count) {
      refreshIndex();
      // The element was removed after this view was made; setting its count adds it back.
      if (index == UNSET) {
        CompactHashMultiset.this.put(element, count);
        return 0;
      } else {
        int[] counts = CompactHashMultiset.this.counts;
        int oldCount = counts[index];
        counts[index] = count;
        return oldCount;
      }
    }

    public void refreshIndex() {
      // A removal can move the last entry into this slot, so the index is looked up again when out
      // of range or holding another element.
      if (index == UNSET
          || index >= CompactHashMultiset.this.size()
          || !ObjectUtils.equal(element, CompactHashMultiset.this.elements[index])) {
        index = CompactHashMultiset.this.indexOf(element);
      }
    }

    @Override
    public int getCount() {
      refreshIndex();
      if (index == UNSET) {
        return 0;
      } else {
        return CompactHashMultiset.this.counts[index];
      }
    }
  }


  @ClassRetainedMarker
  public int remove(@Nullable Object element) {
    int hash = HashUtils.smearedHash(element);
    return removeHashed(element, hash);
  }


  @ClassRetainedMarker
  public int removeAt(int index) {
    // Reuses the stored hash instead of recomputing it.
    Object element = elements[index];
    long entry = entries[index];
    int hash = getHash(entry);
    return removeHashed(element, hash);
  }

  public final int removeHashed(@Nullable Object element, int hash) {
    long bucketBase = hash & tableMask();

    int last = UNSET;
    int entryIndex = table[(int) bucketBase];
    if (entryIndex == UNSET) {
      return 0;
    }
    while ((getHash(entries[entryIndex]) != hash || !ObjectUtils.equal(element, elements[entryIndex]))) {
      // until we run out of links with this hash key
      last = entryIndex;
      entryIndex = getNext(entries[entryIndex]);
      if (entryIndex == UNSET) {
        return 0;
      }
    }

    int oldCount = counts[entryIndex];
    // Unlink first, then compact. size drops only after removeEntryAt, which needs the old size.
    // An absent element returns 0.
    if (last == UNSET) {
      table[(int) bucketBase] = getNext(entries[entryIndex]);
    } else {
      entries[last] = swapNext(entries[last], getNext(entries[entryIndex]));
    }
    removeEntryAt(entryIndex);
    size--;
    modCount++;
    return oldCount;
  }

  public int firstIndex() {
    return size == 0 ? -1 : 0;
  }

  /**
   * Plain index order works because live entries are contiguous. A removal moves the last entry
   * into the freed slot.
   */
  public int nextIndex(int i) {
    return (++i >= size) ? -1 : i;
  }

  public int previousIndex(int i, int limit) {
    // limit is ignored, and index 0 yields -1.
    return i - 1;
  }

  public void ensureCapacity(int entriesSize) {
    if (entriesSize > entries.length) {
      resizeArrays(entriesSize);
    }
    if (entriesSize >= threshold) {
      // Picks a power of two of at least 2: entriesSize 5 gives 8, and 1 gives 2.
      rehash(Math.max(2, Integer.highestOneBit(entriesSize - 1) << 1));
    }
  }

  public final void ensureEntriesCapacity(int amount) {
    int currentSize = entries.length;
    if (amount > currentSize) {
      // Grows by half, at least 1: 0 to 1, 4 to 6. One step is enough because put asks for one
      // slot at a time. Overflow clamps to Integer.MAX_VALUE.
      int additional = Math.max(1, currentSize >>> 1);
      int newSize = currentSize + additional;
      if (newSize < 0) { // overflow
        newSize = Integer.MAX_VALUE;
      }
      if (newSize != currentSize) {
        resizeArrays(newSize);
      }
    }
  }

  public void resizeArrays(int size) {
    this.elements = Arrays.copyOf(elements, size);
    this.counts = Arrays.copyOf(counts, size);
    long[] entries = this.entries;
    int oldCapacity = entries.length;
    entries = Arrays.copyOf(entries, size);
    // New slots must read as UNSET. A smaller size truncates every array.
    if (size > oldCapacity) {
      Arrays.fill(entries, oldCapacity, size, UNSET);
    }
    this.entries = entries;
  }

  public void setCountAt(int index, int value) {
    Checks.checkElementIndex(index, size);
    this.counts[index] = value;
  }

  public final void rehash(int newTableSize) {
    int size = table.length;
    // Past MAX_TABLE_SIZE the table stops growing, and the pinned threshold keeps put from asking
    // again.
    if (size >= MAX_TABLE_SIZE) {
      threshold = Integer.MAX_VALUE;
      return;
    }
    // 8 buckets at load factor 1.0 give a threshold of 9.
    int newThreshold = (int) ((newTableSize) * loadFactor) + 1;
    int[] table = newTable(newTableSize);
    long[] entries = this.entries;
    int mask = table.length - 1;
    // Chains are rebuilt from stored hashes without calling hashCode. Each entry is pushed onto
    // its bucket head, so chain order reverses.
    for (int entry = 0; entry < this.size; entry++) {
      long oldEntry = entries[entry];
      int hashBits = getHash(oldEntry);
      int bucket = hashBits & mask;

      int oldTableVal = table[bucket];
      table[bucket] = entry;
      entries[entry] = (HASH_HIGH_MASK & ((long) hashBits << 32)) | (UNSIGNED_INT_MASK & oldTableVal);
    }
    this.threshold = newThreshold;
    this.table = table;
  }

  public int size() {
    return size;
  }
}
