package unnamed;

import androidx.annotation.NonNull;
import java.util.function.Consumer;

@MinApi(24)
public final class ConsumerAdapter2 {
  @MinApi(24)
  @NonNull
  public static final <T> Consumer<T> toConsumer(@NonNull Continuation2<? super T> $this$toConsumer) {
    return (Consumer)new ContinuationConsumer<>($this$toConsumer);
  }
}
