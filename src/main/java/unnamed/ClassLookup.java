/*
 * Maps a name to an InputMerger through the abstract lookup; resolve falls back to
 * InputMerger.createInstance when lookup returns null. createNoOp gives a lookup that always
 * returns null, so its resolve always uses that fallback.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public abstract class ClassLookup {
    @NonNull
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public static ClassLookup createNoOp() {
        return new ClassLookup() {
            @Override
            @Nullable
            public InputMerger lookup(@NonNull String str) {
                return null;
            }
        };
    }

    @Nullable
    public abstract InputMerger lookup(@NonNull String str);

    @Nullable
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public final InputMerger resolve(@NonNull String str) {
        InputMerger lookup = lookup(str);
        return lookup == null ? InputMerger.createInstance(str) : lookup;
    }
}
