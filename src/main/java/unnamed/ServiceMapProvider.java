package unnamed;

import java.util.Map;
import androidx.annotation.NonNull;

/**
 * Implementations must return a non-null map, which is empty when there are no services.
 */
public interface ServiceMapProvider {

    /**
     * Returns a map from service name to provider.
     */
    @NonNull Map<String, ServiceProvider6> getServiceMap();
}
