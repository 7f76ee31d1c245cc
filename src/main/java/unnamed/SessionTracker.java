/*
 * Abstract session with start, finish, ad view registration and friendly obstructions; create
 * calls StringChecks.ensureActivated, then builds a ListenerEntry with the given partner, script
 * and a fresh random UUID string.
 */
package unnamed;

import android.view.View;
import androidx.annotation.Nullable;

import java.util.UUID;

public abstract class SessionTracker {
    public abstract void addFriendlyObstruction(View itemView, ObstructionReason purpose, @Nullable String detailedNotice);

    public abstract void finish();

    public abstract void registerAdView(@Nullable View view);

    public abstract void start();

    public static SessionTracker create(MeasurementPartner omsdkPartner, MeasurementScript sharedJsFile) {
        StringChecks.ensureActivated();
        return new ListenerEntry(omsdkPartner, sharedJsFile, UUID.randomUUID().toString());
    }
}
