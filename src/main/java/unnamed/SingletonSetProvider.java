/*
 * Supplies a set holding one BindingProvider built from the first provider's tracker and the
 * shared clock. When the second provider yields null settings the set is empty. The tracker and
 * clock are fetched before that null check, so they are requested on every call.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class SingletonSetProvider implements Provider2 {

  public final DualTyped firstProvider;
  public final DualTyped secondProvider;

  public SingletonSetProvider(DualTyped first, DualTyped ignored, DualTyped second) {
    this.firstProvider = first;
    this.secondProvider = second;
  }

  @Override
  public final Object get() {
    ActiveViewTracker tracker = (ActiveViewTracker) firstProvider.get();
    Clock3 clock = DispatcherProvider.getClock();
    JSONObject settings = (JSONObject) secondProvider.get();
    Set set = settings == null
        ? Collections.EMPTY_SET
        : Collections.singleton(new BindingProvider(tracker, clock));
    Preconditions.checkNotNull(set);
    return set;
  }

  public static SingletonSetProvider create(DualTyped first, DualTyped ignored, DualTyped second) {
    return new SingletonSetProvider(first, ignored, second);
  }
}
