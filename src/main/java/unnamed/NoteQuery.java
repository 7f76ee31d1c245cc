/*
 * Callback-based Note query: queryNotes filters with a greenDAO WhereCondition and hands the list
 * to NotesCallback, which must accept null.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.List;

import me.lam.calculatorvault.database.Note;

import org.greenrobot.greendao.query.WhereCondition;

public interface NoteQuery {
    interface NotesCallback {
        void onResult(@Nullable List<Note> notes);
    }

    boolean isLoading();
    void queryNotes(NotesCallback notesCallback, WhereCondition whereCondition);
}
