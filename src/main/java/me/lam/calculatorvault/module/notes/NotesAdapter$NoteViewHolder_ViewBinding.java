/*
 * Looks up the note row's content view and its two text views by their platform ids in the row
 * view and stores them in the holder's fields. unbind clears those fields and works only once,
 * because a second call finds target already null and throws IllegalStateException.
 */
package me.lam.calculatorvault.module.notes;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;

public final class NotesAdapter$NoteViewHolder_ViewBinding implements Unbinder {
    public NotesAdapter.NoteViewHolder target;

    @UiThread
    public NotesAdapter$NoteViewHolder_ViewBinding(NotesAdapter.NoteViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws if an id is missing, so a row layout that lacks any of these ids
        // fails here.
        target.contentView = Utils.findRequiredView(source, android.R.id.content, "field 'contentView'");
        target.leftTextView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'leftTextView'", TextView.class);
        target.rightTextView = Utils.findRequiredViewAsType(source, android.R.id.text2, "field 'rightTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        NotesAdapter.NoteViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentView = null;
        target.leftTextView = null;
        target.rightTextView = null;
    }
}
