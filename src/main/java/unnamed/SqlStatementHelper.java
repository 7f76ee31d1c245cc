/*
 * Static helpers that store booleans, floats and ints through SQLite's long and double accessors,
 * read them back and list column names. Binds take 1-based parameter indexes and reads take
 * 0-based column indexes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.IntRange;
import org.jetbrains.annotations.NotNull;

public final class SqlStatementHelper {
    public static void bindBoolean(SqliteStatement sqliteStatement, @IntRange(from = 1) int index, boolean value) {
        // true binds 1 and false binds 0.
        sqliteStatement.bindLong(index, value ? 1 : 0);
    }

    public static void bindFloat(SqliteStatement sqliteStatement, @IntRange(from = 1) int index, float value) {
        sqliteStatement.bindDouble(index, (double) value);
    }

    public static void bindInt(SqliteStatement sqliteStatement, @IntRange(from = 1) int index, int value) {
        sqliteStatement.bindLong(index, (long) value);
    }

    public static boolean getBoolean(SqliteStatement sqliteStatement, @IntRange(from = 0) int index) {
        // Any nonzero value reads as true, so 2 or -1 both give true.
        return sqliteStatement.getLong(index) != 0;
    }

    public static float getFloat(SqliteStatement sqliteStatement, @IntRange(from = 0) int index) {
        // Narrowed from double, so values beyond float precision are rounded.
        return (float) sqliteStatement.getDouble(index);
    }

    @NotNull
    public static List getColumnNames(SqliteStatement sqliteStatement) {
        // Names come back in column order; a statement with zero columns gives an empty list.
        int columnCount = sqliteStatement.getColumnCount();
        ArrayList arrayList = new ArrayList(columnCount);
        for (int i = 0; i < columnCount; i++) {
            arrayList.add(sqliteStatement.getColumnName(i));
        }
        return arrayList;
    }

    public static int getInt(SqliteStatement sqliteStatement, @IntRange(from = 0) int index) {
        // The cast keeps only the low 32 bits, so 4294967297 reads as 1.
        return (int) sqliteStatement.getLong(index);
    }
}
