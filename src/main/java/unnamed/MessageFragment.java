/*
 * Builds an AlertDialog whose title and message are read from the fragment's arguments bundle,
 * which newInstance fills. updateMessage writes the new text into that same bundle before touching
 * the live dialog, so a dialog built again later from the arguments shows the latest text rather
 * than the original.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * The message dialog of BaseFragment and VaultTabFragment: an optional title, a message and an OK
 * button; updateMessage changes the text of the dialog already shown.
 */
public class MessageFragment extends DialogFragment {

    private static final String ARG_TITLE = "title";

    private static final String ARG_MESSAGE = "message";

    public static MessageFragment newInstance(String title, String message) {
        final MessageFragment fragment = new MessageFragment();
        final Bundle arguments = new Bundle();
        arguments.putString(ARG_TITLE, title);
        arguments.putString(ARG_MESSAGE, message);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null listener on the OK button still closes the dialog, since AlertDialog buttons
        // dismiss it after a click.
        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString(ARG_TITLE))
                .setMessage(requireArguments().getString(ARG_MESSAGE))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /**
     * The fragment must have come from newInstance: requireArguments throws when no arguments were
     * set.
     */
    public void updateMessage(String title, String message) {
        requireArguments().putString(ARG_TITLE, title);
        requireArguments().putString(ARG_MESSAGE, message);
        // getDialog is null before onCreateDialog runs or after the dialog is gone; then only the
        // stored arguments change.
        final AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog != null) {
            dialog.setTitle(title);
            dialog.setMessage(message);
        }
    }

}
