/*
 * When run, schedules itself to fire after timeMillis on the delay executor taken from its
 * continuation's context, and passes the returned handle to setCancellation. nameString appends
 * the delay to the base name, for example "(timeMillis=500)".
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DelayedCoroutine<U, T extends U> extends ResumeWrapper<T> implements Runnable {
   @FieldMarker
   public final long timeMillis;

   public DelayedCoroutine(long timeMillis, @NotNull Continuation2<? super U> continuation) {
      super(continuation.getContext(), continuation);
      this.timeMillis = timeMillis;
   }

   @Override
   @NotNull
   public String nameString() {
      StringBuilder builder = new StringBuilder();
      builder.append(super.nameString());
      builder.append("(timeMillis=");
      builder.append(this.timeMillis);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public void run() {
      this.setCancellation(DelaySupport.schedule(this.timeMillis, CoroutineDispatchers.getDelayExecutor(this.getContext()), this));
   }
}
