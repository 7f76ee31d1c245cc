/*
 * Drops one named table when applied; apply treats its argument as an SQLiteDatabase and always
 * returns null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class TableDropAction implements DatabaseFunction {
    public final String tableName;

    public TableDropAction(Settings4 settings4, String str) {
        this.tableName = str;
    }

    @Override
    public final Object apply(Object db) {
        Settings4.dropTable((SQLiteDatabase) db, this.tableName);
        return null;
    }
}
