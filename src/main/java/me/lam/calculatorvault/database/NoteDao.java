/*
 * Maps Note objects to the NOTE table for greenDAO. The Properties order (id, content, datetime,
 * visible) is the contract the rest of the class relies on: both bindValues forms fill statement
 * slots 1 to 4 in that order, and both readEntity forms read cursor columns from offset in the
 * same order. After an insert, updateKeyAfterInsert copies the new row id back into the Note.
 */
package me.lam.calculatorvault.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NOTE".
 */
public class NoteDao extends AbstractDao<Note, Long> {

    public static final String TABLENAME = "NOTE";

    /**
     * Properties of entity Note.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal of each Property, 0 to 3, is the column index readEntity uses relative to
         * offset; reordering these without changing the SQL and the bind code would misread rows.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property Datetime = new Property(2, long.class, "datetime", false, "DATETIME");
        public final static Property Visible = new Property(3, boolean.class, "visible", false, "VISIBLE");
    }

    public NoteDao(DaoConfig config) {
        super(config);
    }

    public NoteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // An _id declared INTEGER PRIMARY KEY becomes SQLite's rowid, so a row inserted with a
        // null id gets a new one, which updateKeyAfterInsert then copies back. CONTENT is the only
        // column that may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CONTENT\" TEXT," + // 1: content
                "\"DATETIME\" INTEGER NOT NULL ," + // 2: datetime
                "\"VISIBLE\" INTEGER NOT NULL );"); // 3: visible
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Note entity) {
        // Clearing comes first because the statement is reused: a null id or content leaves its
        // slot unbound, which must read as NULL rather than as the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        stmt.bindLong(3, entity.getDatetime());
        // SQLite has no boolean type, so visible is stored as 1 or 0; readEntity maps any nonzero
        // value back to true.
        stmt.bindLong(4, entity.getVisible() ? 1L : 0L);
    }

    /**
     * Must stay identical to the DatabaseStatement form above, or the two insert paths would write
     * different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Note entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        stmt.bindLong(3, entity.getDatetime());
        stmt.bindLong(4, entity.getVisible() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 is _id; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Note readEntity(Cursor cursor, int offset) {
        // offset lets Note's columns start partway through a wider cursor, such as a join: with
        // offset 5, id is read from column 5 and content from column 6.
        Note entity = new Note( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
                cursor.getLong(offset + 2), // datetime
                cursor.getShort(offset + 3) != 0); // visible
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Note entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDatetime(cursor.getLong(offset + 2));
        entity.setVisible(cursor.getShort(offset + 3) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(Note entity, long rowId) {
        // Gives the entity the rowid SQLite assigned, so later update or delete calls can find the
        // row by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Note entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Note entity) {
        // Requires a non-null entity; getKey, by contrast, returns null for a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
