/*
 * Keeps a bitmask for each name, merging flags in and reporting whether new bits were added.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import androidx.annotation.RestrictTo;
import org.jetbrains.annotations.NotNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class FlagRegistry {
    @NotNull
    public final Map<String, Integer> flags = new HashMap<>();

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public boolean addFlags(@NotNull String name, int flag) {
        Integer num = this.flags.get(name);
        int intValue = num != null ? num.intValue() : 0;
        boolean z = (intValue & flag) != 0;
        this.flags.put(name, Integer.valueOf(intValue | flag));
        // Returns true only when none of the flag's bits were set before. For example, stored
        // 0b0101 with flag 0b0110 overlaps on 0b0100, so it returns false, yet the stored value
        // still becomes 0b0111.
        return !z;
    }
}
