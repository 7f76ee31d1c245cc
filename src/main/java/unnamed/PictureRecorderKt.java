package unnamed;

import android.graphics.Canvas;
import android.graphics.Picture;
import org.jetbrains.annotations.NotNull;

public final class PictureRecorderKt {
    @NotNull
    public static final Picture record(@NotNull Picture picture, int width, int height, @NotNull ActionBlock<? super Canvas, UnitSingleton> block) {
        Canvas canvas = picture.beginRecording(width, height);

        try {
            block.invoke(canvas);
        } finally {
            TraceCompat.finallyStart(1);
            picture.endRecording();
            TraceCompat.finallyEnd(1);
        }

        return picture;
    }
}
