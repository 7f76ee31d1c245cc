/*
 * Sets up the greenDAO schema at version 2 for four entity tables. The static helpers create or
 * drop every table in one pass, and the constructor registers the four DAO classes so that each
 * newSession call builds its DAOs from the same per-class configuration map and shares this
 * master's database.
 */
package me.lam.calculatorvault.database;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 2): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Handed to the superclass in the constructor as this master's schema version.
     */
    public static final int SCHEMA_VERSION = 2;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // NoteDao.createTable, for one, turns the flag into CREATE TABLE IF NOT EXISTS, so calling
        // this on a database that already has the table leaves it as it is.
        BookmarkDao.createTable(db, ifNotExists);
        ChosenFileDao.createTable(db, ifNotExists);
        ContactDao.createTable(db, ifNotExists);
        NoteDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        BookmarkDao.dropTable(db, ifExists);
        ChosenFileDao.dropTable(db, ifExists);
        ContactDao.dropTable(db, ifExists);
        NoteDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(BookmarkDao.class);
        registerDaoClass(ChosenFileDao.class);
        registerDaoClass(ContactDao.class);
        registerDaoClass(NoteDao.class);
    }

    public DaoSession newSession() {
        // Each call builds a new DaoSession, which clones every registered config and gives each
        // clone its own identity scope of the requested type.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
