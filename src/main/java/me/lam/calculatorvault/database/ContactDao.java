/*
 * Maps Contact objects to and from the CONTACT table through greenDAO. createTable and dropTable
 * manage the schema, the two bindValues overloads copy an entity's twelve fields into a statement,
 * and readKey and readEntity turn a cursor row back into a key or a Contact. Everything depends on
 * one fixed column order, from _id at position 0 through NOTE at 11. That order is shared by the
 * Properties ordinals, the CREATE TABLE statement, the bind indexes (ordinal plus one) and the
 * cursor columns (offset plus ordinal). Adding or moving a field means changing all of these
 * together, and changing the table for databases that already exist.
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
 * DAO for table "CONTACT".
 */
public class ContactDao extends AbstractDao<Contact, Long> {

    /**
     * The unquoted table name, matching the quoted name used in the SQL below.
     */
    public static final String TABLENAME = "CONTACT";

    /**
     * Properties of entity Contact.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property carries its ordinal, Java type, field name, primary-key flag and column
         * name. Queries built from these resolve to the quoted column names in the table.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Nick = new Property(2, String.class, "nick", false, "NICK");
        public final static Property Phone = new Property(3, String.class, "phone", false, "PHONE");
        public final static Property Email = new Property(4, String.class, "email", false, "EMAIL");
        public final static Property Birthday = new Property(5, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Address = new Property(6, String.class, "address", false, "ADDRESS");
        public final static Property Facebook = new Property(7, String.class, "facebook", false, "FACEBOOK");
        public final static Property Twitter = new Property(8, String.class, "twitter", false, "TWITTER");
        /**
         * The column name puts an underscore at the camel-case boundary, so the weChat field is
         * stored in WE_CHAT, not WECHAT.
         */
        public final static Property WeChat = new Property(9, String.class, "weChat", false, "WE_CHAT");
        public final static Property Qq = new Property(10, String.class, "qq", false, "QQ");
        public final static Property Note = new Property(11, String.class, "note", false, "NOTE");
    }

    public ContactDao(DaoConfig config) {
        super(config);
    }

    public ContactDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column except _id is untyped TEXT with no NOT NULL, so any field may be stored as
        // NULL. Without AUTOINCREMENT, the id of the highest deleted row can be handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"NICK\" TEXT," + // 2: nick
                "\"PHONE\" TEXT," + // 3: phone
                "\"EMAIL\" TEXT," + // 4: email
                "\"BIRTHDAY\" TEXT," + // 5: birthday
                "\"ADDRESS\" TEXT," + // 6: address
                "\"FACEBOOK\" TEXT," + // 7: facebook
                "\"TWITTER\" TEXT," + // 8: twitter
                "\"WE_CHAT\" TEXT," + // 9: weChat
                "\"QQ\" TEXT," + // 10: qq
                "\"NOTE\" TEXT);"); // 11: note
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT\"";
        // With ifExists false, dropping a table that is not there makes the SQL fail.
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Contact entity) {
        // Statements can be reused across entities. Without this clear, a field skipped below for
        // being null would keep the previous contact's value instead of becoming NULL.
        stmt.clearBindings();

        // A null id stays unbound, so on insert SQLite assigns the next rowid. A set id is stored
        // as given and can conflict with an existing row.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            // Bind indexes start at 1, one above the ordinal: name, ordinal 1, binds at 2, and
            // note, ordinal 11, binds at 12.
            stmt.bindString(2, name);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(3, nick);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(6, birthday);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(7, address);
        }

        String facebook = entity.getFacebook();
        if (facebook != null) {
            stmt.bindString(8, facebook);
        }

        String twitter = entity.getTwitter();
        if (twitter != null) {
            stmt.bindString(9, twitter);
        }

        String weChat = entity.getWeChat();
        if (weChat != null) {
            stmt.bindString(10, weChat);
        }

        String qq = entity.getQq();
        if (qq != null) {
            stmt.bindString(11, qq);
        }

        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(12, note);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Contact entity) {
        // Same twelve bindings for a plain Android statement; this must stay identical to the
        // DatabaseStatement overload.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(3, nick);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(6, birthday);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(7, address);
        }

        String facebook = entity.getFacebook();
        if (facebook != null) {
            stmt.bindString(8, facebook);
        }

        String twitter = entity.getTwitter();
        if (twitter != null) {
            stmt.bindString(9, twitter);
        }

        String weChat = entity.getWeChat();
        if (weChat != null) {
            stmt.bindString(10, weChat);
        }

        String qq = entity.getQq();
        if (qq != null) {
            stmt.bindString(11, qq);
        }

        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(12, note);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read, at offset + 0, so the other eleven columns need not be
        // fetched.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Contact readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order. With offset 2, for example, the id comes from
        // column 2, name from 3 and note from 13.
        Contact entity = new Contact( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nick
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // phone
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // email
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // birthday
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // address
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // facebook
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // twitter
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // weChat
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // qq
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11)); // note
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Contact entity, int offset) {
        // Overwrites all twelve fields of an existing object, so a NULL column clears a field the
        // object already held instead of keeping it.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNick(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBirthday(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAddress(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFacebook(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTwitter(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setWeChat(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setQq(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setNote(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(Contact entity, long rowId) {
        // Writes the rowid SQLite returned into the contact, which makes hasKey true from then on.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Contact entity) {
        // Gives null for a null entity as well as for one not yet stored.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Contact entity) {
        // The entity must not be null here. Only a null id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows existing rows to be changed through update calls on this DAO.
        return true;
    }

}
