/*
 * Builds a Client by handing all ten collaborators, in the order received, to the Client
 * constructor. The static create method is the path that produces an instance; the Provider2 get
 * override does not build one.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.Nullable;

public final class ClientFactory4 implements Provider2 {

  /**
   * optional may be null, as annotated, and is passed on unchanged.
   */
  public static Client create(Dependencies dependencies, Context context, @Nullable OptionalDependency optional, OptionalSource optional2, ConfigProvider4 configProvider4, LlamaAssetManager llamaAssetManager, TaskExecutor taskExecutor, KeyValueStore keyValueReader, LlamaInitStateHolder llamaInitStateHolder, ActionReporter analyticsCore) {
    return new Client(dependencies, context, optional, optional2, configProvider4, llamaAssetManager, taskExecutor, keyValueReader, llamaInitStateHolder, analyticsCore);
  }




  @Override
  public final Object get() {
    throw null;
  }
}
