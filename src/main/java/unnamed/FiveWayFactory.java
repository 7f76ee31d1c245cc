/*
 * A provider that builds a new ProcessStartTimeTask on each get call from five DualTyped
 * providers, read in constructor order and cast to the types the task constructor takes.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class FiveWayFactory implements Provider2 {
  public final DualTyped firstProvider;

  public final DualTyped secondProvider;

  public final DualTyped thirdProvider;

  public final DualTyped fourthProvider;

  public final DualTyped fifthProvider;

  public FiveWayFactory(DualTyped firstProvider,
      DualTyped secondProvider, DualTyped thirdProvider,
      DualTyped fourthProvider, DualTyped fifthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  @Override
  public final Object get() {
    // Each provider is queried anew on every call, and a value of the wrong type fails here with
    // ClassCastException rather than at construction.
    return new ProcessStartTimeTask((TaskComponent) firstProvider.get(), (TaskSettings) secondProvider.get(),
        (Map) thirdProvider.get(), (Context) fourthProvider.get(), (TraceLogger) fifthProvider.get());
  }

  /**
   * Static factory equivalent to the constructor, keeping the same argument order.
   */
  public static FiveWayFactory create(DualTyped firstProvider,
      DualTyped secondProvider, DualTyped thirdProvider,
      DualTyped fourthProvider, DualTyped fifthProvider) {
    return new FiveWayFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }
}
