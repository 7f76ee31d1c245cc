package unnamed;

import android.view.View;
import androidx.annotation.Nullable;

/**
 * Immutable record of a view that obstructs an ad, with the reason for the obstruction. The view
 * is kept in a ViewWeakRef, and its class name is captured when the record is built.
 */
public final class OverlayViewInfo {
    public final String name;
    public final ObstructionReason listener;
    public final String viewClassName;
    public final ViewWeakRef viewWrapper;

    public OverlayViewInfo(View view, ObstructionReason listener, @Nullable String friendlyObstructionReason) {
        this.viewWrapper = new ViewWeakRef(view);
        // getCanonicalName returns null for anonymous and local classes, so viewClassName can be
        // null.
        this.viewClassName = view.getClass().getCanonicalName();
        this.listener = listener;
        // The name is always the fixed text "Ad overlay", whatever arguments the constructor
        // receives.
        this.name = "Ad overlay";
    }

    public final ViewWeakRef getViewWrapper() {
        return this.viewWrapper;
    }

    public final String getViewClassName() {
        return this.viewClassName;
    }

    public final ObstructionReason getListener() {
        return this.listener;
    }

    public final String getName() {
        return this.name;
    }
}
