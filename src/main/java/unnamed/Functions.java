package unnamed;

import com.google.common.base.Preconditions;
import java.io.Serializable;
import java.util.Map;
import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Function;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Static utility methods pertaining to {@code Function} instances.
 */
@GwtCompatible
@NonnullElements
public final class Functions {

  /**
   * Returns a function that ignores its input and always returns {@code value}.
   *
   * @param value the value to return
   * @return a function that always returns {@code value}
   */
  public static <E> Function<Object, E> constant(@NonNull E value) {
    // The value is stored without a null check; Constant.hashCode maps a null value to 0.
    return new Constant<E>(value);
  }

  /**
   * Returns the composition of two functions. For {@code f: A->B} and {@code
   * g: B->C}, composition is defined as the function h such that {@code
   * h(a) == g(f(a))} for each {@code a}.
   *
   * @param g Function which is applied second
   * @param f Function which is applied first
   * @return The composition of function <code>f</code> and <code>g</code>
   */
  public static <A, B, C> Function<A, C> compose(Function<B, C> g, Function<A, ? extends B> f) {
    // Arguments are given as g then f, the reverse of the order they run in. Compose passes both
    // through checkNotNull.
    return new Compose(g, f);
  }

  /**
   * Returns a function which performs a map lookup. The returned function
   * rejects a key that does not exist in the map. See also
   * {@link #forMapWithDefault(Map, Object)}, which returns a default value in this case.
   *
   * <p>The returned function is serializable if {@code map} is serializable.
   *
   * @param map Map which is the function's source
   * @return A function which maps each element of the domain of the map into
   * its image
   */
  public static <K, V> Function<K, V> forMap(Map<K, V> map) {
    return new ForMap(map);
  }

  /**
   * Returns a function which performs a map lookup with a default value. The
   * function created by this method returns values from the given map, if the
   * value does not exist in the map, then function returns a default value.
   * See also {@link #forMap(Map)}, which rejects a key that does not exist.
   *
   * <p>The returned function is serializable if {@code map} is serializable.
   *
   * @param map Map which is the function's source
   * @param defaultValue default value used
   * @return A function which maps each element of the domain of the map into
   * its image
   */
  public static <K, V> Function<K, V> forMapWithDefault(Map<K, ? extends V> map, @NonNull V defaultValue) {
    return new ForMapWithDefault(map, defaultValue);
  }

  /**
   * Returns a function which maps elements of the domain to {@link
   * Boolean#TRUE TRUE} or {@link Boolean#FALSE FALSE} depending
   * on the membership of the domain element in the target {@link
   * Predicate3}.
   *
   * <p>The returned function is serializable if {@code predicate} is serializable.
   *
   * @param predicate the predicate
   * @return the produced function
   */
  public static <T> Function<T, Boolean> forPredicate(Predicate3<T> predicate) {
    return new ForPredicate(predicate);
  }

  /**
   * Returns a function that ignores its input and returns the result of
   * {@code supplier.get()}.
   *
   * <p>The returned function is serializable if {@code supplier} is serializable.
   */
  public static <F, T> Function<F, T> forSupplier(Supplier2<T> supplier) {
    return new ForSupplier(supplier);
  }

  /**
   * A single-element enum gives one shared instance that stays unique across serialization, so
   * comparisons against INSTANCE hold.
   */
  public enum Identity implements Function<Object, Object> {
    INSTANCE;

    /**
     * Returns {@code t}.
     */
    @Override
    @Nullable
    public Object apply(@Nullable Object t) {
      return t;
    }

    @Override
    public String toString() {
      return "Functions.identity()";
    }
  }

  /**
   * Returns the identity function.
   */
  // implementation is "fully variant"; E has become a "pass-through" type
  @SuppressWarnings("unchecked")
  public static <E> Function<E, E> identity() {
    // The cast holds for any E because apply returns its argument unchanged, so one instance
    // serves every type.
    return (Function<E, E>) Identity.INSTANCE;
  }

  /**
   * Returns a function that returns the string representation of its input.
   */
  public static Function<Object, String> toStringFunction() {
    return ToStringFunction.INSTANCE;
  }

  public enum ToStringFunction implements Function<Object, String> {
    INSTANCE;

    @Override
    public String apply(Object o) {
      // A null input goes through checkNotNull rather than turning into the text "null".
      Preconditions.checkNotNull(o);
      return o.toString();
    }

    @Override
    public String toString() {
      return "Functions.toStringFunction()";
    }
  }

  /**
   * @see Functions#forMap(Map)
   */
  public static class ForMap<K, V> implements Function<K, V>, Serializable {
    public final Map<K, V> map;

    public ForMap(Map<K, V> map) {
      this.map = Preconditions.checkNotNull(map);
    }

    @Override
    @NonNull
    public V apply(@NonNull K key) {
      // get returns null both for a missing key and for a key mapped to null. containsKey tells
      // the two apart and is consulted only when the result is null.
      V result = map.get(key);
      Preconditions.checkArgument(result != null || map.containsKey(key),
          "Key '%s' not present in map", key);
      return NullableCasts.uncheckedCast(result);
    }

    @Override
    public boolean equals(@Nullable Object o) {
      // Equality and hash depend only on the map, so two lookups over equal maps are
      // interchangeable.
      if (o instanceof ForMap) {
        ForMap<?, ?> that = (ForMap<?, ?>) o;
        return map.equals(that.map);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return map.hashCode();
    }

    @Override
    public String toString() {
      return "Functions.forMap(" + map + ")";
    }

    /**
     * Fixed serial version; any field change must stay compatible with streams already written
     * under it.
     */
    public static final long serialVersionUID = 0;
  }

  /**
   * @see Functions#forMapWithDefault(Map, Object)
   */
  public static class ForMapWithDefault<K, V> implements Function<K, V>, Serializable {
    public final Map<K, ? extends V> map;

    @NonNull
    public final V defaultValue;

    public ForMapWithDefault(Map<K, ? extends V> map, @NonNull V defaultValue) {
      this.map = Preconditions.checkNotNull(map);
      this.defaultValue = defaultValue;
    }

    @Override
    @NonNull
    public V apply(@NonNull K key) {
      V result = map.get(key);
      // A key that is present with a null value yields null, not the default. The default is used
      // only when the key is absent.
      return (result != null || map.containsKey(key)) ? NullableCasts.uncheckedCast(result) : defaultValue;
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (o instanceof ForMapWithDefault) {
        ForMapWithDefault<?, ?> that = (ForMapWithDefault<?, ?>) o;
        // The default value takes part in equality and hashing alongside the map.
        return map.equals(that.map) && ObjectUtils.equal(defaultValue, that.defaultValue);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return ObjectUtils.hash(map, defaultValue);
    }

    @Override
    public String toString() {
      return "Functions.forMap(" + map + ", defaultValue=" + defaultValue + ")";
    }

    public static final long serialVersionUID = 0;
  }

  /**
   * Returns the composition of two functions.
   *
   * @see Functions#compose
   */
  public static class Compose<A, B, C> implements Function<A, C>, Serializable {
    public final Function<B, C> g;
    public final Function<A, ? extends B> f;

    public Compose(Function<B, C> g, Function<A, ? extends B> f) {
      this.g = Preconditions.checkNotNull(g);
      this.f = Preconditions.checkNotNull(f);
    }

    @Override
    @NonNull
    public C apply(@NonNull A a) {
      // f runs first and its result feeds g; exceptions from either one propagate unchanged.
      return g.apply(f.apply(a));
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (obj instanceof Compose) {
        Compose<?, ?, ?> that = (Compose<?, ?, ?>) obj;
        return f.equals(that.f) && g.equals(that.g);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // XOR is symmetric, so compose(g, f) and compose(f, g) share a hash code, while equals still
      // checks each position.
      return f.hashCode() ^ g.hashCode();
    }

    @Override
    public String toString() {
      String gString = String.valueOf(g);
      String fString = String.valueOf(f);
      // Capacity covers both strings plus the two parentheses; for example, "g" and "f" give 4 for
      // "g(f)".
      StringBuilder sb = new StringBuilder(gString.length() + 2 + fString.length());
      sb.append(gString);
      sb.append("(");
      sb.append(fString);
      sb.append(")");
      return sb.toString();
    }

    public static final long serialVersionUID = 0;
  }

  /**
   * @see Functions#forPredicate
   */
  public static class ForPredicate<T> implements Function<T, Boolean>, Serializable {
    public final Predicate3<T> predicate;

    public ForPredicate(Predicate3<T> predicate) {
      this.predicate = Preconditions.checkNotNull(predicate);
    }

    @Override
    public Boolean apply(@NonNull T t) {
      return predicate.apply(t);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (obj instanceof ForPredicate) {
        ForPredicate<?> that = (ForPredicate<?>) obj;
        return predicate.equals(that.predicate);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return predicate.hashCode();
    }

    @Override
    public String toString() {
      return "Functions.forPredicate(" + predicate + ")";
    }

    public static final long serialVersionUID = 0;
  }

  /**
   * @see Functions#forSupplier
   */
  public static class ForSupplier<F, T> implements Function<F, T>, Serializable {
    public final Supplier2<T> supplier;

    public ForSupplier(Supplier2<T> supplier) {
      this.supplier = Preconditions.checkNotNull(supplier);
    }

    @Override
    @NonNull
    public T apply(@NonNull F input) {
      // The input is ignored and the supplier is called on every apply; nothing is cached.
      return supplier.get();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (obj instanceof ForSupplier) {
        ForSupplier<?, ?> that = (ForSupplier<?, ?>) obj;
        return supplier.equals(that.supplier);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return supplier.hashCode();
    }

    @Override
    public String toString() {
      String supplierString = String.valueOf(supplier);
      // 23 is the length of "Functions.forSupplier(", which is 22, plus the closing parenthesis.
      return new StringBuilder(supplierString.length() + 23).append("Functions.forSupplier(").append(supplierString).append(")").toString();
    }

    public static final long serialVersionUID = 0;
  }

  /**
   * @see Functions#constant
   */
  public static class Constant<E> implements Function<Object, E>, Serializable {
    @NonNull
    public final E value;

    public Constant(@NonNull E value) {
      this.value = value;
    }

    @Override
    @NonNull
    public E apply(@Nullable Object input) {
      // The input is never read, so any object, including null, gives the same value.
      return value;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (obj instanceof Constant) {
        Constant<?> that = (Constant<?>) obj;
        return ObjectUtils.equal(value, that.value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null value hashes to 0 rather than throwing.
      return (value == null) ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
      String valueString = String.valueOf(value);
      // 20 is the length of "Functions.constant(", which is 19, plus the closing parenthesis.
      return new StringBuilder(valueString.length() + 20).append("Functions.constant(").append(valueString).append(")").toString();
    }

    public static final long serialVersionUID = 0;
  }
}
