/*
 * Read-only Map view over a caller-supplied delegate. Queries, size, equality, hash and string
 * calls all forward to the delegate, and every mutating method throws
 * UnsupportedOperationException. The entry, key and value collections come back in wrapper types.
 * Because the view holds the map itself, later changes made to the delegate through other
 * references show through it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;
import kotlin.jvm.internal.markers.KMappedMarker;
import androidx.annotation.NonNull;

public final class UnmodifiableMap implements Map, KMappedMarker {
   @NonNull
   public final Map delegate;

   public UnmodifiableMap(@NonNull Map delegate) {
      // A null delegate is rejected here with an exception, not on first use.
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      this.delegate = delegate;
   }

   /**
    * Each mutator is overridden to throw, including Java 8 defaults such as compute, merge and
    * replaceAll, so no Map default implementation can write through to the delegate.
    */
   @Override
   public final void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object compute(Object key, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object computeIfAbsent(Object key, Function function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object computeIfPresent(Object key, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean containsKey(Object key) {
      return this.delegate.containsKey(key);
   }

   @Override
   public final boolean containsValue(Object value) {
      return this.delegate.containsValue(value);
   }

   @Override
   public final Set entrySet() {
      Map map = this.delegate;
      // The delegate's entry set is handed to EntrySetWrapper instead of being returned directly.
      return new EntrySetWrapper(map.entrySet());
   }

   @Override
   public final boolean equals(@ExperimentalTopics Object other) {
      // Compares the delegate with other, so this view equals a plain map with the same entries,
      // and hashCode below agrees with that.
      return Intrinsics.areEqual(this.delegate, other);
   }

   @Override
   @ExperimentalTopics
   public final Object get(Object key) {
      // Missing keys and null keys behave exactly as they do in the delegate's get.
      return this.delegate.get(key);
   }

   @Override
   public final int hashCode() {
      // Matching the delegate's hash gives equal maps equal hashes, as the Map contract requires.
      return this.delegate.hashCode();
   }

   @Override
   public final boolean isEmpty() {
      return this.delegate.isEmpty();
   }

   @Override
   public final Set keySet() {
      Map map = this.delegate;
      return new KeySetWrapper(map.keySet());
   }

   @Override
   public final Object merge(Object key, Object value, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object put(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void putAll(Map map) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object putIfAbsent(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object remove(Object key) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean remove(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object replace(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean replace(Object key, Object oldValue, Object newValue) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void replaceAll(BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final int size() {
      return this.delegate.size();
   }

   @Override
   @NonNull
   public final String toString() {
      // Prints exactly as the delegate does, with no sign that the view is read-only.
      return this.delegate.toString();
   }

   @Override
   public final Collection values() {
      Map map = this.delegate;
      return new ValuesWrapper(map.values());
   }
}
