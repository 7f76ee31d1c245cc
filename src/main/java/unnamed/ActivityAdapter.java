/*
 * Adds nothing to AdOverlayController; it only passes the activity to its constructor.
 */
package unnamed;

import android.app.Activity;

public final class ActivityAdapter extends AdOverlayController {
    public ActivityAdapter(Activity activity) {
        super(activity);
    }
}
