package net.zetetic.database.sqlcipher;

/**
 * Stand-in for SQLCipher's SQLiteDatabaseHook (net.zetetic:sqlcipher-android, whose native
 * library is built for Android only). NO ENCRYPTION: see SQLiteOpenHelper. Called around the
 * keying of each opened database.
 */
public interface SQLiteDatabaseHook {

    void preKey(SQLiteConnection connection);

    void postKey(SQLiteConnection connection);

}
