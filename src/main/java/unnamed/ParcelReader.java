/*
 * Decodes one value from a BundleDecoder: the strategy's descriptor is passed with each of a
 * series of xU values to kb.OooO0oO in order, and the first true result selects the decoder object
 * used, while no match returns null. One branch copies a decoded Parcelable array into an array
 * typed by the strategy's element class.
 */
package unnamed;

import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

public final class ParcelReader {

   @Nullable
  public static final <T> T readValue(@NonNull BundleDecoder parcelFormat, @NonNull ValueConsumer2<? extends T> strategy) {
    kb.OooOOOo(parcelFormat, "<this>");
    kb.OooOOOo(strategy, "strategy");
    AnnotationHolder2 desc = strategy.descriptor();
    if (kb.OooO0oO(desc, xU.OooOO0())) {
      return (T) oO0oO0Oo.OooO00o.decode(parcelFormat);
    } else if (kb.OooO0oO(desc, xU.OooOOOo())) {
      return (T) oo0OoO0o.OooO0O0.decode(parcelFormat);
    } else if (kb.OooO0oO(desc, xU.OooOOO0())) {
      return (T) oo0Oo0OO.OooO0O0.decode(parcelFormat);
    } else if (kb.OooO0oO(desc, xU.OooOO0o())) {
      return (T) e6.OooO00o.decode(parcelFormat);
    } else if (kb.OooO0oO(desc, xU.OooO00o())
          || kb.OooO0oO(desc, xU.OooO0oo())) {
      return (T) oO0oO0.OooO00o.decode(parcelFormat);
    } else if (kb.OooO0oO(desc, xU.OooO0OO())
          || kb.OooO0oO(desc, xU.OooOO0O())) {
      return (T) oO0oO0OO.OooO00o.decode(parcelFormat);
    } else if (kb.OooO0oO(desc, xU.OooO0o0())) {
      // Arrays.copyOf keeps the length and builds the new array with the type from tc.OooO0Oo
      // applied to getElementClass's result, so the caller gets that array type rather than
      // Parcelable[].
      Parcelable[] objects = OE.OooO00o.decode(parcelFormat);
      Oc<Object[]> arrayClass = getElementClass(strategy);
      return (T) Arrays.copyOf(objects, objects.length, tc.OooO0Oo(arrayClass));
    } else if (kb.OooO0oO(desc, xU.OooOOO())) {
      return (T) OE.OooO00o.decode(parcelFormat);
    } else if (kb.OooO0oO(desc, xU.OooO0oO())
          || kb.OooO0oO(desc, xU.OooOOo0())) {
      return (T) RE.OooO00o.decode(parcelFormat);
    } else if (kb.OooO0oO(desc, xU.OooOOoo())
          || kb.OooO0oO(desc, xU.OooOOo())
          || kb.OooO0oO(desc, xU.OooO0Oo())) {
      return (T) h50.OooO00o.decode(parcelFormat);
    } else {
      return null;
    }
  }

  /**
   * The class is taken from the sample's runtime type, so a subclass instance yields the subclass;
   * kb.OooOOO0 is applied to the sample before getClass.
   */
  public static final Oc<Object[]> getElementClass(ValueConsumer2<?> valueConsumer2) {
    // Decodes a sample value to find the runtime class of the array
    Object sample = valueConsumer2.decode(ooOoOO0.OooO0Oo);
    kb.OooOOO0(sample);
    return ClassReflection.kotlinClassOf(sample.getClass());
  }
}
