/*
 * Records drawing into a Picture: begins recording at the given size, runs the block on the
 * returned canvas, and ends recording in finally even if the block throws, then returns the same
 * picture.
 */
package unnamed;

import kotlin.jvm.internal.InlineMarker;
import android.graphics.Canvas;
import android.graphics.Picture;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public final class PictureRecorderKt {
    @NotNull
    public static final Picture record(@NotNull Picture picture, int width, int height, @NotNull Function1<? super Canvas, UnitSingleton> block) {
        Canvas canvas = picture.beginRecording(width, height);

        try {
            block.invoke(canvas);
        } finally {
            InlineMarker.finallyStart(1);
            picture.endRecording();
            InlineMarker.finallyEnd(1);
        }

        return picture;
    }
}
