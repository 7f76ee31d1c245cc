package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.SinceKotlin;
import kotlin.jvm.functions.Function1;

public final class UShortArraysKt {

  /**
   * Returns a new array of the given size whose elements are computed by {@code init} from their
   * index.
   */
  @InlineOnlyMarker
  @SinceKotlin(version = "1.3")
  @UnsignedTypesMarker
  public static final short[] newUShortArray(int size, Function1<? super Integer, UShort> init) {
    Intrinsics.checkNotNullParameter(init, "init");
    short[] storage = new short[size];
    // init runs once per index in ascending order; size 0 never calls it, and a negative size
    // throws before it runs.
    for (int index = 0; index < size; index++) {
      storage[index] = init.invoke(index).unbox();
    }
    return UShortArray.wrap(storage);
  }

  /**
   * Returns an array composed from all the given elements.
   */
  @InlineOnlyMarker
  @SinceKotlin(version = "1.3")
  @UnsignedTypesMarker
  public static final short[] shortArrayOf(short... elements) {
    Intrinsics.checkNotNullParameter(elements, "elements");
    // Returns the varargs array itself, so the caller shares it with no copy.
    return elements;
  }
}
