/*
 * Static helpers that take a SparseArrayCompat as their first argument and give it map-like
 * operations: lookups with fallbacks, iteration over keys or values, merging and assignment. Every
 * helper first checks that the array argument is not null and throws if it is, then mostly
 * delegates to a single member method of the array. The two iterators walk entries by position and
 * read the array's live size on each hasNext call.
 */
package unnamed;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.collections.IntIterator;
import androidx.collection.SparseArrayCompat;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SparseArrayKt {
  @Deprecated(
      level = DeprecationLevel.HIDDEN,
      message = "Replaced with member function. Remove extension import!")
  public static final boolean removeEntry(
      SparseArrayCompat $this$removeEntry, int key, Object value) {
    Intrinsics.checkNotNullParameter($this$removeEntry, "<this>");
    return $this$removeEntry.remove(key, value);
  }

  public static final <T> boolean containsKey(
      @NonNull SparseArrayCompat<T> $this$containsKey, int key) {
    Intrinsics.checkNotNullParameter($this$containsKey, "<this>");
    return $this$containsKey.containsKey(key);
  }

  public static final <T> void forEach(
      @NonNull SparseArrayCompat<T> $this$forEach,
      @NonNull TwoArgFunction<? super Integer, ? super T, Unit> action) {
    Intrinsics.checkNotNullParameter($this$forEach, "<this>");
    Intrinsics.checkNotNullParameter(action, "action");
    // Size is read once, so the loop keeps that count even if the action adds or removes entries.
    int size = $this$forEach.size();

    for (int i = 0; i < size; ++i) {
      action.apply($this$forEach.keyAt(i), $this$forEach.valueAt(i));
    }
  }

  public static final <T> T getOrDefault(
      @NonNull SparseArrayCompat<T> $this$getOrDefault, int key, T defaultValue) {
    Intrinsics.checkNotNullParameter($this$getOrDefault, "<this>");
    // Returns defaultValue when the key is absent.
    return $this$getOrDefault.get(key, defaultValue);
  }

  public static final <T> T getOrElse(
      @NonNull SparseArrayCompat<T> $this$getOrElse,
      int key,
      @NonNull Function0<? extends T> defaultValue) {
    Intrinsics.checkNotNullParameter($this$getOrElse, "<this>");
    Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
    T value = $this$getOrElse.get(key);
    // A key mapped to null counts as missing, so the supplier is invoked for it as well.
    return value == null ? defaultValue.invoke() : value;
  }

  public static final <T > boolean isNotEmpty(@NonNull SparseArrayCompat<T> $this$isNotEmpty) {
    Intrinsics.checkNotNullParameter($this$isNotEmpty, "<this>");
    return !$this$isNotEmpty.isEmpty();
  }

  public static final <T > int size(@NonNull SparseArrayCompat<T> $this$size) {
    Intrinsics.checkNotNullParameter($this$size, "<this>");
    return $this$size.size();
  }

  @NonNull
  public static final <T > IntIterator valueIntIterator(
      @NonNull SparseArrayCompat<T> $this$valueIntIterator) {
    Intrinsics.checkNotNullParameter($this$valueIntIterator, "<this>");
    return (IntIterator)
        (new IntIterator() {
          public int index;

          @Override
          public boolean hasNext() {
            // Compares against the current size on every call rather than a captured one.
            return this.getIndex() < $this$valueIntIterator.size();
          }

          @Override
          public int nextInt() {
            return $this$valueIntIterator.keyAt(this.index++);
          }

          public final int getIndex() {
            return this.index;
          }

          public final void setIndex(int index) {
            this.index = index;
          }
        });
  }

  @NonNull
  public static final <T > SparseArrayCompat<T> plus(
      @NonNull SparseArrayCompat<T> $this$plus, @NonNull SparseArrayCompat<T> other) {
    Intrinsics.checkNotNullParameter($this$plus, "<this>");
    Intrinsics.checkNotNullParameter(other, "other");
    // The capacity is only a hint; keys present in both arrays collapse to one entry.
    int newSize = $this$plus.size() + other.size();
    SparseArrayCompat<T> result = new SparseArrayCompat<T>(newSize);
    result.putAll($this$plus);
    // Applied second so other wins on shared keys: {1:a, 2:b} plus {2:c} gives {1:a, 2:c}.
    result.putAll(other);
    return result;
  }

  public static final <T> void set(
      @NonNull SparseArrayCompat<T> $this$set, int index, T value) {
    Intrinsics.checkNotNullParameter($this$set, "<this>");
    // The index parameter is used as the key, not as a position.
    $this$set.put(index, value);
  }

  @NonNull
  public static final <T > Iterator<T> valueIterator(
      @NonNull SparseArrayCompat<T> $this$valueIterator) {
    Intrinsics.checkNotNullParameter($this$valueIterator, "<this>");
    // Reads values by position; the remove operation is refused because the view is read-only.
    final class ValueIterator implements Iterator<T>, KMappedMarker {
      public int index;

      public final int getIndex() {
        return this.index;
      }

      public final void setIndex(int index) {
        this.index = index;
      }

      @Override
      public boolean hasNext() {
        return this.index < $this$valueIterator.size();
      }

      @Override
      public T next() {
        return $this$valueIterator.valueAt(this.index++);
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
    }
    return new ValueIterator();
  }
}
