package unnamed;

import android.app.Activity;

public abstract class AdContext2 {

    /**
     * Each call returns a new ComponentBuilder2.
     */
    public static ComponentBuilder create() {
        return new ComponentBuilder2();
    }

    public abstract Activity getActivity();

    /**
     * Unit id, request id and settings may each be null.
     */
    @Nullable4
    public abstract String getUnitId();

    @Nullable4
    public abstract String getRequestId();

    @Nullable4
    public abstract AdOverlayController getSettings();

}
