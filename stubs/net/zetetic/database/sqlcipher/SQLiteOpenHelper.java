package net.zetetic.database.sqlcipher;

import android.content.Context;
import android.database.DatabaseErrorHandler;

/**
 * Stand-in for SQLCipher's SQLiteOpenHelper (net.zetetic:sqlcipher-android 4.6.1, whose native
 * library is built for Android only and can't load in a JVM), with only the members the app's
 * VaultDatabase calls.
 *
 * NO ENCRYPTION: the password is not used; the database is a plain SQLite file opened through the
 * platform's android.database.sqlite.SQLiteOpenHelper. The hook still runs after open (its cipher
 * PRAGMAs are no-ops in plain SQLite). A database written by the real SQLCipher can't be read here.
 */
public abstract class SQLiteOpenHelper {

    private final android.database.sqlite.SQLiteOpenHelper helper;

    private android.database.sqlite.SQLiteDatabase openedDatabase;

    private SQLiteDatabase wrappedDatabase;

    public SQLiteOpenHelper(final Context context, final String name, final String password,
                            final android.database.sqlite.SQLiteDatabase.CursorFactory factory, final int version,
                            final int minimumSupportedVersion, final DatabaseErrorHandler errorHandler,
                            final SQLiteDatabaseHook databaseHook, final boolean enableWriteAheadLogging) {
        helper = new android.database.sqlite.SQLiteOpenHelper(context, name, factory, version, minimumSupportedVersion,
                errorHandler) {

            @Override
            public void onConfigure(final android.database.sqlite.SQLiteDatabase db) {
                if (databaseHook != null) {
                    final SQLiteConnection connection = new SQLiteConnection(db);
                    databaseHook.preKey(connection);
                    databaseHook.postKey(connection);
                }
            }

            @Override
            public void onCreate(final android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(final android.database.sqlite.SQLiteDatabase db, final int oldVersion, final int newVersion) {
                SQLiteOpenHelper.this.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(final android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onOpen(wrap(db));
            }
        };
        helper.setWriteAheadLoggingEnabled(enableWriteAheadLogging);
    }

    private synchronized SQLiteDatabase wrap(final android.database.sqlite.SQLiteDatabase db) {
        if (db != openedDatabase) {
            openedDatabase = db;
            wrappedDatabase = new SQLiteDatabase(db);
        }
        return wrappedDatabase;
    }

    public SQLiteDatabase getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }

    public SQLiteDatabase getReadableDatabase() {
        return wrap(helper.getReadableDatabase());
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public void onOpen(SQLiteDatabase db) {
    }

}
