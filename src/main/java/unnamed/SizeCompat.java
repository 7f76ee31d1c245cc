/*
 * Static width and height getters for DimensionProvider, android.util.Size and SizeF, each
 * forwarding to the object's own getter. The Size overloads return int, and the others return
 * float.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.Size;
import android.util.SizeF;
import androidx.annotation.RequiresApi;
import org.jetbrains.annotations.NotNull;

@SuppressLint(value = {"ClassVerificationFailure"})
public final class SizeCompat {
    public static final float getWidth(@NotNull DimensionProvider dimensions) {
        return dimensions.getWidth();
    }

    // The Size and SizeF overloads require API 21, while the DimensionProvider ones carry no such
    // requirement.
    @RequiresApi(value = 21)
    public static final float getWidth(@NotNull SizeF sizeF) {
        return sizeF.getWidth();
    }

    @RequiresApi(value = 21)
    public static final int getWidth(@NotNull Size size) {
        return size.getWidth();
    }

    public static final float getHeight(@NotNull DimensionProvider dimensions) {
        return dimensions.getHeight();
    }

    @RequiresApi(value = 21)
    public static final int getHeight(@NotNull Size size) {
        return size.getHeight();
    }

    @RequiresApi(value = 21)
    public static final float getHeight(@NotNull SizeF sizeF) {
        return sizeF.getHeight();
    }
}
