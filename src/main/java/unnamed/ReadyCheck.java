package unnamed;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public interface ReadyCheck {

    /**
     * Indicates whether it is ready.
     *
     * @return true if ready, false otherwise.
     */
    public boolean isReady();
}
