/*
 * Adapts an Enumeration to a lazy sequence by wrapping it in an iterator and passing that to
 * SequenceUtils; a null receiver fails Kotlin's parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Enumeration;

public class EnumerationSequencesKt extends BaseSequenceHolder {
   @ExperimentalMarker
   public static final <T> ElementIterable<T> asSequence(Enumeration<T> enumeration) {
      Intrinsics.checkNotNullParameter(enumeration, "<this>");
      return SequenceUtils.fromIterator(EnumerationIteratorKt.enumerationToIterator(enumeration));
   }
}
