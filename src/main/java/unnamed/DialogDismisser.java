/*
 * Job that, when run, first passes the owner's client to ThreadPreconditions.checkMainThread and
 * then dismisses the dialog if it is showing.
 */
package unnamed;

import android.app.Dialog;

public final class DialogDismisser extends Job {
  public final ConnectionResultTask owner;
  public final Dialog dialog;

  public DialogDismisser(ConnectionResultTask owner, Dialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
    super();
  }

  @Override
  public final void run() {
    ThreadPreconditions.checkMainThread(owner.client);
    // A dialog that is already hidden is left alone, so running the job a second time does
    // nothing.
    if (this.dialog.isShowing()) {
      this.dialog.dismiss();
    }
  }
}
