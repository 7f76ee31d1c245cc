/*
 * Only some of the real class's methods exist here; each calls the platform database directly, so
 * its errors and locking rules apply.
 */
package net.zetetic.database.sqlcipher;

import android.database.Cursor;
import android.database.SQLException;

/**
 * Stand-in for SQLCipher's SQLiteDatabase. NO ENCRYPTION: see SQLiteOpenHelper. Each call is
 * handed on to a platform android.database.sqlite.SQLiteDatabase.
 */
public final class SQLiteDatabase {

    private final android.database.sqlite.SQLiteDatabase database;

    SQLiteDatabase(final android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void close() {
        database.close();
    }

    public SQLiteStatement compileStatement(final String sql) throws SQLException {
        return new SQLiteStatement(database.compileStatement(sql));
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public void execSQL(final String sql) throws SQLException {
        database.execSQL(sql);
    }

    public void execSQL(final String sql, final Object[] bindArgs) throws SQLException {
        database.execSQL(sql, bindArgs);
    }

    public boolean inTransaction() {
        return database.inTransaction();
    }

    public boolean isDbLockedByCurrentThread() {
        return database.isDbLockedByCurrentThread();
    }

    public boolean isOpen() {
        return database.isOpen();
    }

    public Cursor rawQuery(final String sql, final String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

}
