/*
 * Builds a new ArrayList from the given collection by handing it to
 * ArrayListFactory.fromCollection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import org.jetbrains.annotations.NotNull;

public final class CollectionUtils {
    @NotNull
    @ApiMarker
    public static final <T> ArrayList<T> newArrayList(@NotNull Collection<?> collection) {
        return ArrayListFactory.fromCollection(collection);
    }
}
