/*
 * Application-level lifecycle callback that keeps a FormDialogController's dialog bound to its
 * activity across recreation. When an activity is created while the dialog is showing, the dialog
 * is moved to it, the activity consumer is notified, and this callback is replaced with one bound
 * to the new activity before the dialog is shown again. When the tracked activity is destroyed for
 * a configuration change with the dialog showing, the dialog is only dismissed; any other
 * destruction fails the controller with code 3.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class OwnerActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    public final FormDialogController owner;
    public final Activity activity;

    public OwnerActivityCallbacks(final FormDialogController owner, final Activity activity) {
        // The owner must be non-null; the activity is stored unchecked.
        Objects.requireNonNull(owner);
        this.owner = owner;
        this.activity = activity;
    }

    public static void unregisterCallbacks(final OwnerActivityCallbacks callbacks) {
        callbacks.unregister();
    }

    /**
     * Unregisters from the same Application the controller supplies, so registration must have
     * used it too.
     */
    public final void unregister() {
        FormDialogController.getApplication(this.owner).unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onActivityCreated(final Activity activity, @Nullable final Bundle savedInstanceState) {
        FormDialogController controller = this.owner;
        // This runs for any created activity, not only the tracked one, but only while a dialog
        // exists and is marked shown.
        if (FormDialogController.getDialog(controller) != null && controller.dialogShown) {
            FormDialogController.getDialog(controller).setOwnerActivity(activity);
            if (FormDialogController.getActivityConsumer(controller) != null) {
                FormDialogController.getActivityConsumer(controller).accept(activity);
            }
            // Move the registered callbacks over to the recreated activity
            OwnerActivityCallbacks previous = (OwnerActivityCallbacks) FormDialogController.getCallbacksRef(controller).getAndSet(null);
            // Because getAndSet(null) was used, only one caller takes the old callback. If it was
            // already null, no replacement is registered.
            if (previous != null) {
                previous.unregister();
                OwnerActivityCallbacks callbacks = new OwnerActivityCallbacks(controller, activity);
                FormDialogController.getApplication(controller).registerActivityLifecycleCallbacks(callbacks);
                // The replacement is stored so later recreations can find and unregister it.
                FormDialogController.getCallbacksRef(controller).set(callbacks);
            }
            // Shows the dialog on the new owner after it was dismissed when the old activity was
            // destroyed.
            if (FormDialogController.getDialog(controller) != null) {
                FormDialogController.getDialog(controller).show();
            }
        }
    }


    @Override
    public final void onActivityStarted(final Activity activity) {
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        // Destruction events for other activities are ignored.
        if (activity != this.activity) {
        } else if (activity.isChangingConfigurations() && this.owner.dialogShown && FormDialogController.getDialog(this.owner) != null) {
            FormDialogController.getDialog(this.owner).dismiss();
        } else {
            // Any other destruction of the tracked activity, including a configuration change with
            // no dialog showing, fails the controller.
            this.owner.fail(new ResultSource(3, "Activity is destroyed."));
        }
    }
}
