/*
 * Wraps a Continuation2 in a java.util.function.Consumer through ContinuationConsumer, which is
 * why it needs API level 24.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import java.util.function.Consumer;

@RequiresApi(24)
public final class ConsumerAdapter2 {
  @RequiresApi(24)
  @NonNull
  public static final <T> Consumer<T> toConsumer(@NonNull Continuation2<? super T> $this$toConsumer) {
    return (Consumer)new ContinuationConsumer<>($this$toConsumer);
  }
}
