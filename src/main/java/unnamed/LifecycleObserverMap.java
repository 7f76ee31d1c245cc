/*
 * ViewModel holding SavedStateHandle instances under string keys in a LinkedHashMap, so iteration
 * follows insertion order. The map lives as long as the ViewModel, across configuration changes;
 * getObservers returns it directly.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import java.util.LinkedHashMap;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

public final class LifecycleObserverMap extends ViewModel {

    @NotNull
    public final Map<String, androidx.lifecycle.SavedStateHandle> observers = new LinkedHashMap<>();

    @NotNull
    public final Map<String, androidx.lifecycle.SavedStateHandle> getObservers() {
        return observers;
    }
}
