/*
 * Static helpers over AtomicReference: plain get and set, a loop that keeps rereading the
 * reference, and a release hook.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import org.jetbrains.annotations.NotNull;

public final class AtomicReferences {
   public static final <T> T getValue(@NotNull AtomicReference<T> reference) {
      return reference.get();
   }

   public static final <T> void setValue(@NotNull AtomicReference<T> reference, T value) {
      reference.set(value);
   }

   /**
    * Each pass rereads the current value and hands it, with the reference, to block, so only an
    * exception from block ends the loop.
    */
   public static final <T> void runLoop(@NotNull AtomicReference<T> reference, @NotNull TwoArgFunction<? super AtomicReference<T>, ? super T, UnitSingleton> block) {
      while(true) {
         T value = getValue(reference);
         block.apply(reference, value);
      }
   }

   // Intentionally does nothing.
   public static void releaseReference(AtomicReference reference) {
   }
}
