package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceVersion(version = "1.1")
public interface NamedLookup extends BaseLookup {
    /**
     * Returns the entry for key, or null when there is none.
     */
    @Nullable
    public NamedEntry lookup(@NotNull String key);
}
