/*
 * Exposes a window's text fields, duration, window token and placement (gravity, weight, x and y
 * offsets) through abstract getters. It also builds a preset layout-params object for callers that
 * need default values.
 */
package unnamed;

import android.os.IBinder;
import androidx.annotation.Nullable;

public abstract class WindowParams {

    public abstract @Nullable String getAction();

    public abstract int getDuration();

    public abstract @Nullable String getMessage();

    @Nullable
    public abstract String getSubtitle();

    public abstract @Nullable String getTag();

    public abstract @Nullable String getText();

    public abstract IBinder getWindowToken();

    public abstract int getGravity();

    public abstract float getWeight();

    public abstract int getXOffset();

    public abstract int getYOffset();

    public static ConfigBuilder10 createDefaultLayoutParams() {
        GravityLayoutParams layoutParams = new GravityLayoutParams();
        layoutParams.setIconRes(8388691);
        layoutParams.setAlpha(-1f);
        layoutParams.setGravity(0);
        layoutParams.setColor(0);
        // Callers get the object as ConfigBuilder10, so they see only that type's members. Alpha
        // starts at -1, and gravity and color start at zero.
        return layoutParams;
    }
}
