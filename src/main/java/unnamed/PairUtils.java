/*
 * Static helpers that move pair values between three pair types: android.util.Pair, Tuple and
 * Pair2. The first and second accessors read the public fields of Tuple and android Pair directly.
 * The converters build a new instance of the target type from the two elements of the source.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.Pair;
import org.jetbrains.annotations.NotNull;

public final class PairUtils {
   @SuppressLint({"UnknownNullness"})
   public static final <F, S> F firstOfTuple(@NotNull Tuple<F, S> $this$first) {
      // A null receiver throws NullPointerException when the field is read, regardless of the
      // NotNull annotation.
      return $this$first.first;
   }

   @SuppressLint({"UnknownNullness"})
   public static final <F, S> F firstOfPair(@NotNull Pair<F, S> $this$first) {
      return $this$first.first;
   }

   @SuppressLint({"UnknownNullness"})
   public static final <F, S> S secondOfTuple(@NotNull Tuple<F, S> $this$second) {
      return $this$second.second;
   }

   @SuppressLint({"UnknownNullness"})
   public static final <F, S> S secondOfPair(@NotNull Pair<F, S> $this$second) {
      return $this$second.second;
   }

   @NotNull
   public static final <F, S> Tuple<F, S> toTuple(@NotNull Pair2<? extends F, ? extends S> $this$toTuple) {
      // Pair2 is read through its getters, whereas Tuple and android Pair are read through fields.
      return new Tuple<>(
         $this$toTuple.getFirst(),
         $this$toTuple.getSecond()
      );
   }

   @NotNull
   public static final <F, S> Pair<F, S> toPair(@NotNull Pair2<? extends F, ? extends S> $this$toPair) {
      // Each call builds a fresh android Pair, so results from separate calls are distinct
      // objects.
      return new Pair<>(
         $this$toPair.getFirst(),
         $this$toPair.getSecond()
      );
   }

   @NotNull
   public static final <F, S> Pair2<F, S> toPairSource(@NotNull Tuple<F, S> $this$toPairSource) {
      // The element types stay exactly F and S here, unlike the wildcard inputs taken by toTuple
      // and toPair.
      return new Pair2<>(
         $this$toPairSource.first,
         $this$toPairSource.second
      );
   }

   @NotNull
   public static final <F, S> Pair2<F, S> toPairSourceFromPair(@NotNull Pair<F, S> $this$toPairSource) {
      return new Pair2<>(
         $this$toPairSource.first,
         $this$toPairSource.second
      );
   }
}
