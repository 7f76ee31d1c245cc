/*
 * A lookup that returns the entry for a string key, or null when there is none.
 */
package unnamed;

import kotlin.SinceKotlin;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(version = "1.1")
public interface NamedLookup extends BaseLookup {
    @Nullable
    public NamedEntry lookup(@NotNull String key);
}
