/*
 * Wraps a map as read-only and adds lookup, which falls back to a default function for absent
 * keys. Every Map query, as well as equals, hashCode and toString, forwards to the wrapped map
 * through getBackingMap. As a result the wrapper compares equal to a plain map with the same
 * entries. Every mutator throws UnsupportedOperationException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension(
    "SMAP\nMapWithDefault.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MapWithDefault.kt\nkotlin/collections/MapWithDefaultImpl\n+ 2 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n*L\n1#1,111:1\n350#2,6:112\n*S KotlinDebug\n*F\n+ 1 MapWithDefault.kt\nkotlin/collections/MapWithDefaultImpl\n*L\n87#1:112,6\n*E\n")
public final class MapWithDefault<K, V> implements LookupMap<K, V> {
  @NotNull
  public final Map<K, V> map;
  @NotNull
  public final Function1<K, V> defaultValue;

  public MapWithDefault(@NotNull Map<K, ? extends V> map, @NotNull Function1<? super K, ? extends V> defaultValue) {
    Intrinsics.checkNotNullParameter(map, "map");
    Intrinsics.checkNotNullParameter(defaultValue, "default");
    // The casts keep the caller's map object itself, so later changes made to it through other
    // references show through this wrapper.
    this.map = (Map<K, V>) map;
    this.defaultValue = (Function1<K, V>) defaultValue;
  }

  @NotNull
  public Set<Map.Entry<K, V>> getEntries() {
    return this.getBackingMap().entrySet();
  }

  @NotNull
  public Set<K> getKeys() {
    return this.getBackingMap().keySet();
  }

  public int getSize() {
    return this.getBackingMap().size();
  }

  @NotNull
  public Collection<V> getValues() {
    return this.getBackingMap().values();
  }

  @Override
  @NotNull
  public Map<K, V> getBackingMap() {
    return this.map;
  }

  @Override
  public V put(K key, V value) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public V lookup(K key) {
    Map<K, V> backingMap = this.getBackingMap();
    V value = backingMap.get(key);
    // A null value alone is ambiguous, so containsKey decides. A key explicitly mapped to null
    // returns null rather than the default; e.g. with {a=null}, a gives null but b gives the
    // default.
    if (value == null && !backingMap.containsKey(key)) {
      // The default's result is returned but never stored, so each miss invokes the function
      // again.
      return defaultValue.invoke(key);
    }
    return value;
  }


  @Override
  @NotNull
  public String toString() {
    return this.getBackingMap().toString();
  }

  /**
   * The Map interface methods delegate to the property-style getters above.
   */
  @Override
  public final Set<Map.Entry<K, V>> entrySet() {
    return this.getEntries();
  }

  @Override
  public final Set<K> keySet() {
    return this.getKeys();
  }

  @Override
  public final int size() {
    return this.getSize();
  }

  @Override
  public final Collection<V> values() {
    return this.getValues();
  }


  @Override
  public void clear() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public boolean containsKey(Object key) {
    return this.getBackingMap().containsKey(key);
  }

  @Override
  public boolean containsValue(Object value) {
    return this.getBackingMap().containsValue(value);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    return this.getBackingMap().equals(other);
  }

  @Override
  @Nullable
  public V get(Object key) {
    // Plain get does not apply the default; absent keys yield null here.
    return this.getBackingMap().get(key);
  }

  @Override
  public int hashCode() {
    return this.getBackingMap().hashCode();
  }

  @Override
  public boolean isEmpty() {
    return this.getBackingMap().isEmpty();
  }

  @Override
  public void putAll(Map<? extends K, ? extends V> from) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public V remove(Object key) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
