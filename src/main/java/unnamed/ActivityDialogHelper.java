package unnamed;

import android.app.Activity;

/**
 * An {@link AdOverlayController} bound to an activity.
 */
public final class ActivityDialogHelper extends AdOverlayController
{

    public ActivityDialogHelper( final Activity activity )
    {
        super( activity );
    }
}
