/*
 * Static helpers that forward to a TypedMultimap: a plain lookup, a lookup only when the key is
 * present, and a lookup filtered by a token list. The key may be null, and how null is handled
 * rests with the multimap.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Collection;

public final class MultimapCompat {
    public static Collection getCollectionFor(final TypedMultimap multimap, @Nullable final Object key) {
        return multimap.get(key);
    }

    @ClassRetainedMarker
    public static Collection getCollectionIfPresent(final TypedMultimap sized, final @Nullable Object key) {
        return sized.getIfPresent(key);
    }

    @ClassRetainedMarker
    public static Collection getCollectionFiltered(final TypedMultimap multimap, @Nullable final Object source, final Iterable tokenList) {
        return multimap.filter(source, tokenList);
    }
}
