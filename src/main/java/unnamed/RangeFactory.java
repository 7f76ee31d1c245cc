/*
 * Interface with a single sample method, plus a companion that builds instances. range(start,
 * endInclusive) wraps the two bounds in a RangeImpl, and two shared instances are created once in
 * a static initializer. range$default fills in omitted arguments using a bit mask: bit 1 stands
 * for start and bit 2 for endInclusive.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface RangeFactory {
   @NotNull
   static RangeFactoryCompanion DEFAULT = RangeFactoryCompanion.instance;

   @NotNull
   DataSnapshot<SamplingCommand> sample(@NotNull Sampler<Integer> source);

   public static final class RangeFactoryCompanion {
      public static final RangeFactoryCompanion instance = new RangeFactoryCompanion();
      @NotNull
      public static final RangeFactory zeroRange;
      @NotNull
      public static final RangeFactory fullRange;

    public static RangeFactory range$default(
        RangeFactory.RangeFactoryCompanion companion,
        long start,
        long endInclusive,
        int mask,
        Object marker
    ) {
         // For example, mask 3 ignores both passed values and yields range(0, Long.MAX_VALUE),
         // while mask 2 keeps the given start.
         if ((mask & 1) != 0) {
            start = 0L;
         }

         if ((mask & 2) != 0) {
            endInclusive = Long.MAX_VALUE;
         }

         return companion.range(start, endInclusive);
      }

      @NotNull
    public final RangeFactory range(long start, long endInclusive) {
         return (RangeFactory)(new RangeImpl(start, endInclusive));
      }

      @NotNull
    public final RangeFactory getZeroRange() {
         return zeroRange;
      }

      @NotNull
    public final RangeFactory getFullRange() {
         return fullRange;
      }

      static {
         // Runs once when the companion class loads, before any getter can read these fields.
         zeroRange = (RangeFactory)(new EagerlySharingStarted());
         fullRange = (RangeFactory)(new FullRangeImpl());
      }
   }
}
