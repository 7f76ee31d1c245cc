/*
 * Drives the notes list. Notes load through NoteQuery, filtered on their visible flag, and arrive
 * back in onResult, which fills the view or shows the empty message. The toolbar search view is
 * wired here, and the FAB and swiping are switched off while it has focus. A swipe takes the row
 * out of the adapter at once and parks the note in removedNote. When the undo snackbar closes, the
 * note is either written to the database off the main thread or put back at its old row.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import me.lam.calculatorvault.R;
import me.lam.calculatorvault.database.Note;
import me.lam.calculatorvault.database.NoteDao;
import me.lam.calculatorvault.module.notes.NotesAdapter;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The notes list's presenter, built method for method like ContactsPresenter. The list's view type
 * picks its notes: type 0 the visible ones, any other the hidden ones. onDestroy sets view to null,
 * so every callback rechecks view before using it.
 */
public final class NotesPresenterImpl implements NotesPresenter, NoteQuery.NotesCallback {
    /**
     * The swiped note whose snackbar has not resolved yet; it is cleared on undo, after the
     * commit, or in onDestroy.
     */
    public Note removedNote;
    public NoteListView view;
    public final NoteQuery noteQuery;

    public NotesPresenterImpl(NoteListView view, NoteQuery noteQuery) {
        this.view = view;
        this.noteQuery = noteQuery;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        // Each missing piece (menu item, action view, text field) ends the setup early, so a menu
        // without the search item is left untouched.
        final MenuItem searchItem = menu.findItem(R.id.action_note_search);
        if (searchItem == null)
            return;
        final SearchView searchView = (SearchView) searchItem.getActionView();
        if (searchView == null)
            return;
        // Without this the expanded search view keeps its default maximum width instead of filling
        // the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // The DONE action is what the editor listener below waits for to drop focus.
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        final TextView searchText = searchView.findViewById(R.id.search_src_text);
        if (searchText == null)
            return;
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE)
                    searchView.clearFocus();
                // Returning false leaves the action unconsumed, so the default handling still runs
                // after the focus is cleared.
                return false;
            }
        });
        searchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // While searching the FAB is hidden and rows can't be swiped away.
                if (view != null) {
                    view.setFabVisible(!hasFocus);
                    view.setSwipeEnabled(!hasFocus);
                }
                if (!hasFocus) {
                    // Losing focus closes the search, so the FAB and swiping come back together
                    // with the collapsed toolbar.
                    if (!searchView.isIconified())
                        searchView.setIconified(true);
                    searchItem.collapseActionView();
                }
            }
        });
        if (view != null)
            view.bindSearchText(searchText);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem searchItem = menu.findItem(R.id.action_note_search);
        if (searchItem != null) {
            // For example, while a query is loading the search item is hidden even if notes are
            // already listed.
            searchItem.setVisible(view != null && view.isViewReady() && !noteQuery.isLoading() && view.hasNotes());
        }
    }

    @Override
    public void onItemSwiped(final RxFragment fragment, final NotesAdapter adapter, RecyclerView.ViewHolder viewHolder) {
        // The position is read before the row is removed, because an undo puts the note back at
        // this same index.
        final int position = viewHolder.getAdapterPosition();
        final Note removed = adapter.getItem(position);
        adapter.removeItem(position);
        // Kept until the snackbar resolves; onDestroy commits it if the screen goes first.
        removedNote = removed;
        if (view != null && adapter.getItemCount() == 0)
            view.showMessageView(R.string.notes_empty);
        // With no activity there is no layout to host the snackbar, so the note stays parked in
        // removedNote until onDestroy commits it.
        if (fragment.getActivity() == null)
            return;
        Snackbar.make(fragment.getActivity().findViewById(R.id.main_coordinator_layout), R.string.notes_notice_removed, Snackbar.LENGTH_LONG)
            .addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar snackbar, int event) {
                    // Every dismissal except the undo tap commits the removal: a timeout, a swipe
                    // or a newer snackbar.
                    if (event != DISMISS_EVENT_ACTION) {
                        VaultDatabase.queryAsync(fragment, Note.class, new VaultDatabase.ResultMapper<NoteDao, Integer>() {
                            @Override
                            public Integer call(NoteDao dao) {
                                commitRemoval(dao, removed);
                                // The returned position is never null, so after a normal commit
                                // the consumer below goes past its null check.
                                return position;
                            }
                        }, new VaultDatabase.ResultConsumer<Integer>() {
                            @Override
                            public void call(Integer result) {
                                removedNote = null;
                                if (view == null || result == null)
                                    return;
                                // A hidden note now belongs to the list of the other type.
                                view.refreshListOfType(view.getViewType() == 0 ? 1 : 0);
                                if (adapter.getItemCount() == 0)
                                    view.showMessageView(R.string.notes_empty);
                            }
                        });
                    } else {
                        removedNote = null;
                        // The note goes back at its old index, and the whole list is redrawn.
                        adapter.insertItem(position, removed);
                        adapter.notifyDataSetChanged();
                    }
                }
            }).setAction(R.string.notes_action_undo, new View.OnClickListener() {
                // Tapping the action dismisses the snackbar; onDismissed does the undo.
                @Override
                public void onClick(View v) {
                }
            }).show();
    }

    /**
     * A visible note is hidden; a hidden one is deleted, as EditNoteActivity's delete does.
     */
    public static void commitRemoval(NoteDao dao, Note note) {
        // A visible note only has its flag turned off, which moves it from the type 0 list to the
        // other list; a note that is already hidden is removed from the database.
        if (note.getVisible()) {
            note.setVisible(false);
            dao.update(note);
        } else {
            dao.delete(note);
        }
    }

    @Override
    public void start() {
        if (view != null) {
            // While the search field has focus the list is neither switched to nor reloaded, so
            // results being filtered are left alone.
            boolean searchFocused = isSearchFocused();
            if (!searchFocused)
                view.showNotes();
            // Notes still held by the adapter are only redrawn; a fresh query runs only when there
            // are none.
            if (view.hasNotes()) {
                view.redrawList();
            } else if (!searchFocused) {
                refresh();
            }
        }
    }

    @Override
    public void refresh() {
        // Ignored while a load runs, so only one query is in flight.
        if (!noteQuery.isLoading() && view != null) {
            view.reset();
            view.showNotes();
            // Type 0 queries Visible == true, and any other type queries Visible == false.
            noteQuery.queryNotes(this, NoteDao.Properties.Visible.eq(view.getViewType() == 0));
        }
    }

    public boolean isSearchFocused() {
        View focused = view != null ? view.getFocusedView() : null;
        return focused != null && focused.getId() == R.id.search_src_text;
    }

    @Override
    public void onDataChanged() {
        if (view != null) {
            // With no notes while a load is running, the empty message is held back; onResult
            // shows it if the loaded list turns out empty.
            if (view.hasNotes()) {
                view.showNotes();
            } else if (!noteQuery.isLoading()) {
                view.showMessageView(R.string.notes_empty);
            }
        }
    }

    @Override
    public void onDestroy() {
        // A note still waiting on its undo snackbar is committed now.
        final Note note = removedNote;
        if (note != null) {
            // The commit runs on an io thread while the presenter is torn down; any failure is
            // only printed.
            Observable.just(note).subscribeOn(Schedulers.io()).subscribe(n -> {
                try {
                    commitRemoval(VaultDatabase.waitForInstance().getDaoSession().getNoteDao(), n);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, Throwable::printStackTrace);
            // Cleared at once so the same note is not committed a second time.
            removedNote = null;
        }
        view = null;
    }

    @Override
    public void onResult(List<Note> notes) {
        if (view != null) {
            view.setNotes(notes);
            // A null result and an empty one both lead to the empty message, after setNotes has
            // been given whatever came back.
            if (notes == null || notes.isEmpty()) {
                view.showMessageView(R.string.notes_empty);
            } else {
                view.showNotes();
            }
        }
    }
}
