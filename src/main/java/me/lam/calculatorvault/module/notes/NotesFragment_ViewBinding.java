/*
 * Finds the notes list and the message text view by id in the fragment's view and stores them in
 * its fields. unbind sets them to null and can run only once, because a second call throws
 * IllegalStateException.
 */
package me.lam.calculatorvault.module.notes;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.lam.calculatorvault.R;

import androidx.annotation.UiThread;

public final class NotesFragment_ViewBinding implements Unbinder {
    public NotesFragment target;

    @UiThread
    public NotesFragment_ViewBinding(NotesFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view found is not of the
        // requested type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.notes_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mMessageView = Utils.findRequiredViewAsType(source, R.id.notes_message_view, "field 'mMessageView'", TextView.class);
    }

    @Override
    public void unbind() {
        NotesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mMessageView = null;
    }
}
