/*
 * Two fixed, read-only lookup tables pair the nine primitive classes, void included, with their
 * wrapper classes in both directions. wrap and unwrap convert through them and return any unmapped
 * class unchanged.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import com.google.errorprone.annotations.Immutable;

@Immutable
@GwtCompatible2
public final class PrimitiveWrappers {

  public static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER;
  public static final Map<Class<?>, Class<?>> WRAPPER_TO_PRIMITIVE;

  static {
    // LinkedHashMap makes both key sets iterate in registration order. A capacity of 16 holds the
    // nine entries without resizing.
    final Map<Class<?>, Class<?>> primToWrap =
        new LinkedHashMap<Class<?>, Class<?>>(16);
    final Map<Class<?>, Class<?>> wrapToPrim =
        new LinkedHashMap<Class<?>, Class<?>>(16);

    add(primToWrap, wrapToPrim, boolean.class, Boolean.class);
    add(primToWrap, wrapToPrim, byte.class, Byte.class);
    add(primToWrap, wrapToPrim, char.class, Character.class);
    add(primToWrap, wrapToPrim, double.class, Double.class);
    add(primToWrap, wrapToPrim, float.class, Float.class);
    add(primToWrap, wrapToPrim, int.class, Integer.class);
    add(primToWrap, wrapToPrim, long.class, Long.class);
    add(primToWrap, wrapToPrim, short.class, Short.class);
    add(primToWrap, wrapToPrim, void.class, Void.class);

    // Only these read-only views are published. The mutable maps stay local to this block, so the
    // tables cannot change after class initialization.
    PRIMITIVE_TO_WRAPPER = Collections.unmodifiableMap(primToWrap);
    WRAPPER_TO_PRIMITIVE = Collections.unmodifiableMap(wrapToPrim);
  }

  /**
   * Writes each pair into both maps at once, which keeps the forward and backward tables exact
   * mirrors.
   */
  public static void add(Map<Class<?>, Class<?>> forward,
      Map<Class<?>, Class<?>> backward, Class<?> key, Class<?> value) {
    forward.put(key, value);
    backward.put(value, key);
  }

  public static Set<Class<?>> primitiveTypes() {
    return PRIMITIVE_TO_WRAPPER.keySet();
  }

  public static Set<Class<?>> wrapperTypes() {
    return WRAPPER_TO_PRIMITIVE.keySet();
  }


  public static boolean isWrapperType(Class<?> type) {
    return WRAPPER_TO_PRIMITIVE.containsKey(Checks.checkNotNull(type));
  }

  /**
   * For example, int.class returns Integer.class, while String.class, which has no entry, is
   * returned as is.
   */
  public static <T> Class<T> wrap(Class<T> type) {
    Checks.checkNotNull(type);

    Class<T> wrapped = (Class<T>) PRIMITIVE_TO_WRAPPER.get(type);
    return (wrapped == null) ? type : wrapped;
  }

  /**
   * For example, Integer.class returns int.class and Void.class returns void.class. A non-wrapper
   * class comes back unchanged.
   */
  public static <T> Class<T> unwrap(Class<T> type) {
    Checks.checkNotNull(type);

    Class<T> unwrapped = (Class<T>) WRAPPER_TO_PRIMITIVE.get(type);
    return (unwrapped == null) ? type : unwrapped;
  }
}
