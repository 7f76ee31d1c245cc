/*
 * Helpers for querying spans on Spanned text and turning a CharSequence into Spanned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.text.Spanned;
import android.text.SpannedString;
import org.jetbrains.annotations.NotNull;

public final class SpannedKt {

    /**
     * Mask bits supply defaults: bit 1 resets start to 0 and bit 2 sets end to the text length.
     * Mask 3 therefore searches the whole text, whatever start and end were passed.
     */
    public static Object[] getSpansDefault(Spanned spanned, int start, int end, int mask, Object marker) {
        if ((mask & 1) != 0) {
            start = 0;
        }

        if ((mask & 2) != 0) {
            end = spanned.length();
        }

        // marker left by the Kotlin compiler for the reified type parameter
        Intrinsics.reifiedOperationMarker(4, "T");
        return spanned.getSpans(start, end, Object.class);
    }

    /**
     * The query uses Object.class, so every span overlapping start to end is returned regardless
     * of its type, then cast to T[].
     */
    public static final <T> T[] getSpans(Spanned spanned, int start, int end) {
        Intrinsics.reifiedOperationMarker(4, "T");
        return (T[]) spanned.getSpans(start, end, Object.class);
    }

    @NotNull
    public static final Spanned toSpanned(@NotNull CharSequence text) {
        return SpannedString.valueOf(text);
    }
}
