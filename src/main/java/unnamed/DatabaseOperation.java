/*
 * Adapts Settings4.runOperation to DatabaseFunction. The database, key and name are captured up
 * front. apply casts its argument to SQLiteDatabase, passes it on with them, and returns null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseOperation implements DatabaseFunction {
    public final Settings4 database;
    public final RequestLoader key;
    public final String name;
    public DatabaseOperation (Settings4 database, RequestLoader key, String name){
        this.database = database;
        this.key = key;
        this.name = name;
    }

    @Override
    public final Object apply(Object db) {
        database.runOperation((SQLiteDatabase)db, key, name);
        return null;
    }
}
