package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import me.lam.calculatorvault.database.Note;

/**
 * Interface for displaying and managing a list of notes.
 */
public interface NoteListView {
    String KEY_VIEW_TYPE = "VIEW-TYPE";
    int VIEW_TYPE_HEADER = 0;
    int VIEW_TYPE_NOTE = 1;

    /**
     * Set current number of columns.
     *
     * @param columnCount Number of columns.
     */
    void setColumnCount(int columnCount);

    /**
     * Return the number of items currently available to be viewed.
     *
     * @return The item count.
     */
    int getItemCount();

    /**
     * Return a view showing the header.
     *
     * @return Header view.
     */
    View getHeaderView();

    /**
     * Set the view for the title.
     *
     * @param titleView Title.
     */
    void setTitleView(TextView titleView);

    /**
     * Reset the view to its default state.
     */
    void reset();

    /**
     * Reload the notes viewed.
     */
    void notifyDataChanged();

    /**
     * Show loading state.
     *
     * @param loading is currently loading.
     */
    void setLoading(boolean loading);

    /**
     * Set new data in the adapter.
     *
     * @param notes List of Notes.
     */
    void setNotes(List<Note> notes);

    /**
     * Remove the note at a certain position from the view.
     *
     * @param position Adapter position of the Note view.
     */
    void removeItem(int position);

    /**
     * Toggle selectionMode on/off.
     *
     * @param selectionMode Is in selectionMode.
     */
    void setSelectionMode(boolean selectionMode);

    /**
     * Whether or not the selectionMode is enabled.
     *
     * @return Is selectionMode.
     */
    boolean isSelectionMode();

    /**
     * Set (or unset) the selectionMode property of a Note item.
     *
     * @param position Adapter position of the Note view.
     */
    void selectItem(int position);

    /**
     * Whether or not one or more items are currently selected.
     *
     * @return Has selection.
     */
    boolean hasSelection();

    /**
     * Move the current layout manager to the item at a certain position.
     *
     * @param position The item's adapter position.
     */
    void showItemAt(int position);

    /**
     * Clear the currently selected notes.
     */
    void clearSelection();
}
