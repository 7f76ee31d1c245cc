/*
 * Maps each comma-separated experiment id from the config to its looked-up value and wraps the map
 * in a VideoDecoderPropertiesWriter. The map stays empty if the id list is null or empty, or if
 * the SDK is below the configured minimum.
 */
package unnamed;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ExperimentFlagsLoader implements Callable {
  public static final ExperimentFlagsLoader INSTANCE = new ExperimentFlagsLoader();

  @Override
  public Object call() {
    Map result = new HashMap<>();
    String experimentIds = (String) ConfigManager.getStore().getValue(Flags.EXPERIMENT_IDS);
    if (experimentIds != null && !experimentIds.isEmpty()) {
      if (Build.VERSION.SDK_INT >= (Integer) ConfigManager.getStore().getValue(Flags.EXPERIMENT_MIN_SDK)) {
        // Limit -1 keeps trailing empties: "a,b," yields three entries, the last with an empty id.
        String[] parts = experimentIds.split(",", -1);
        for (String experimentId : parts) {
          result.put(experimentId, ExperimentValues.lookup(experimentId));
        }
      }
    }
    return new VideoDecoderPropertiesWriter(result);
  }
}
