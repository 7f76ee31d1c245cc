/*
 * Gives one session its own DAO for each of the four entity types. The constructor takes the
 * configurations the master registered, clones each one, sets up the clone's identity scope with
 * the requested type and builds the DAO on it. It then registers each DAO under its entity class
 * so the base session can route generic calls. clear() empties those four scopes, and the getters
 * return the same DAO instances for the whole life of the session.
 */
package me.lam.calculatorvault.database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per entity type, sharing the session's identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Session-owned clones of the master's configs, kept so that clear() can reach each identity
     * scope.
     */
    private final DaoConfig bookmarkDaoConfig;
    private final DaoConfig chosenFileDaoConfig;
    private final DaoConfig contactDaoConfig;
    private final DaoConfig noteDaoConfig;

    private final BookmarkDao bookmarkDao;
    private final ChosenFileDao chosenFileDao;
    private final ContactDao contactDao;
    private final NoteDao noteDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Working on a clone leaves the master's map entry unchanged, and initIdentityScope then
        // sets a scope on the clone alone. If the DAO class was never registered, get returns null
        // and clone() throws NullPointerException.
        bookmarkDaoConfig = daoConfigMap.get(BookmarkDao.class).clone();
        bookmarkDaoConfig.initIdentityScope(type);

        chosenFileDaoConfig = daoConfigMap.get(ChosenFileDao.class).clone();
        chosenFileDaoConfig.initIdentityScope(type);

        contactDaoConfig = daoConfigMap.get(ContactDao.class).clone();
        contactDaoConfig.initIdentityScope(type);

        noteDaoConfig = daoConfigMap.get(NoteDao.class).clone();
        noteDaoConfig.initIdentityScope(type);

        bookmarkDao = new BookmarkDao(bookmarkDaoConfig, this);
        chosenFileDao = new ChosenFileDao(chosenFileDaoConfig, this);
        contactDao = new ContactDao(contactDaoConfig, this);
        noteDao = new NoteDao(noteDaoConfig, this);

        // registerDao maps each entity class to its DAO in the base session, which is how generic
        // session calls such as insert(entity) find the right DAO.
        registerDao(Bookmark.class, bookmarkDao);
        registerDao(ChosenFile.class, chosenFileDao);
        registerDao(Contact.class, contactDao);
        registerDao(Note.class, noteDao);
    }

    /**
     * Drops the entity instances cached in all four scopes, so later loads build objects from the
     * rows again instead of handing back ones held from earlier queries.
     */
    public void clear() {
        bookmarkDaoConfig.clearIdentityScope();
        chosenFileDaoConfig.clearIdentityScope();
        contactDaoConfig.clearIdentityScope();
        noteDaoConfig.clearIdentityScope();
    }

    public BookmarkDao getBookmarkDao() {
        return bookmarkDao;
    }

    public ChosenFileDao getChosenFileDao() {
        return chosenFileDao;
    }

    public ContactDao getContactDao() {
        return contactDao;
    }

    public NoteDao getNoteDao() {
        return noteDao;
    }

}
