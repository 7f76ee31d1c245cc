/*
 * Lazily builds one process-wide ScionTracker from the application context. It wires in the
 * executor, settings and clock from ServiceLocator and starts the startup task. When the file-keys
 * flag is on, it also registers each parsed file key with the context data holder and routes
 * listener events to dispatch. getInstance is synchronized, so concurrent first calls build the
 * tracker only once; later calls return the cached instance and ignore their context.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Set;
import androidx.annotation.VisibleForTesting;

public abstract class ScionTracker {
  @LockGuard("ScionComponent.class")
  @VisibleForTesting
  public static ScionTracker instance;

  public abstract ScionComponent getComponent();

  public static synchronized ScionTracker getInstance(Context context) {
    if (instance != null) {
      return instance;
    }
    // The singleton keeps the application context, not the caller's, because it outlives any
    // single component.
    Context appContext = context.getApplicationContext();
    AdFlags.initialize(appContext);
    AdSettings adSettings = ServiceLocator.getInstance().getAdSettings();
    adSettings.init(appContext);
    ComponentBuilder builder = new ComponentBuilder(null);
    builder.setContext(appContext);
    builder.setExecutor(ServiceLocator.getExecutor());
    builder.setAdSettings(adSettings);
    builder.setClock(ServiceLocator.getClock());
    // The instance is assigned before startup and file-key setup, so if those steps throw, later
    // calls still return this tracker.
    instance = builder.build();
    ((StartupTask) ((ScionTrackerImpl) instance).startupTaskProvider.get()).start();
    ContextDataHolder contextDataHolder = (ContextDataHolder) ((ScionTrackerImpl) instance).contextDataHolderProvider.get();

    Boolean isFileKeysEnabled = (Boolean) ConfigManager.getValueStore().getValue(AdFlags.fileKeysEnabled);
    // Unboxing throws NullPointerException if the store returns null.
    if (isFileKeysEnabled) {
      ServiceLocator.initialize();
      Map allFileKeys = AdUtil.parseFileKeysJson(
          (String) ConfigManager.getValueStore().getValue(AdFlags.fileKeys));
      for (String key : (Set<String>) allFileKeys.keySet()) {
        contextDataHolder.register(key);
      }
      // The lambda captures the map parsed here, so the file keys stay fixed after the first
      // build.
      contextDataHolder.setListener((first, second, third) -> contextDataHolder.dispatch(allFileKeys, first, second, third));
    }
    return instance;
  }

}
