/*
 * Thin static forwarders that hand a continuation to ContinuationProbes, returning the wrapped
 * continuation from wrapFlow and nothing from releaseFlow.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FlowUtils {
   @NotNull
   public static final <T> Continuation2<T> wrapFlow(@NotNull Continuation2<? super T> continuation) {
      return ContinuationProbes.wrapFlow(continuation);
   }

   public static final <T> void releaseFlow(@NotNull Continuation2<? super T> continuation) {
      ContinuationProbes.releaseFlow(continuation);
   }
}
