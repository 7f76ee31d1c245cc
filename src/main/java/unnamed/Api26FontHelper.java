package unnamed;

import android.content.res.TypedArray;
import android.graphics.Typeface;

@MinApi(26)
public final class Api26FontHelper {

    @NeverNull
    public static final Api26FontHelper INSTANCE = new Api26FontHelper();

    @StaticEntry
    @NeverNull
    @NotInlined
    public static final Typeface getFont(@NeverNull TypedArray typedArray, @StyleableIndex int index) {
        // TypedArray.getFont requires API 26. A null font fails the check instead of being
        // returned.
        Typeface typeface = typedArray.getFont(index);
        NullChecks.requireValue(typeface);
        return typeface;
    }
}
