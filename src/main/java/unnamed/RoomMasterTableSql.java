/*
 * SQL strings for a one-row table that keeps a single identity hash under row id 42: create the
 * table, read the hash, and write it.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public class RoomMasterTableSql {
    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)";
    public static final String EMPTY = "";
    // This matches the literal 42 used inside the SQL statements below.
    public static final String MASTER_ID = "42";
    public static final String MASTER_TABLE = "room_master_table";
    public static final String MASTER_TABLE_NAME = "room_master_table";
    public static final String SELECT_IDENTITY_HASH_SQL = "SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1";
    public static final String COLUMN_IDENTITY_HASH = "identity_hash";

    public static String insertIdentityHashSql(String newIdentityHash) {
        // INSERT OR REPLACE on the primary key keeps one row: writing a new hash replaces the old
        // one instead of adding a row.
        return "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + newIdentityHash + "')";
    }
}
