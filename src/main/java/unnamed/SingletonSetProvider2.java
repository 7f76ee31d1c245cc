/*
 * Provider that yields a set holding at most one BindingProvider. get reads the ActiveViewTracker
 * and the JSONObject from their providers and the executor from DispatcherProvider.getExecutor().
 * A null JSON object gives an empty set; otherwise the result is a singleton wrapping the tracker
 * and executor. The JSON object is only tested for null, never read.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class SingletonSetProvider2
    implements Provider2<
        Set<BindingProvider>> {
  public final DualTyped<ActiveViewTracker> sourceProvider;
  public final DualTyped<JSONObject> jsonProvider;

  public SingletonSetProvider2(
      DualTyped<ActiveViewTracker> sourceProvider,
      DualTyped<?> unusedProvider,
      DualTyped<JSONObject> jsonProvider) {
    this.sourceProvider = sourceProvider;
    this.jsonProvider = jsonProvider;
  }

  public static SingletonSetProvider2 create(
      DualTyped<ActiveViewTracker> sourceProvider,
      DualTyped<?> unusedProvider,
      DualTyped<JSONObject> jsonProvider) {
    return new SingletonSetProvider2(sourceProvider, unusedProvider, jsonProvider);
  }

  @Override
  public Set<BindingProvider> get() {
    // All three values are fetched before the null check, so the tracker provider and executor
    // lookup run even when the result is empty.
    ActiveViewTracker activeViewTracker = sourceProvider.get();
    ListeningExecutorService2 executor = DispatcherProvider.getExecutor();
    JSONObject source = jsonProvider.get();

    // The set is empty when no JSON configuration is present.
    Set<BindingProvider> returnedSet;
    if (source == null) {
      returnedSet = Collections.emptySet();
    } else {
      returnedSet =
          Collections.singleton(new BindingProvider(activeViewTracker, executor));
    }
    Preconditions.checkNotNull(returnedSet);
    return returnedSet;
  }
}
