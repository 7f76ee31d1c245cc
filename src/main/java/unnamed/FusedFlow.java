/*
 * Declares a DataSnapshot that can be fused with a coroutine context, a buffer capacity and an
 * overflow policy. FuseDefaults fills in any omitted arguments before it calls fuse.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;

@ContinuationAnnotation
public interface FusedFlow<T> extends DataSnapshot<T> {
   @NotNull
   DataSnapshot<T> fuse(@NotNull CoroutineContext context, int capacity, @NotNull OverflowPolicy onBufferOverflow);

   public static final class FuseDefaults {
      /**
       * Bits 1, 2 and 4 of mask mark context, capacity and policy as omitted. For example, mask 5
       * gives EmptyContext and SUSPEND but keeps the capacity that was passed. A non-null marker
       * throws instead of fusing.
       */
      public static DataSnapshot fuseWithDefaults(FusedFlow flow, CoroutineContext context, int capacity, OverflowPolicy onBufferOverflow, int mask, Object marker) {
         if ((mask & 1) != 0) {
            context = EmptyContext.INSTANCE;
         }

         if ((mask & 2) != 0) {
            capacity = -3;
         }

         if ((mask & 4) != 0) {
            onBufferOverflow = OverflowPolicy.SUSPEND;
         }

         if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
         } else {
            return flow.fuse(context, capacity, onBufferOverflow);
         }
      }
   }
}
