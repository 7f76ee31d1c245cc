/*
 * Abstract holder of an Activity plus a nullable unit id, request id and AdOverlayController;
 * create() returns a ComponentBuilder2 typed as ComponentBuilder.
 */
package unnamed;

import android.app.Activity;
import androidx.annotation.Nullable;

public abstract class AdContext2 {

    public static ComponentBuilder create() {
        return new ComponentBuilder2();
    }

    public abstract Activity getActivity();

    @Nullable
    public abstract String getUnitId();

    @Nullable
    public abstract String getRequestId();

    @Nullable
    public abstract AdOverlayController getSettings();

}
