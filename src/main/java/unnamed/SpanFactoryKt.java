/*
 * Builds a SpanRange whose start and end are converted with DurationUtils.of, and adds a helper
 * that fills in omitted bounds.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SpanFactoryKt {
   @NotNull
   public static final RangeFactory createSpan(@NotNull RangeFactory.RangeFactoryCompanion $this$createSpan, long start, long end) {
      return new SpanRange(DurationUtils.of(start), DurationUtils.of(end));
   }

   /**
    * Bit 1 of mask replaces start with the default start and bit 2 replaces end; mask 3 replaces
    * both. marker is never read.
    */
   public static RangeFactory createSpan$default(RangeFactory.RangeFactoryCompanion receiver, long start, long end, int mask, Object marker) {
      if ((mask & 1) != 0) {
         start = DurationUtils.Companion.defaultStart();
      }

      if ((mask & 2) != 0) {
         end = DurationUtils.Companion.defaultEnd();
      }

      return createSpan(receiver, start, end);
   }
}
