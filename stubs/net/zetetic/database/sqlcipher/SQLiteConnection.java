package net.zetetic.database.sqlcipher;

import android.os.CancellationSignal;

/**
 * Stand-in for SQLCipher's SQLiteConnection. NO ENCRYPTION: see SQLiteOpenHelper. Statements run
 * on the platform's android.database.sqlite database; plain SQLite ignores the cipher PRAGMAs.
 */
public final class SQLiteConnection {

    private final android.database.sqlite.SQLiteDatabase database;

    SQLiteConnection(final android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    public void execute(final String sql, final Object[] bindArgs, final CancellationSignal cancellationSignal) {
        if (cancellationSignal != null) {
            cancellationSignal.throwIfCanceled();
        }
        database.execSQL(sql, bindArgs == null ? new Object[0] : bindArgs);
    }

}
