/*
 * Read-only view of another Map.Entry. Key and value reads go to the delegate, so they reflect its
 * later changes. setValue always throws UnsupportedOperationException. KMappedMarker tells Kotlin
 * this is a read-only entry type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyEntry implements Map.Entry, KMappedMarker {
    public final Map.Entry delegate;

    @Override
    public final Object getKey() {
        return delegate.getKey();
    }

    @Override
    public final Object getValue() {
        return delegate.getValue();
    }

    @Override
    public final Object setValue(Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public ReadOnlyEntry(@NotNull Map.Entry delegate) {
        // A null delegate is rejected at construction, so later reads never hit null.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }
}
