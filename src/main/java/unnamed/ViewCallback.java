/*
 * Runnable that hands its stored View to a VisibilityHandler when run.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class ViewCallback implements Runnable {
    public final View view;
    public final VisibilityHandler visibilityHandler;

    public ViewCallback(VisibilityHandler visibilityHandler, View view) {
        this.view = view;
        // Only the handler is null-checked. A null view is stored as given and reaches handleView.
        Objects.requireNonNull(visibilityHandler);
        this.visibilityHandler = visibilityHandler;
    }

    @Override
    public final void run() {
        this.visibilityHandler.handleView(this.view);
    }
}
