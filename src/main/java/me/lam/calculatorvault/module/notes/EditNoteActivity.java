/*
 * Shows one note for viewing and editing, and saves each text change to the vault database.
 * onCreate lays out the screen and calls initialize. initialize loads the note whose row id came
 * in the intent, or starts a new one, then sets up RunDo undo/redo and a stream of text changes
 * that TextChangeHandler handles. The shared note field, the intent's note extra and the activity
 * result are updated whenever a note is saved, deleted, hidden or recovered. onPrepareOptionsMenu
 * reads that state to decide which menu items to show, and a non-null tag on the editor marks edit
 * mode.
 */
package me.lam.calculatorvault.module.notes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flipboard.bottomsheet.commons.IntentPickerSheetView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.werdpressed.partisan.rundo.FixedSizeArrayDeque;
import com.werdpressed.partisan.rundo.RunDo;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.util.AbstractCollection;
import java.util.Comparator;
import java.util.Date;

import me.lam.calculatorvault.R;
import me.lam.calculatorvault.activity.BaseActivity;
import me.lam.calculatorvault.database.Note;
import me.lam.calculatorvault.database.NoteDao;

import androidx.annotation.Nullable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import unnamed.ConfirmDialogFragment;
import unnamed.VaultDatabase;
import rx.Observable;
import rx.functions.Func1;

/**
 * The activity is its own RunDo text link, handing RunDo the editor to track, and its own touch
 * listener for that editor.
 */
public final class EditNoteActivity extends BaseActivity implements RunDo.TextLink, RunDo.Callbacks, View.OnTouchListener {

	public static final int REQUEST_EDIT_NOTE = 0x31;

	/**
	 * Stays null until a note is loaded or the first real edit creates one. It is set back to null
	 * once the note is deleted.
	 */
	public Note note;
	public GestureDetector gestureDetector;
	public EditText contentEditor;
	public BottomSheetLayout btl;
	public RunDo undoManager;
	/**
	 * Counts after-text events from the editor. TextChangeHandler ignores the event that brings
	 * the count to 1.
	 */
	public int changeCount;

	/**
	 * These static accessors let the helper classes in this package read and change the activity's
	 * state.
	 */
	public static Note getNote(EditNoteActivity activity) {
		return activity.note;
	}

	public static Note setNote(EditNoteActivity activity, Note note) {
		activity.note = note;
		return note;
	}

	public static boolean isContentBlank(EditNoteActivity activity, String content) {
		return activity.isBlank(content);
	}

	public static void startEditing(EditNoteActivity activity) {
		activity.enterEditMode();
	}

	public static EditText getContentEditor(EditNoteActivity activity) {
		return activity.contentEditor;
	}

	public static BottomSheetLayout getBottomSheet(EditNoteActivity activity) {
		return activity.btl;
	}

	public static int getChangeCount(EditNoteActivity activity) {
		return activity.changeCount;
	}

	// Returns the count before incrementing.
	public static int incrementChangeCount(EditNoteActivity activity) {
		return activity.changeCount++;
	}

	/**
	 * A null id is stored as a null extra, so initialize reads it back as -1 and opens a new,
	 * empty note. The result comes back under REQUEST_EDIT_NOTE.
	 */
	public static void startForNote(Activity activity, Long id) {
		Intent intent = new Intent(activity, EditNoteActivity.class);
		intent.putExtra(Note.class.getName(), id);
		activity.startActivityForResult(intent, REQUEST_EDIT_NOTE);
	}

	@SuppressLint("ClickableViewAccessibility")
	public final void initialize() {
		btl = findViewById(R.id.edit_note_bottom_sheet);
		contentEditor = findViewById(R.id.edit_note_content);
		contentEditor.setOnTouchListener(this);
		gestureDetector = new GestureDetector(this, new SingleTapListener());

		final EditNoteActivity activity = this;
		// -1 means no saved note was requested, because the extra is missing or null.
		final long noteId = getIntent().getLongExtra(Note.class.getName(), -1L);
		// The first callback loads the note row by id and returns a placeholder, since only its
		// side effect matters. The second callback applies the result to the views.
		VaultDatabase.queryAsyncFromActivity(this, Note.class, dao -> {
			if (noteId != -1L) {
				try {
					activity.note = VaultDatabase.waitForInstance().getDaoSession().getNoteDao().loadByRowId(noteId);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			return new Object();
		}, placeholder -> {
			if (activity.note != null) {
				activity.setTitle(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(activity.note.getDatetime())));
				activity.contentEditor.setText(activity.note.getContent());
				// The editor can take focus by touch only for a saved, non-blank, visible note. A
				// hidden note stays unfocusable, so touching it goes to the recover dialog in
				// onTouch instead.
				activity.contentEditor.setFocusableInTouchMode(!activity.isBlank(activity.note.getContent())
					&& activity.note.getId() != null && activity.note.getVisible());
			} else {
				activity.setTitle(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date()));
				// Edit mode is deferred until after layout, so a new note opens with focus and the
				// keyboard once the editor is laid out.
				activity.postAfterLayout(new EnterEditModeRunnable(activity));
			}
			// Undo/redo and the change stream are wired only after setText, so the loaded content
			// reaches TextChangeHandler as its first event, which it skips.
			activity.undoManager = RunDo.Factory.getInstance(activity.getSupportFragmentManager());
			{
				// RunDo keeps up to 100 undo steps, and the timer length is 1000 ms.
				activity.undoManager.setQueueSize(100);
				activity.undoManager.setTimerLength(1000L);
			}
			activity.bindTextChanges(activity.contentEditor, new TextChangeHandler(activity));
		});

	}

	/**
	 * The subscription ends when the activity is destroyed. Errors are logged and turned into an
	 * empty completion by onErrorResumeNext, so onNext receives no more events after a failure.
	 */
	public final void bindTextChanges(TextView textView, Action1<TextViewAfterTextChangeEvent> onNext) {
		RxTextView.afterTextChangeEvents(textView)
			.compose(bindUntilEvent(ActivityEvent.DESTROY))
			.observeOn(AndroidSchedulers.mainThread())
			.doOnError(new Action1<Throwable>() {
				@Override
				public void call(Throwable throwable) {
					if (throwable != null)
						throwable.printStackTrace();
				}
			})
			.onErrorResumeNext(new Func1<Throwable, Observable<? extends TextViewAfterTextChangeEvent>>() {
				@Override
				public Observable<? extends TextViewAfterTextChangeEvent> call(Throwable throwable) {
					if (throwable != null)
						throwable.printStackTrace();
					return Observable.empty();
				}
			})
			.subscribe(onNext, new Action1<Throwable>() {
				@Override
				public void call(Throwable throwable) {
					if (throwable != null)
						throwable.printStackTrace();
				}
			});
	}

	/**
	 * Treats null, the empty string and whitespace-only text as blank. For example, " \n\t" is
	 * blank and " a" is not.
	 */
	public final boolean isBlank(String content) {
		if (content == null) {
			return true;
		}
		int length;
		if ((length = content.length()) == 0) {
			return true;
		}
		for (int i = 0; i < length; i++) {
			if (!Character.isWhitespace(content.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * True between enterEditMode, which sets the tag, and exitEditMode, which clears it.
	 */
	public final boolean isEditing() {
		return contentEditor.getTag() != null;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_note);
		// Pads the editor's bottom and the app bar's top by the system bar insets. Returning
		// CONSUMED stops the insets from reaching child views.
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.edit_note_content), (v, insets) -> {
			Insets inset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
			v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), inset.bottom);
			v = findViewById(R.id.edit_note_appbar);
			v.setPadding(v.getPaddingLeft(), inset.top, v.getPaddingRight(), v.getPaddingBottom());
			return WindowInsetsCompat.CONSUMED;
		});
		setSupportActionBar(findViewById(R.id.edit_note_toolbar));
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setHomeButtonEnabled(true);
		}
		initialize();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_edit_note_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy() {
		// Clears RunDo's queues when the activity is destroyed. Any failure while clearing is
		// ignored.
		if (undoManager != null) {
			try {
				undoManager.clearAllQueues();
			} catch (Exception ignored) {
			}
		}
		super.onDestroy();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@SuppressLint("NonConstantResourceId")
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home: {
				finish();
				break;
			}
			// Leaves edit mode first, which hides the keyboard, then shares the note text as plain
			// text with the app's label as the subject. onPrepareOptionsMenu shows this item only
			// when the note is saved and not blank.
			case R.id.action_note_share: {
				if (isEditing()) {
					exitEditMode();
				}
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_SUBJECT, getString(getApplicationInfo().labelRes));
				intent.putExtra(Intent.EXTRA_TEXT, note.getContent());
				IntentPickerSheetView shareSheetView = new IntentPickerSheetView(this, intent, R.string.share_via,
					new IntentPickerSheetView.OnTargetPickedListener() {
						@Override
						public void onTargetPicked(IntentPickerSheetView.ShareTarget target) {
							btl.dismissSheet();
							startActivity(target.createIntent(intent));
						}
					});
				shareSheetView.setSortMethod(new Comparator<IntentPickerSheetView.ShareTarget>() {
					@Override
					public int compare(IntentPickerSheetView.ShareTarget lhs, IntentPickerSheetView.ShareTarget rhs) {
						// Compares rhs to lhs, so share targets are listed in descending label
						// order. For example, "Zeta" comes before "Alpha".
						return rhs.label.compareTo(lhs.label);
					}
				});
				btl.showWithSheetView(shareSheetView);
				break;
			}
			case R.id.action_note_undo: {
				// Undo and redo do nothing before the note has loaded, and any exception from
				// RunDo is ignored.
				if (undoManager != null) {
					try {
						undoManager.undo();
					} catch (Exception ignored) {
					}
				}
				break;
			}
			case R.id.action_note_redo: {
				if (undoManager != null) {
					try {
						undoManager.redo();
					} catch (Exception ignored) {
					}
				}
				break;
			}
			case R.id.action_note_delete: {
				if (isEditing()) {
					exitEditMode();
				}
				ConfirmDialogFragment cdf = new ConfirmDialogFragment();
				Bundle args = new Bundle();
				String[] msg = new String[4];
				msg[0] = null;
				msg[1] = getString(R.string.notes_dialog_delete_note_message);
				msg[2] = getString(R.string.notes_dialog_action_cancel);
				msg[3] = getString(R.string.notes_dialog_action_ok);
				args.putStringArray(String[].class.getName(), msg);
				// On confirm, a visible note is only hidden (visible=false, then updated), while
				// an already hidden note is deleted for good. Afterwards the note and the intent
				// extra are cleared, RESULT_OK is set and the activity finishes.
				args.putSerializable(ConfirmDialogFragment.ConfirmCallback.class.getName(), new ConfirmDialogFragment.ConfirmCallback() {
					public static final long serialVersionUID = -1814062460364936072L;

					@Override
					public void onConfirm() {
						VaultDatabase.queryAsyncFromActivity(EditNoteActivity.this, Note.class, new VaultDatabase.ResultMapper<NoteDao, Void>() {
							@Override
							public Void call(NoteDao dao) {
								if (getNote(EditNoteActivity.this).getVisible()) {
									getNote(EditNoteActivity.this).setVisible(false);
									dao.update(getNote(EditNoteActivity.this));
								} else {
									dao.delete(getNote(EditNoteActivity.this));
								}
								return null;
							}
						}, new VaultDatabase.ResultConsumer<Void>() {
							@Override
							public void call(@Nullable Void aVoid) {
								setNote(EditNoteActivity.this, null);
								supportInvalidateOptionsMenu();
								getIntent().removeExtra(Note.class.getName());
								setResult(RESULT_OK);
								finish();
							}
						});
					}
				});
				cdf.setArguments(args);
				cdf.show(getSupportFragmentManager(), ConfirmDialogFragment.class.getName());
				break;
			}
			default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Before initialize finishes loading, there is no undo manager, so undo and redo stay
		// hidden.
		if (undoManager == null) {
			menu.findItem(R.id.action_note_undo).setVisible(false);
			menu.findItem(R.id.action_note_redo).setVisible(false);
		} else {
			AbstractCollection undoQueue = null;
			AbstractCollection redoQueue = null;
			try {
				// Reads RunDo's private queues by field name. If a field is missing or cannot be
				// read, the error is logged and that queue stays null.
				Field undoQueueField = undoManager.getClass().getDeclaredField("mUndoQueue");
				undoQueueField.setAccessible(true);
				undoQueue = (FixedSizeArrayDeque) undoQueueField.get(undoManager);
				Field redoQueueField = undoManager.getClass().getDeclaredField("mRedoQueue");
				redoQueueField.setAccessible(true);
				redoQueue = (FixedSizeArrayDeque) redoQueueField.get(undoManager);
			} catch (Exception e) {
				e.printStackTrace();
			}
			MenuItem item = menu.findItem(R.id.action_note_undo);
			// In this branch the queue is null or empty, so the expression evaluates to false and
			// the item is hidden. The item shows only when its queue has entries.
			if (undoQueue == null || undoQueue.isEmpty()) {
				item.setVisible(undoQueue != null && !undoQueue.isEmpty() && note != null && note.getVisible());
			} else {
				item.setVisible(true);
			}
			item = menu.findItem(R.id.action_note_redo);
			if (redoQueue == null || redoQueue.isEmpty()) {
				item.setVisible(redoQueue != null && !redoQueue.isEmpty() && note != null && note.getVisible());
			} else {
				item.setVisible(true);
			}
		}
		// Share and delete appear only for a note that exists, has content and has been saved,
		// meaning it has an id.
		boolean visible = note != null && !isBlank(note.getContent()) && note.getId() != null;
		menu.findItem(R.id.action_note_share).setVisible(visible);
		menu.findItem(R.id.action_note_delete).setVisible(visible);
		return super.onPrepareOptionsMenu(menu);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// A missing, blank, unsaved or visible note lets the gesture detector handle the touch,
		// and a single tap there enters edit mode. The dialog path below applies only to a saved,
		// non-blank, hidden note.
		if (note == null || isBlank(note.getContent()) || note.getId() == null || note.getVisible()) {
			return gestureDetector.onTouchEvent(event);
		}
		// The recover dialog opens on finger lift only. Confirming makes the note visible again
		// and saves it. The editor then becomes focusable and enters edit mode, and the id, title
		// and RESULT_OK are restored.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			ConfirmDialogFragment cdf = new ConfirmDialogFragment();
			Bundle args = new Bundle();
			String[] msg = new String[4];
			msg[0] = getString(R.string.notes_dialog_title);
			msg[1] = getString(R.string.notes_dialog_edit_note_message);
			msg[2] = getString(R.string.notes_dialog_action_cancel);
			msg[3] = getString(R.string.notes_dialog_action_recover);
			args.putStringArray(String[].class.getName(), msg);
			args.putSerializable(ConfirmDialogFragment.ConfirmCallback.class.getName(), new ConfirmDialogFragment.ConfirmCallback() {
				@Override
				public void onConfirm() {
					VaultDatabase.queryAsyncFromActivity(EditNoteActivity.this, Note.class, new VaultDatabase.ResultMapper<NoteDao, Note>() {
						@Override
						public Note call(NoteDao dao) {
							getNote(EditNoteActivity.this).setVisible(true);
							dao.update(getNote(EditNoteActivity.this));
							return getNote(EditNoteActivity.this);
						}
					}, new VaultDatabase.ResultConsumer<Note>() {
						@Override
						public void call(@Nullable Note note) {
							if (note != null) {
								getContentEditor(EditNoteActivity.this).setFocusableInTouchMode(!isContentBlank(EditNoteActivity.this, note.getContent())
									&& note.getId() != null && note.getVisible());
								startEditing(EditNoteActivity.this);
								supportInvalidateOptionsMenu();
								getIntent().putExtra(Note.class.getName(), note.getId());
								setTitle(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(note.getDatetime())));
								setResult(RESULT_OK);
							}
						}
					});
				}
			});
			cdf.setArguments(args);
			cdf.show(getSupportFragmentManager(), ConfirmDialogFragment.class.getName());
		}
		// Returns false so the EditText still processes the touch itself.
		return false;
	}

	@Override
	public void undoCalled() {

	}

	@Override
	public EditText getEditTextForRunDo() {
		return contentEditor;
	}

	@Override
	public void redoCalled() {

	}

	@Override
	public void finish() {
		exitEditMode();
		super.finish();
	}

	public class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			startEditing(EditNoteActivity.this);
			return super.onSingleTapUp(e);
		}
	}

	/**
	 * Entered after layout for a new note, on a single tap, or after a hidden note is recovered.
	 */
	private void enterEditMode() {
		// Ensure the EditText gets focus.
		contentEditor.requestFocus();
		// Make the caret visible.
		contentEditor.setCursorVisible(true);
		// Set flag to indicate editor is being edited.
		contentEditor.setTag(new Object());
		// Show the keyboard.
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
		// Invalidating the menu reruns onPrepareOptionsMenu, so undo/redo visibility follows the
		// current queues.
		invalidateOptionsMenu();
	}

	/**
	 * Runs before sharing, before the delete dialog and in finish.
	 */
	private void exitEditMode() {
		// Make sure the EditText loses focus.
		contentEditor.clearFocus();
		// Hide the caret.
		contentEditor.setCursorVisible(false);
		// Clear flag to indicate editor is no longer being edited.
		contentEditor.setTag(null);
		// Hide the keyboard.
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// Uses the content root's window token to hide the keyboard, whichever view last had
		// focus.
		imm.hideSoftInputFromWindow(findViewById(android.R.id.content).getWindowToken(), 0);
		invalidateOptionsMenu();
	}

}
