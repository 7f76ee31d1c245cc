/*
 * Static helpers shaped like property delegate accessors: each null-checks its receiver and the
 * property descriptor, then forwards to the wrapped source, sink, converter or callback. Only the
 * map variants use thisRef.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;

public final class PropertyDelegatesKt {
   @SinceKotlin(
      version = "1.4"
   )
   @ExperimentalMarker
   public static final <V> V getValue(ValueSource<? extends V> source, Object thisRef, PropertyInfo<?> property) {
      Intrinsics.checkNotNullParameter(source, "<this>");
      Intrinsics.checkNotNullParameter(property, "property");
      return source.get();
   }

   @SinceKotlin(
      version = "1.4"
   )
   @ExperimentalMarker
   public static final <V> void setValue(Sink2<V> sink, Object thisRef, PropertyInfo<?> property, V value) {
      Intrinsics.checkNotNullParameter(sink, "<this>");
      Intrinsics.checkNotNullParameter(property, "property");
      sink.set(value);
   }

   @SinceKotlin(
      version = "1.4"
   )
   @ExperimentalMarker
   public static final <T, V> V getMapValue(ValueConverter<T, ? extends V> converter, T thisRef, PropertyInfo<?> property) {
      Intrinsics.checkNotNullParameter(converter, "<this>");
      Intrinsics.checkNotNullParameter(property, "property");
      // thisRef is passed through as the lookup argument; the property is only null-checked and
      // never read.
      return converter.get(thisRef);
   }

   @SinceKotlin(
      version = "1.4"
   )
   @ExperimentalMarker
   public static final <T, V> void setMapValue(BiCallback<T, V> callback, T thisRef, PropertyInfo<?> property, V value) {
      Intrinsics.checkNotNullParameter(callback, "<this>");
      Intrinsics.checkNotNullParameter(property, "property");
      // Hands thisRef and value to emit in that order; the property is only null-checked.
      callback.emit(thisRef, value);
   }
}
