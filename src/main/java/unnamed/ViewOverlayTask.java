/*
 * Runnable that registers overlayView on adHost as a friendly obstruction with reason NOT_VISIBLE.
 * It does so only when the config flag is on and ServiceController.isReady() is true; otherwise
 * run does nothing.
 */
package unnamed;

import android.view.View;

public final class ViewOverlayTask implements Runnable {

  public final SessionTracker adHost;
  public final View overlayView;

  public ViewOverlayTask(SessionTracker adHost, View overlayView) {
    this.adHost = adHost;
    this.overlayView = overlayView;
  }

  @Override
  public final void run() {
    FlagValue flagValue = AdFlags.REGISTER_OVERLAY_OBSTRUCTION;
    if (((Boolean) ConfigManager.getInstance().get(flagValue)).booleanValue()) {
      if (ServiceController.isReady()) {
        adHost.addFriendlyObstruction(overlayView, ObstructionReason.NOT_VISIBLE, "Ad overlay");
      }
    }
  }
}
