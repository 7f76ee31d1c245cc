/*
 * A sorted map that keeps its smallest keys, at most 16, in a sorted array of Entry objects, and
 * every larger key in an overflow map that becomes a TreeMap when first written. binarySearch
 * locates keys in the array. putEntry and removeEntryAt shift the array and move single entries
 * between it and the overflow, so that array keys stay below overflow keys. makeImmutable freezes
 * the map, after which mutators fail through ensureMutable. Keys are cast to Comparable.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/** A custom implementation of {@link Map} that stores up to the first 16 entries in an array */
public class SmallSortedMap extends AbstractMap {

  public boolean immutable;

  /** Entries in [0, entryCount) are sorted by key. */
  public Object[] entries;

  public int entryCount;
  public volatile EntrySet entrySetView;
  /**
   * Starts as an empty shared map and is replaced by a TreeMap in getSortedOverflow;
   * descendingOverflow is that TreeMap's descending view.
   */
  public Map overflow;
  public Map descendingOverflow;

  public SmallSortedMap() {
    this.overflow = Collections.emptyMap();
    this.descendingOverflow = Collections.emptyMap();
  }

  public void makeImmutable() {
    if (immutable) {
      return;
    }

    overflow =
        overflow.isEmpty() ? Collections.<Object, Object>emptyMap() : Collections.unmodifiableMap(overflow);
    descendingOverflow =
        descendingOverflow.isEmpty()
            ? Collections.<Object, Object>emptyMap()
            : Collections.unmodifiableMap(descendingOverflow);
    immutable = true;
  }

  public final boolean isImmutable() {
    return immutable;
  }

  public final Object[] getEntries() { return entries; }

  public final int getEntryCount() {
    return entryCount;
  }

  /**
   * Only the upper bound is checked here.
   */
  public final Map.Entry getEntry(int index) {
    if (index >= entryCount) {
      throw new ArrayIndexOutOfBoundsException(index);
    }
    return (Entry) entries[index];
  }

  public final Object putEntry(Comparable key, Object value) {
    ensureMutable();
    int search = binarySearch(key);
    if (search >= 0) {
      return ((Entry) entries[search]).setValue(value);
    }

    ensureMutable();

    if (entries == null) {
      entries = new Object[16];
    }

    // With a full array holding keys 10, 20, ..., 160, putting 15 gives a search result of -2 and
    // an insertion point of 1. So 160 moves to overflow, entries 1 to 14 shift up one slot, and 15
    // lands at index 1. Putting 170 gives -17, an insertion point of 16, and goes straight to
    // overflow.
    int insertionPoint = -(search + 1);
    if (insertionPoint >= 16) {
      // put the entry in overflow
      return getSortedOverflow().put(key, value);
    }
    // Evicting before the shift matters: the copy below overwrites slot 15, which must no longer
    // hold a live entry.
    if (entryCount == 16) {
      // move the last entry in entries to overflow
      Entry lastEntryInArray = (Entry) entries[16 - 1];
      --entryCount;
      getSortedOverflow().put(lastEntryInArray.getKey(), lastEntryInArray.getValue());
    }
    System.arraycopy(
        entries,
        insertionPoint,
        entries,
        insertionPoint + 1,
        16 - insertionPoint - 1);

    entries[insertionPoint] = new unnamed.Entry(this, key, value);
    ++entryCount;
    return null;
  }

  public final Iterable getOverflowEntries() {
    return overflow.isEmpty()
        ? Collections.EMPTY_SET
        : (Iterable) overflow.entrySet();
  }

  public final Object removeAt(int index) {
    return removeEntryAt(index);
  }

  public final void checkMutable() {
    ensureMutable();
  }

  public final int getArraySize() {
    return entryCount;
  }

  public final Map getOverflow() {
    return overflow;
  }
  /**
   * After the left shift, the smallest overflow entry fills the last slot, keeping the array full
   * while overflow is non-empty and preserving the ordering between the two parts.
   */
  public final Object removeEntryAt(int index) {
    ensureMutable();
    Object removed = ((Entry) entries[index]).getValue();
    System.arraycopy(
        entries,
        index + 1,
        entries,
        index,
        entryCount - index - 1);
    --entryCount;

    if (!overflow.isEmpty()) {
      // refill the freed array slot with the smallest overflow entry
      Iterator iterator = getSortedOverflow().entrySet().iterator();
      Map.Entry firstOverflow = (Map.Entry) iterator.next();
      entries[entryCount] = new unnamed.Entry(this, (Comparable) firstOverflow.getKey(), firstOverflow.getValue());
      ++entryCount;
      iterator.remove();
    }
    return removed;
  }

  public final void ensureMutable() {
    if (immutable) {
      throw new UnsupportedOperationException();
    }
  }

  /**
   * Returns the index of key, or -(insertionPoint + 1). The last entry is compared first so that
   * appends skip the loop. With keys 10, 20 and 30, searching 40 gives -4, 15 gives -2, and 20
   * gives 1. With no entries it returns -1 without touching the array, which may be null.
   */
  public final int binarySearch(Comparable key) {
    int low = 0;
    int high = entryCount - 1;
    if (high >= 0) {

      int cmp = key.compareTo(((Entry) entries[high]).getKey());
      if (cmp > 0) {

        return -(high + 2);
      }

      if (cmp == 0) {
        return high;
      }
    }
    while (low <= high) {
      int mid = (low + high) / 2;

      int cmp = key.compareTo(((Entry) entries[mid]).getKey());
      if (cmp < 0) {
        high = mid - 1;
      } else if (cmp > 0) {
        low = mid + 1;
      } else {
        return mid;
      }
    }
    return -(low + 1);
  }

  public final SortedMap getSortedOverflow() {
    ensureMutable();
    // Replaces the empty starting map with a TreeMap on first use; calling ensureMutable first
    // means the cast never meets the unmodifiable wrapper set by makeImmutable.
    if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
      TreeMap treeMap = new TreeMap();
      overflow = treeMap;
      descendingOverflow = treeMap.descendingMap();
    }
    return (SortedMap) overflow;
  }

  @Override
  public final void clear() {
    ensureMutable();
    if (entryCount != 0) {
      // Dropping the array is enough, since putEntry allocates a new 16-slot array on the next
      // insert.
      entries = null;
      entryCount = 0;
    }
    if (!overflow.isEmpty()) {
      overflow.clear();
    }
  }

  @Override
  public final boolean containsKey(Object key) {
    Comparable comparableKey = (Comparable) key;
    return binarySearch(comparableKey) >= 0 || overflow.containsKey(comparableKey);
  }

  @Override
  public final Set entrySet() {
    if (entrySetView == null) {
      entrySetView = new EntrySet(this, null);
    }
    return entrySetView;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SmallSortedMap)) {
      return super.equals(o);
    }
    SmallSortedMap other = (SmallSortedMap) o;
    int N = size();
    if (N != other.size()) {
      return false;
    }
    int entryCount = this.entryCount;
    if (entryCount != other.entryCount) {
      return entrySet().equals(other.entrySet());
    }
    // Equal array counts let the sorted arrays be compared position by position, with overflow
    // compared only when there is any.
    for (int i = 0; i < entryCount; i++) {
      if (!getEntry(i).equals(other.getEntry(i))) {
        return false;
      }
    }
    if (entryCount != N) {
      return overflow.equals(other.overflow);
    }
    return true;
  }

  @Override
  public final Object get(Object key) {
    Comparable comparableKey = (Comparable) key;
    int search = binarySearch(comparableKey);
    if (search >= 0) {
      return ((Entry) entries[search]).getValue();
    }
    return overflow.get(comparableKey);
  }

  @Override
  public final int hashCode() {
    int h = 0;
    for (int i = 0; i < entryCount; i++) {
      h += entries[i].hashCode();
    }
    // Adds the overflow map's hash, which the Map contract defines as a sum of its entry hashes.
    return (overflow.size() > 0) ? h + overflow.hashCode() : h;
  }

  @Override
  public final Object put(Object key, Object value) {
    return putEntry((Comparable) key, value);
  }

  @Override
  public final Object remove(Object key) {
    ensureMutable();
    Comparable comparableKey = (Comparable) key;
    int search = binarySearch(comparableKey);
    if (search >= 0) {
      return removeEntryAt(search);
    }
    // A key absent from the array can only be in the overflow.
    if (overflow.isEmpty()) {
      return null;
    } else {
      return overflow.remove(comparableKey);
    }
  }

  @Override
  public final int size() {
    return entryCount + overflow.size();
  }

  public SmallSortedMap(byte[] unused) {
    this();
  }
}
