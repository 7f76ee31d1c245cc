/*
 * Shared constant state for a CrossfadeDrawable: it holds configuration flags and a size mode,
 * reports the flags as its changing configurations, and builds each new drawable from itself.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;

public final class DrawableState extends Drawable.ConstantState {
    public int configFlags;
    public int sizeMode;

    @Override
    public final int getChangingConfigurations() {
        return this.configFlags;
    }

    @Override
    public final Drawable newDrawable() {
        return new CrossfadeDrawable(this);
    }

    /**
     * Copies both fields from other; a null other leaves them at 0.
     */
    public DrawableState(@Nullable DrawableState other) {
        super();
        if (other != null) {
            this.configFlags = other.configFlags;
            this.sizeMode = other.sizeMode;
        }
    }

}
