package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import androidx.annotation.RequiresApi;

/** A helper class to check HDR display capabilities. */
@RequiresApi(26)
public final class DisplayHdrChecker {

  /** Returns true if the default display is HDR and supports Dolby Vision. */
  public static boolean supportsHdr(Context context) {
    // A null DisplayManager or display counts as no HDR.
    DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
    Display display = (dm != null) ? dm.getDisplay(Display.DEFAULT_DISPLAY) : null;
    if (display == null || !display.isHdr()) {
      return false;
    }

    Display.HdrCapabilities hdrCapabilities = display.getHdrCapabilities();
    if (hdrCapabilities == null) {
      return false;
    }

    // Only Dolby Vision counts; a display offering only other HDR types returns false.
    int[] hdrTypes = hdrCapabilities.getSupportedHdrTypes();
    for (int type : hdrTypes) {
      if (type == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION) {
        return true;
      }
    }

    return false;
  }
}
