/*
 * HasOptions implementation that overrides equals and hashCode together, as a pair.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class UnimplementedEquality implements Api.ApiOptions.HasOptions {
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
