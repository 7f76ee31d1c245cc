/*
 * Dialog fragment that lets the user pick one entry of a ListPreference. newInstance stores the
 * preference key in the arguments. onPrepareDialogBuilder fills the builder with single-choice
 * items and preselects the current value in mClickedIndex, which each item click then updates.
 * onDialogClosed writes the clicked entry's value back when the result is positive and the change
 * listener accepts it. In simple mode the items come from the preference's own adapter and the
 * buttons and title are cleared, so a click closes the dialog at once.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.SpinnerAdapter;

import androidx.appcompat.app.AlertDialog;

import net.xpece.android.support.preference.ListPreference;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListPreferenceDialogFragment extends PreferenceDialogFragmentBase {

    /**
     * Builds the fragment with the preference key stored under "key" in a one-entry arguments
     * bundle.
     */
    @NonNull
    public static ListPreferenceDialogFragment newInstance(@NonNull String key) {
        final ListPreferenceDialogFragment fragment = new ListPreferenceDialogFragment();
        final Bundle b = new Bundle(1);
        b.putString("key", key);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Index of the chosen entry; a negative value means no choice, and onDialogClosed then leaves
     * the preference unchanged.
     */
    public int mClickedIndex;

    @NonNull
    public ListPreference getListPreference() {
        // Non-null variant of getPreference, checked through PreferenceChecks.requirePreference
        // against ListPreference and this fragment.
        return PreferenceChecks.requirePreference(getPreference(), ListPreference.class, this);
    }

    @Nullable
    public ListPreference getPreference() {
        // Casts the target preference, so a target of another type throws ClassCastException.
        return (ListPreference) getTargetPreference();
    }

    @Override
    public void onPrepareDialogBuilder(@NonNull AlertDialog.Builder builder) {
        // The base setup runs first so the item, button and title settings below replace what it
        // set.
        super.onPrepareDialogBuilder(builder);

        final ListPreference preference = getListPreference();

        final boolean multi = preference.isSimple();
        // Both arrays are required: entries label the plain items, and entryValues supply the
        // value that onDialogClosed saves.
        if (preference.getEntries() == null || preference.getEntryValues() == null) {
            throw new IllegalStateException("ListPreference requires an entries array and an entryValues array.");
        }

        // Preselects the item whose value equals the preference's current value.
        mClickedIndex = preference.findIndexOfValue(preference.getValue());
        final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(@NonNull DialogInterface d, int which) {
                mClickedIndex = which;
                // The item click is routed through the fragment's onClick as a positive button
                // press, after mClickedIndex is updated so that closing reads the new index.
                ListPreferenceDialogFragment.this.onClick(d, DialogInterface.BUTTON_POSITIVE);
                // Outside simple mode, an existing positive button keeps the dialog open so that
                // button confirms; in every other case the click closes the dialog.
                if (!multi && preference.getPositiveButtonText() != null) {
                    return;
                }
                d.dismiss();
            }
        };

        if (multi) {
            final Context context = builder.getContext();
            // Simple mode lists the preference's own adapter, wrapped in ThemedListAdapter with
            // the dialog context's theme.
            SpinnerAdapter spinnerAdapter = preference.buildSimpleDialogAdapter(context);
            builder.setSingleChoiceItems(new ThemedListAdapter(spinnerAdapter, context.getTheme()), mClickedIndex, listener);
            // Clearing both buttons and the title leaves only the list, so the listener's dismiss
            // is what closes the dialog.
            builder.setPositiveButton(null, null);
            builder.setNegativeButton(null, null);
            builder.setTitle(null);
        } else {
            builder.setSingleChoiceItems(preference.getEntries(), mClickedIndex, listener);
        }
    }

    @Override
    public void onDialogClosed(final boolean positiveResult) {
        final ListPreference preference = getListPreference();

        final int index = mClickedIndex;
        // A negative result leaves the value unchanged, and so does a negative index, as when the
        // current value matched no entry and nothing was clicked.
        if (positiveResult && index >= 0) {
            // The change listener sees the entry value as a string first, and the index is stored
            // only if it returns true; for example, a click on item 2 offers entryValues[2].
            if (preference.callChangeListener(preference.getEntryValues()[index].toString())) {
                preference.setValueIndex(index);
            }
        }
    }
}
