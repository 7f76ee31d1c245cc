package unnamed;

import org.jetbrains.annotations.NotNull;

@SinceVersion(version = "1.1")
public interface NamedLookup extends BaseLookup {
    /**
     * Returns the entry for key, or null when there is none.
     */
    @Nullable2
    public NamedEntry lookup(@NotNull String key);
}
