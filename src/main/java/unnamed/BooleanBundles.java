/*
 * Static helpers that write a boolean or a boolean array into a PersistableBundle under a key;
 * each method only forwards to the matching bundle setter, and DoNotInline keeps each call inside
 * its own small method.
 */
package unnamed;

import android.os.Build;
import android.os.PersistableBundle;
import androidx.annotation.DoNotInline;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ApiLevel(value = Build.VERSION_CODES.LOLLIPOP_MR1)
public final class BooleanBundles {

    @NotNull
    public static final BooleanBundles INSTANCE = new BooleanBundles();

    @CompatibilityAnnotation
    @DoNotInline
    public static final void putBoolean2(@NotNull PersistableBundle bundle, @Nullable String key, boolean value) {
        bundle.putBoolean(key, value);
    }

    @CompatibilityAnnotation
    @DoNotInline
    public static final void putBooleanArray2(@NotNull PersistableBundle bundle, @Nullable String key, @NotNull boolean[] values) {
        // The array reference is passed to the bundle as given, and the key may be null by its
        // annotation.
        bundle.putBooleanArray(key, values);
    }
}
