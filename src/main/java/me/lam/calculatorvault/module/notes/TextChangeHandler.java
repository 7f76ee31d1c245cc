/*
 * Saves each change to the note editor's text. Every after-text event increments the activity's
 * change counter, and the first one is ignored. After that, the text is copied into the shared
 * note, creating a visible note if none exists, and stamped with the current time. Blank text
 * deletes a saved note, non-blank text inserts or updates it, and blank text on an unsaved note is
 * not written. Each successful write refreshes the menu, intent extra, title and result on the
 * activity.
 */
package me.lam.calculatorvault.module.notes;

import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;
import android.app.Activity;

import java.text.DateFormat;
import java.util.Date;

import me.lam.calculatorvault.database.Note;
import me.lam.calculatorvault.database.NoteDao;

import androidx.annotation.Nullable;
import rx.functions.Action1;
import unnamed.VaultDatabase;

public class TextChangeHandler implements Action1<TextViewAfterTextChangeEvent> {
	private final EditNoteActivity activity;

	public TextChangeHandler(EditNoteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void call(TextViewAfterTextChangeEvent event) {
		// The counter goes from 0 to 1 on the first event, which fails the > 1 test and is
		// therefore skipped.
		EditNoteActivity.incrementChangeCount(activity);
		if (EditNoteActivity.getChangeCount(activity) > 1) {
			if (EditNoteActivity.getNote(activity) == null) {
				EditNoteActivity.setNote(activity, new Note());
				EditNoteActivity.getNote(activity).setVisible(true);
			}
			EditNoteActivity.getNote(activity).setContent(event.editable().toString());
			EditNoteActivity.getNote(activity).setDatetime(System.currentTimeMillis());
			// Clearing the text of a saved note deletes its row. The next typed character then
			// creates and inserts a fresh note.
			if (EditNoteActivity.isContentBlank(activity, EditNoteActivity.getNote(activity).getContent()) && EditNoteActivity.getNote(activity).getId() != null) {
				VaultDatabase.queryAsyncFromActivity(activity, Note.class, new VaultDatabase.ResultMapper<NoteDao, Void>() {
					@Override
					public Void call(NoteDao dao) {
						dao.delete(EditNoteActivity.getNote(activity));
						return null;
					}
				}, new VaultDatabase.ResultConsumer<Void>() {
					@Override
					public void call(@Nullable Void aVoid) {
						EditNoteActivity.setNote(activity, null);
						activity.supportInvalidateOptionsMenu();
						activity.getIntent().removeExtra(Note.class.getName());
						activity.setResult(Activity.RESULT_OK);
					}
				});
			} else if (!EditNoteActivity.isContentBlank(activity, EditNoteActivity.getNote(activity).getContent())) {
				VaultDatabase.queryAsyncFromActivity(activity, Note.class, new VaultDatabase.ResultMapper<NoteDao, Note>() {
					@Override
					public Note call(NoteDao dao) {
						// A note without an id is inserted. For example, typing "a" into a new
						// note inserts it, and later edits update that row.
						if (EditNoteActivity.getNote(activity).getId() == null) {
							dao.insert(EditNoteActivity.getNote(activity));
						} else {
							dao.update(EditNoteActivity.getNote(activity));
						}
						return EditNoteActivity.getNote(activity);
					}
				}, new VaultDatabase.ResultConsumer<Note>() {
					@Override
					public void call(@Nullable Note note) {
						if (note != null) {
							activity.supportInvalidateOptionsMenu();
							// Storing the id in the extra keeps the intent pointing at the saved
							// row.
							activity.getIntent().putExtra(Note.class.getName(), note.getId());
							activity.setTitle(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(note.getDatetime())));
							activity.setResult(Activity.RESULT_OK);
						}
					}
				});
			}
		}
	}
}
