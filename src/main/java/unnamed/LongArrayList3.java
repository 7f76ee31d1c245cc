/*
 * List of primitive longs stored in values, whose first size slots hold the elements and whose
 * length is the capacity. addLong and getLong avoid boxing, while the List methods unbox Long
 * arguments and box results. Mutators call ensureIsMutable before changing anything.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList3 extends AbstractStringList
  implements RandomAccess, LongList, UnboxedCollection
{
  /**
   * Shared zero-capacity list returned by emptyList, made immutable in the static block before
   * use.
   */
  public static final LongArrayList3 EMPTY;
  public long[] values;
  public int size;
  
  static
  {
    EMPTY = new LongArrayList3(new long[0], 0);
    EMPTY.makeImmutable();
  }
  
  public LongArrayList3()
  {
    this(new long[10], 0);
  }
  
  /**
   * Uses the given array directly as storage, so size must not exceed its length.
   */
  public LongArrayList3(long[] paramArrayOfLong, int paramInt)
  {
    this.values = paramArrayOfLong;
    this.size = paramInt;
  }
  
  public static LongArrayList3 emptyList()
  {
    return EMPTY;
  }
  
  public final void addLong(long paramLong)
  {
    ensureIsMutable();
    int i = this.size;
    long[] arrayOfLong = this.values;
    // Full array: 10 slots grow to 10 * 3 / 2 + 1 = 16, and a zero-length array grows to 1, so an
    // empty-capacity list can still append.
    if (i == arrayOfLong.length)
    {
      // grow by half plus one
      long[] newValues = new long[i * 3 / 2 + 1];
      System.arraycopy(arrayOfLong, 0, newValues, 0, i);
      this.values = newValues;
    }
    this.values[this.size++] = paramLong;
  }
  
  @Override
  public final LongList mutableCopyWithCapacity(int paramInt)
  {
    // A capacity below size would drop elements and is rejected, e.g. size 3 with capacity 2
    // throws IllegalArgumentException.
    if (paramInt >= this.size) {
      return new LongArrayList3(Arrays.copyOf(this.values, paramInt), this.size);
    }
    throw new IllegalArgumentException();
  }
  
  @Override
  public final long getLong(int paramInt)
  {
    ensureIndexInRange(paramInt);
    return this.values[paramInt];
  }
  
  public final String makeOutOfBoundsMessage(int paramInt)
  {
    return "Index:" + paramInt + ", Size:" + this.size;
  }
  
  /**
   * Valid indexes are 0 to size - 1; spare capacity beyond size is never readable.
   */
  public final void ensureIndexInRange(int paramInt)
  {
    if ((paramInt < 0) || (paramInt >= this.size)) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(paramInt));
    }
  }
  
  @Override
  public final void add(int paramInt, Object paramObject)
  {
    // Unboxing precedes the mutability check, so a null element throws NullPointerException even
    // on an immutable list.
    long l = ((Long)paramObject).longValue();
    ensureIsMutable();
    if ((paramInt < 0) || (paramInt > this.size)) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(paramInt));
    }
    int i = this.size;
    // With spare room the tail shifts right in place, e.g. size 4 and index 1 moves elements 1 to
    // 3 into slots 2 to 4; otherwise a larger array is filled around the gap with two copies.
    if (i < this.values.length)
    {
      long[] arrayOfLong = this.values;
      System.arraycopy(arrayOfLong, paramInt, arrayOfLong, paramInt + 1, i - paramInt);
    }
    else
    {
      long[] arrayOfLong = new long[i * 3 / 2 + 1];
      System.arraycopy(this.values, 0, arrayOfLong, 0, paramInt);
      System.arraycopy(this.values, paramInt, arrayOfLong, paramInt + 1, this.size - paramInt);
      this.values = arrayOfLong;
    }
    this.values[paramInt] = l;
    this.size += 1;
    this.modCount += 1;
  }
  
  @Override
  public final boolean addAll(Collection paramCollection)
  {
    ensureIsMutable();
    ByteUtils.requireNonNull(paramCollection);
    // Only LongArrayList3 sources get the bulk array copy; other collections use the inherited
    // addAll.
    if (!(paramCollection instanceof LongArrayList3)) {
      return super.addAll(paramCollection);
    }
    LongArrayList3 localLongArrayList3 = (LongArrayList3)paramCollection;
    int i = localLongArrayList3.size;
    // An empty source leaves the list and modCount unchanged.
    if (i == 0) {
      return false;
    }
    int j = this.size;
    // Written as a subtraction so the check itself cannot overflow while detecting a combined size
    // above Integer.MAX_VALUE.
    if (Integer.MAX_VALUE - j < i) {
      throw new OutOfMemoryError();
    }
    int k = j + i;
    long[] arrayOfLong = this.values;
    if (k > arrayOfLong.length) {
      this.values = Arrays.copyOf(arrayOfLong, k);
    }
    System.arraycopy(localLongArrayList3.values, 0, this.values, this.size, localLongArrayList3.size);
    this.size = k;
    this.modCount += 1;
    return true;
  }
  
  @Override
  public final boolean contains(Object paramObject)
  {
    if (indexOf(paramObject) != -1) {
      return true;
    }
    return false;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    // Two LongArrayList3 lists compare only their first size elements, so differing capacities do
    // not matter.
    if (!(paramObject instanceof LongArrayList3)) {
      return super.equals(paramObject);
    }
    LongArrayList3 localLongArrayList3 = (LongArrayList3)paramObject;
    if (this.size != localLongArrayList3.size) {
      return false;
    }
    long[] arrayOfLong = localLongArrayList3.values;
    int i = 0;
    while (i < this.size)
    {
      if (this.values[i] != arrayOfLong[i]) {
        return false;
      }
      i += 1;
    }
    return true;
  }
  
  @Override
  public final Object get(int paramInt)
  {
    ensureIndexInRange(paramInt);
    return Long.valueOf(this.values[paramInt]);
  }
  
  @Override
  public final int hashCode()
  {
    // A 31-based fold over ByteUtils.hashLong of each element: an empty list gives 1, and one
    // element e gives 31 + hashLong(e).
    int j = 1;
    int i = 0;
    while (i < this.size)
    {
      j = j * 31 + ByteUtils.hashLong(this.values[i]);
      i += 1;
    }
    return j;
  }
  
  @Override
  public final int indexOf(Object paramObject)
  {
    // Only Long matches: null, or an Integer 5 when 5L is stored, gives -1, and contains inherits
    // that.
    if (!(paramObject instanceof Long)) {
      return -1;
    }
    long l = ((Long)paramObject).longValue();
    int j = this.size;
    int i = 0;
    while (i < j)
    {
      if (this.values[i] == l) {
        return i;
      }
      i += 1;
    }
    return -1;
  }
  
  @Override
  public final Object remove(int paramInt)
  {
    ensureIsMutable();
    ensureIndexInRange(paramInt);
    long[] arrayOfLong = this.values;
    long l = arrayOfLong[paramInt];
    int i = this.size;
    // Removing the last element needs no shift; otherwise the tail moves left by one.
    if (paramInt < i - 1) {
      System.arraycopy(arrayOfLong, paramInt + 1, arrayOfLong, paramInt, i - paramInt - 1);
    }
    this.size -= 1;
    this.modCount += 1;
    return Long.valueOf(l);
  }
  
  @Override
  public final void removeRange(int paramInt1, int paramInt2)
  {
    ensureIsMutable();
    if (paramInt2 < paramInt1) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }
    long[] arrayOfLong = this.values;
    // Moves the tail from toIndex down to fromIndex, e.g. size 6 and range 1 to 3 copies three
    // elements from slot 3 to slot 1, leaving size 4.
    System.arraycopy(arrayOfLong, paramInt2, arrayOfLong, paramInt1, this.size - paramInt2);
    this.size -= paramInt2 - paramInt1;
    this.modCount += 1;
  }
  
  @Override
  public final Object set(int paramInt, Object paramObject)
  {
    long l = ((Long)paramObject).longValue();
    ensureIsMutable();
    ensureIndexInRange(paramInt);
    // Replaces in place and returns the previous value; modCount is untouched because the size
    // does not change.
    long[] arrayOfLong = this.values;
    long l2 = arrayOfLong[paramInt];
    arrayOfLong[paramInt] = l;
    return Long.valueOf(l2);
  }
  
  @Override
  public final int size()
  {
    return this.size;
  }
  
  @Override
  public final boolean add(Object paramObject)
  {
    // Appends through addLong and always reports a change.
    addLong(((Long)paramObject).longValue());
    return true;
  }
}
