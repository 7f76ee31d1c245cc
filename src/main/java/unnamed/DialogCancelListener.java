/*
 * Adapts the Android cancel callback to DialogCancelHandler. The dialog argument is ignored and
 * handleCancel is called with no arguments.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Передаёт отмену диалога обработчику target.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogCancelHandler target;

    public DialogCancelListener(DialogCancelHandler target) {
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        target.handleCancel();
    }
}
