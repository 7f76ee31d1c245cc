/*
 * Adapts Android's DatabaseErrorHandler to a static corruption handler, passing the corrupted
 * database together with the open-helper callback and the holder reference captured at
 * construction.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class CorruptionHandlerAdapter implements DatabaseErrorHandler {
    public final SupportSQLiteOpenHelper.Callback callback;
    public final OuterHolder.HolderRef holderRef;

    public CorruptionHandlerAdapter(SupportSQLiteOpenHelper.Callback callback, OuterHolder.HolderRef holderRef) {
        this.callback = callback;
        this.holderRef = holderRef;
    }

    @Override // android.database.DatabaseErrorHandler
    public final void onCorruption(SQLiteDatabase sQLiteDatabase) {
        OuterHolder.CorruptionHandler.handleCorruption(this.callback, this.holderRef, sQLiteDatabase);
    }
}
