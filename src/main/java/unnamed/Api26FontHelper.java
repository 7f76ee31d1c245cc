/*
 * Reads a font resource from a styled attribute array on API 26 and later, returning a non-null
 * Typeface through one static entry point.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.StyleableRes;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

@RequiresApi(26)
public final class Api26FontHelper {

    @NonNull
    public static final Api26FontHelper INSTANCE = new Api26FontHelper();

    @JvmStatic
    @NonNull
    @DoNotInline
    public static final Typeface getFont(@NonNull TypedArray typedArray, @StyleableRes int index) {
        Typeface typeface = typedArray.getFont(index);
        // Throws instead of returning null when the array holds no font at that index.
        Intrinsics.checkNotNull(typeface);
        return typeface;
    }
}
