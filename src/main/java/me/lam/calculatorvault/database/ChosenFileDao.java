/*
 * Maps ChosenFile objects to and from the CHOSEN_FILE table through greenDAO. The static methods
 * create and drop the table, bindValues copies an entity into a statement, and readKey and
 * readEntity copy a cursor row back out. The Properties ordinals, the CREATE TABLE order, bind
 * indexes and cursor offsets all follow one column order: id, path, extension. A change to one
 * must be made in all of them.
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
 * DAO for table "CHOSEN_FILE".
 */
public class ChosenFileDao extends AbstractDao<ChosenFile, Long> {

    public static final String TABLENAME = "CHOSEN_FILE";

    /**
     * Properties of entity ChosenFile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the primary key mapped to _id. Path at ordinal 1 is bound at index 2 and read from
         * cursor column offset + 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
        public final static Property Extension = new Property(2, String.class, "extension", false, "EXTENSION");
    }

    public ChosenFileDao(DaoConfig config) {
        super(config);
    }

    public ChosenFileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Without AUTOINCREMENT, SQLite may reuse the id of a deleted row once it was the highest.
        // An id set on the entity before insert is stored as given.
        db.execSQL("CREATE TABLE " + constraint + "\"CHOSEN_FILE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PATH\" TEXT," + // 1: path
                "\"EXTENSION\" TEXT);"); // 2: extension
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHOSEN_FILE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChosenFile entity) {
        // Clearing matters because statements can be reused: a skipped null field would otherwise
        // keep the previous entity's value rather than becoming NULL.
        stmt.clearBindings();

        // A null id stays unbound, which SQLite treats as NULL and replaces with a new rowid on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }

        String extension = entity.getExtension();
        if (extension != null) {
            stmt.bindString(3, extension);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChosenFile entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }

        String extension = entity.getExtension();
        if (extension != null) {
            stmt.bindString(3, extension);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ChosenFile readEntity(Cursor cursor, int offset) {
        // Reads columns relative to offset. With offset 0, id comes from column 0, path from 1 and
        // extension from 2. A NULL column becomes a null field rather than a default value.
        ChosenFile entity = new ChosenFile( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // path
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)); // extension
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChosenFile entity, int offset) {
        // Fills an existing object in place, overwriting all three fields, so a NULL column clears
        // a field the object already had.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setExtension(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(ChosenFile entity, long rowId) {
        // Copies the new rowid into the entity, so a later update or delete of the same object
        // finds its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChosenFile entity) {
        // A null entity yields a null key here.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChosenFile entity) {
        // The entity must not be null here. Only a null id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
