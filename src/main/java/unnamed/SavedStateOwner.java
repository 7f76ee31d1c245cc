package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;
import org.jetbrains.annotations.NotNull;

/**
 * An interface declaring that the implementor is a {@link LifecycleOwner} that has a {@link
 * SavedStateRegistry}.
 */
public interface SavedStateOwner extends LifecycleOwner {
  /**
   * Returns the {@link SavedStateRegistry} owned by this object.
   *
   * @return {@link SavedStateRegistry} that holds a state for this object.
   */
  @NotNull
  SavedStateRegistry getSavedStateRegistry();
}
