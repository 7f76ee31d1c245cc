/*
 * Shows an alert dialog with the stored message when run. The title is Error or Info depending on
 * isError. The buttons are either a lone Dismiss or a Learn More and Dismiss pair.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import java.util.Objects;

public final class ErrorDialogRunnable implements Runnable {
    public final Context context;
    public final String message;
    public final boolean isError;
    public final boolean neutralOnly;

    public ErrorDialogRunnable(Reporter reporter, Context context, String message, boolean isError, boolean neutralOnly) {
        this.context = context;
        this.message = message;
        this.isError = isError;
        this.neutralOnly = neutralOnly;
        // The reporter is only checked for null and not kept, so a null reporter makes
        // construction throw NullPointerException.
        Objects.requireNonNull(reporter);
    }

    @Override // java.lang.Runnable
    public final void run() {
        ServiceLocator.getUtilities();
        Context context = this.context;
        AlertDialog.Builder builder = AdUtil.createAlertDialogBuilder(context);
        builder.setMessage(this.message);
        if (this.isError) {
            builder.setTitle("Error");
        } else {
            builder.setTitle("Info");
        }
        if (this.neutralOnly) {
            // A null listener leaves the Dismiss button with only the dialog's default close
            // behaviour.
            builder.setNeutralButton("Dismiss", null);
        } else {
            builder.setPositiveButton("Learn More", new SupportLinkClickListener(this, context));
            builder.setNegativeButton("Dismiss", null);
        }
        builder.create().show();
    }
}
