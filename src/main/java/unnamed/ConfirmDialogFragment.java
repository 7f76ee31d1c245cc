/*
 * Shows a two-button confirmation dialog whose texts come from a four-string argument array and
 * whose confirm button calls a callback passed in the same arguments. onCreate moves the callback
 * from the arguments into the field before onCreateDialog builds the dialog, and the click handler
 * reads that field.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import java.io.Serializable;
import androidx.annotation.NonNull;

public class ConfirmDialogFragment extends AppCompatDialogFragment {
   // Taken out of the arguments, which are saved with the screen's state: the callback refers to
   // its activity, which can't be written out. After the process is restored there is none.
   public ConfirmDialogFragment.ConfirmCallback confirmCallback;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Requires arguments to be set; the callback is stored under its interface's class name and
      // may be absent, which leaves the field null.
      this.confirmCallback = (ConfirmDialogFragment.ConfirmCallback)this.getArguments().getSerializable(ConfirmDialogFragment.ConfirmCallback.class.getName());
      this.getArguments().remove(ConfirmDialogFragment.ConfirmCallback.class.getName());
   }

   @Override
   @NonNull
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      if (this.getActivity() == null || this.getArguments() == null) {
         throw new NullPointerException();
      }

      String[] data = this.getArguments().getStringArray(String[].class.getName());
      // Anything but exactly four entries, in the order title, message, cancel label, confirm
      // label, fails before the dialog is built.
      if (data == null || data.length != 4) {
         throw new RuntimeException();
      }

      String title = data[0];
      String message = data[1];
      String cancelLabel = data[2];
      String confirmLabel = data[3];
      // The cancel button has no listener, so it only dismisses the dialog.
      return (new AlertDialog.Builder(this.getActivity())).setTitle(title).setMessage(message).setNegativeButton(cancelLabel, null).setPositiveButton(confirmLabel, new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            // If there is no callback, confirming does nothing.
            ConfirmDialogFragment.ConfirmCallback confirmCallback = ConfirmDialogFragment.this.confirmCallback;
            if (confirmCallback != null) {
               confirmCallback.onConfirm();
            }

         }
      }).create();
   }

   public interface ConfirmCallback extends Serializable {
      void onConfirm();
   }
}
