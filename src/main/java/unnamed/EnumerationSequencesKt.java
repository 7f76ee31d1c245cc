package unnamed;

import java.util.Enumeration;

public class EnumerationSequencesKt extends BaseSequenceHolder {
   @ExperimentalMarker
   public static final <T> ElementIterable<T> asSequence(Enumeration<T> enumeration) {
      // Rejects a null receiver before wrapping the enumeration in an iterator.
      Intrinsics.requireNonNullArgument(enumeration, "<this>");
      return SequenceUtils.fromIterator(EnumerationIteratorKt.enumerationToIterator(enumeration));
   }
}
