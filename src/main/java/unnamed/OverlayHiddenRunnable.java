/*
 * Deferred task that, when run, registers its stored overlay view with its stored session as an
 * obstruction, using reason NOT_VISIBLE and the detail text "Ad overlay".
 */
package unnamed;

import android.view.View;

public final class OverlayHiddenRunnable implements Runnable {
	public final AdSessionTracker session;
	public final View overlayView;

	public OverlayHiddenRunnable(final AdSessionTracker session, final View overlayView) {
		this.session = session;
		this.overlayView = overlayView;
	}

	@Override
	public final void run() {
		final AdSessionTracker session = this.session;
		final OverlayHiddenRunnable runnable = this;
		final View overlayView = runnable.overlayView;
		final ObstructionReason purposeNotVisible = ObstructionReason.NOT_VISIBLE;
		final String detailedReason = "Ad overlay";
		session.addObstruction(overlayView, purposeNotVisible, detailedReason);
	}
}
