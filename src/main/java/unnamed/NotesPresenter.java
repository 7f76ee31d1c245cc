package unnamed;

import android.view.Menu;

import androidx.recyclerview.widget.RecyclerView;

import me.lam.calculatorvault.module.notes.NotesAdapter;

/**
 * What NotesFragment asks of its presenter; ContactsMenuListener is the same for contacts.
 */
public interface NotesPresenter {
    /**
     * Called with the options menu to wire up the search action view.
     */
    void onCreateOptionsMenu(Menu menu);

    void onPrepareOptionsMenu(Menu menu);

    void onDataChanged();

    /**
     * Shows the list the adapter still holds, or loads it when there is none.
     */
    void start();

    /**
     * Clears the search and loads the list again.
     */
    void refresh();

    /**
     * The swiped row is removed at once; hiding or deleting the note waits on the snackbar.
     */
    void onItemSwiped(RxFragment fragment, NotesAdapter adapter, RecyclerView.ViewHolder viewHolder);

    void onDestroy();
}
