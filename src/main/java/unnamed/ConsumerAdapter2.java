package unnamed;

import java.util.function.Consumer;

@MinApi(24)
public final class ConsumerAdapter2 {
  @MinApi(24)
  @Cx
  public static final <T> Consumer<T> toConsumer(@Cx Continuation2<? super T> $this$toConsumer) {
    return (Consumer)new ContinuationConsumer<>($this$toConsumer);
  }
}
