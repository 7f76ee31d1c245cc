package unnamed;

import android.graphics.RectF;
import androidx.annotation.NonNull;
import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

/**
 * A view whose visible area can be limited by a mask.
 */
public interface Maskable {

    /**
     * Gets mask x percentage data.
     *
     * @return the mask x percentage data
     * @deprecated Please use {@link #getMaskRectF()}
     */
    @Deprecated
    @FloatRange(from = 0.0, to = 1.0)
    float getMaskXPercentage();

    /**
     * Gets mask rect f.
     *
     * @return the mask rect f data
     */
    @NonNull
    RectF getMaskRectF();

    /**
     * Sets mask x percentage.
     *
     * @param percentage mask x percentage
     * @deprecated Please use {@link #setMaskRectF(RectF)}
     */
    @Deprecated
    void setMaskXPercentage(@FloatRange(from = 0.0, to = 1.0) float percentage);

    /**
     * Sets mask rect f.
     *
     * @param rect mask rect f
     */
    void setMaskRectF(@NonNull RectF rect);

    /**
     * Sets on mask changed listener.
     *
     * @param maskChangedListener the mask changed listener
     */
    void setOnMaskChangedListener(@Nullable BoundsListener maskChangedListener);
}
