package unnamed;

import androidx.annotation.RequiresApi;
import java.util.function.Consumer;

@RequiresApi(24)
public final class ConsumerAdapter2 {
  @RequiresApi(24)
  @Cx
  public static final <T> Consumer<T> toConsumer(@Cx Continuation2<? super T> $this$toConsumer) {
    return (Consumer)new ContinuationConsumer<>($this$toConsumer);
  }
}
