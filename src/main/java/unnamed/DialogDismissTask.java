/*
 * Timer task that, when it runs, dismisses a dialog, cancels the timer that scheduled it, and then
 * asks the overlay controller, if one was given, to close its overlay.
 */
package unnamed;

import android.app.AlertDialog;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public final class DialogDismissTask extends TimerTask
{
    public final AlertDialog dialog;
    public final Timer timer;
    public final AdOverlayController listener;

    public DialogDismissTask( final WidgetModel model, final AlertDialog dialog, final Timer timer, final AdOverlayController listener )
    {
        super();
        this.dialog = dialog;
        this.timer = timer;
        this.listener = listener;
        // The model is only null-checked and never stored; a null model makes construction throw
        // NullPointerException.
        Objects.requireNonNull( model );
    }

    @Override
    public final void run() {
        dialog.dismiss();
        timer.cancel(); //Terminates this timer, discarding any currently scheduled tasks.
        if ( listener != null ) {
            listener.closeOverlay();
        }
    }
}
