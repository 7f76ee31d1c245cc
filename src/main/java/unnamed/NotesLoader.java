/*
 * Loads notes for a VaultTabFragment asynchronously. queryNotes marks the loader busy and runs a
 * filtered greenDAO query, sorted by Datetime descending, through VaultDatabase.queryAsync. When
 * the query finishes, it clears the flag and hands the list to the callback. isLoading reports the
 * flag while the query is in progress.
 */
package unnamed;

import java.util.List;

import me.lam.calculatorvault.database.Note;
import me.lam.calculatorvault.database.NoteDao;

import org.greenrobot.greendao.query.WhereCondition;

import androidx.annotation.Nullable;

public final class NotesLoader implements NoteQuery {

    private final VaultTabFragment host;

    private boolean loading;


    public NotesLoader(VaultTabFragment host) {
        this.host = host;
    }

    // True while a query is still running.
    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void queryNotes(final NoteQuery.NotesCallback callback, final WhereCondition condition) {
        // Set before the query is queued, so isLoading is already true when this method returns. A
        // second call while busy is not refused and starts another query.
        loading = true;
        VaultDatabase.queryAsync(
                host, Note.class, new VaultDatabase.ResultMapper<NoteDao, List<Note>>() {
                    @Override
                    public List<Note> call(NoteDao dao) {
                        return dao.queryBuilder().where(condition).orderDesc(NoteDao.Properties.Datetime).list();
                    }
                }, new VaultDatabase.ResultConsumer<List<Note>>() {
                    @Override
                    public void call(@Nullable List<Note> result) {
                        // Cleared before the callback runs, so a callback that checks isLoading or
                        // starts another query sees the loader idle. The result passed on may be
                        // null.
                        NotesLoader.this.loading = false;
                        callback.onResult(result);
                    }
                });
    }
}
