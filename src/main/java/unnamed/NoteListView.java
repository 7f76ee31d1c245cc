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
     * Reload the notes list whose view type is the given one.
     *
     * @param viewType View type of the list to reload.
     */
    void refreshListOfType(int viewType);

    /**
     * Return this list's view type: 0 lists the visible notes, any other value the hidden ones.
     *
     * @return The view type.
     */
    int getViewType();

    /**
     * Return the view that has focus in the window.
     *
     * @return Focused view, or null.
     */
    View getFocusedView();

    /**
     * Filter the list by the text typed into the given search field.
     *
     * @param search Search text field.
     */
    void bindSearchText(TextView search);

    /**
     * Reset the view to its default state.
     */
    void reset();

    /**
     * Show the list and hide the message view.
     */
    void showNotes();

    /**
     * Show or hide the floating action button.
     *
     * @param visible Whether the button is shown.
     */
    void setFabVisible(boolean visible);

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
     * Allow or stop swiping rows away.
     *
     * @param enabled Whether rows can be swiped.
     */
    void setSwipeEnabled(boolean enabled);

    /**
     * Whether the view is ready, that is, onViewReady has been called.
     */
    boolean isViewReady();

    /**
     * Set (or unset) the selectionMode property of a Note item.
     *
     * @param position Adapter position of the Note view.
     */
    void selectItem(int position);

    /**
     * Whether the list shows one or more notes.
     *
     * @return Has notes.
     */
    boolean hasNotes();

    /**
     * Show a message in place of the list.
     *
     * @param textResId String resource of the message.
     */
    void showMessageView(int textResId);

    /**
     * Redraw the rows the list holds.
     */
    void redrawList();
}
