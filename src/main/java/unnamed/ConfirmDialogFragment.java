package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import java.io.Serializable;
import androidx.annotation.NonNull;

public class ConfirmDialogFragment extends AppCompatDialogFragment {
   @Override
   @NonNull
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // Requires an attached activity and arguments; without them, creating the dialog throws.
      if (this.getActivity() == null || this.getArguments() == null) {
         throw new NullPointerException();
      }

      // Arguments are keyed by class name. The array must hold exactly title, message, cancel
      // label and confirm label in that order, and any other length throws.
      String[] data = this.getArguments().getStringArray(String[].class.getName());
      if (data == null || data.length != 4) {
         throw new RuntimeException();
      }

      String title = data[0];
      String message = data[1];
      String cancelLabel = data[2];
      String confirmLabel = data[3];
      return (new AlertDialog.Builder(this.getActivity())).setTitle(title).setMessage(message).setNegativeButton(cancelLabel, null).setPositiveButton(confirmLabel, new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            // The callback is read from the arguments at click time, so it must be Serializable.
            // If there is no callback, confirming does nothing.
            ConfirmDialogFragment.ConfirmCallback confirmCallback = (ConfirmDialogFragment.ConfirmCallback)ConfirmDialogFragment.this.getArguments().getSerializable(ConfirmDialogFragment.ConfirmCallback.class.getName());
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
