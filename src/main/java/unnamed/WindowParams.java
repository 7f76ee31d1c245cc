package unnamed;

import android.os.IBinder;

public abstract class WindowParams {

    /**
     * Any string getter here may return null.
     */
    public abstract @Nullable4 String getAction();

    public abstract int getDuration();

    public abstract @Nullable4 String getMessage();

    @Nullable4
    public abstract String getSubtitle();

    public abstract @Nullable4 String getTag();

    public abstract @Nullable4 String getText();

    public abstract IBinder getWindowToken();

    public abstract int getGravity();

    public abstract float getWeight();

    public abstract int getXOffset();

    public abstract int getYOffset();

    /**
     * Each call builds a new instance, so callers can change what it returns without affecting
     * other callers.
     */
    public static ConfigBuilder10 createDefaultLayoutParams() {
        GravityLayoutParams layoutParams = new GravityLayoutParams();
        layoutParams.setIconRes(8388691);
        layoutParams.setAlpha(-1f);
        layoutParams.setGravity(0);
        layoutParams.setColor(0);
        return layoutParams;
    }
}
