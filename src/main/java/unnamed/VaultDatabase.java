/*
 * Keeps one process-wide greenDAO database, encrypted with SQLCipher, that is opened on a
 * background thread and handed out through a singleton guarded by LOCK_MONITOR. The constructor
 * takes the database path from shared preferences, keyed per role folder: a file in the
 * StoragePaths backup directory when storage is mounted and permitted, otherwise a bare file name.
 * In that case it also keeps two-way copies: the app-directory database files seed the backup
 * directory, and a file watcher copies each modified backup database back into the app directory.
 * Query, export and import helpers wait for the instance off the main thread, bind their work to
 * the host's lifecycle and deliver results on the main thread. A query that hits a SQLite error,
 * or an import, closes the database and rebuilds it through resetDatabase and initAsync, and
 * callers poll the resetting flag or wait on the monitor until that finishes.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.SQLException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import me.lam.calculatorvault.Native;
import me.lam.calculatorvault.StoragePaths;
import me.lam.calculatorvault.activity.BaseActivity;
import me.lam.calculatorvault.database.BookmarkDao;
import me.lam.calculatorvault.database.ChosenFileDao;
import me.lam.calculatorvault.database.ContactDao;
import me.lam.calculatorvault.database.DaoMaster;
import me.lam.calculatorvault.database.DaoSession;
import me.lam.calculatorvault.database.NoteDao;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;
import net.zetetic.database.sqlcipher.SQLiteConnection;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;
import net.zetetic.database.sqlcipher.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Holds the master and session of one opened database; the static members around it manage which
 * instance is current and how it is rebuilt.
 */
public final class VaultDatabase {

    /**
     * Because Java interns string literals, any code that synchronizes on the same literal shares
     * this monitor with instance, resetting and the waiters.
     */
    public static final String LOCK_MONITOR = "LOCK";

    /**
     * Boolean preference that is set once, after the constructor has removed every stored
     * database-path key.
     */
    public static final String MIGRATE_PATH_KEY = "migrate-database-path";

    /**
     * Only a prefix: the real key appends "-" and the role folder id, so each role keeps its own
     * path, for example "database-path-" plus that id.
     */
    public static final String DATABASE_PATH_KEY = "database-path";

    /**
     * Serves as the bare database name and as the suffix test for copying and watching; the
     * constructor deletes names that start with it but end differently, such as
     * database.db.1700000000000.
     */
    public static final String DATABASE_FILE_NAME = "database.db";

    /**
     * Export replaces the last extension of the stored path with this, so /dir/database.db is
     * exported as /dir/database.vault.
     */
    public static final String VAULT_EXTENSION = ".vault";

    /**
     * Set only under LOCK_MONITOR, by the initAsync subscriber, clearInstance and resetDatabase;
     * null until the first build succeeds and again during a reset.
     */
    private static VaultDatabase instance;

    /**
     * Watcher on the backup directory that the constructor creates. It is null when the path is a
     * bare name or the app directory could not be made, and resetDatabase unsubscribes it before
     * rebuilding.
     */
    public static Subscription subscription;

    /**
     * Set true by resetDatabase and cleared when initAsync succeeds or fails; volatile so the
     * polling loop in importDatabase sees the change without taking the lock.
     */
    private static volatile boolean resetting;

    static {
        // Turns off greenDAO's logging of SQL text and bound values for every query builder in the
        // process.
        QueryBuilder.LOG_SQL = false;
        QueryBuilder.LOG_VALUES = false;
    }

    /**
     * Query step of runDaoQuery: it receives the DAO for the entity class and runs on the io
     * scheduler, so it may block on the database.
     */
    public interface ResultMapper<T, R> extends Func1<T, R> {

        @Override
        R call(T result);

    }

    /**
     * Result may be null: runDaoQuery maps any failure to null, and the export and import steps
     * return null when an archive step or file operation fails.
     */
    public interface ResultConsumer<T> extends Action1<T> {

        @Override
        void call(@Nullable T result);

    }

    /**
     * Plain Android open helper that sends onCreate, onOpen and onUpgrade to Database-level hooks.
     * It also lazily builds an EncryptedOpenHelper that sends the same hooks back to this object,
     * so subclasses write their schema logic once for both paths.
     */
    public static abstract class BaseOpenHelper extends android.database.sqlite.SQLiteOpenHelper {

        /**
         * Implemented by EncryptedOpenHelper; lets getEncryptedHelper return the SQLCipher helper
         * without callers depending on its type.
         */
        public interface DatabaseProvider {

            Database getWritableDb();

            Database getReadableDb();

        }

        private final Context context;

        /**
         * Null for the constructors without a password; passed unchanged to EncryptedOpenHelper.
         */
        private final String password;

        /**
         * Created on the first getEncryptedHelper call and reused afterwards.
         */
        private DatabaseProvider encryptedHelper;

        /**
         * Read only when the encrypted helper is first built, so setLoadNativeLibrary must be
         * called before that to have any effect.
         */
        private boolean loadNativeLibrary = true;

        private final String databaseName;

        /**
         * Kept so the encrypted helper reports the same schema version to onUpgradeSchema as the
         * plain one.
         */
        private final int version;

        /**
         * Delegates to the five-argument constructor with a null cursor factory.
         */
        public BaseOpenHelper(final Context context, final String databaseName, final String password, final int version) {
            this(context, databaseName, password, null, version);
        }

        /**
         * Both password and factory are null, so the plain and encrypted helpers open the file
         * without a key.
         */
        public BaseOpenHelper(final Context context, final String databaseName, final int version) {
            this(context, databaseName, null, null, version);
        }

        /**
         * Error-handler variant; password stays null, so the encrypted helper gets no key.
         */
        @SuppressLint("NewApi")
        public BaseOpenHelper(final Context context, final String databaseName,
                              final android.database.sqlite.SQLiteDatabase.CursorFactory factory, final int version,
                              final DatabaseErrorHandler errorHandler) {
            super(context, databaseName, factory, version, errorHandler);
            this.context = context;
            password = null;
            this.databaseName = databaseName;
            this.version = version;
        }

        /**
         * Same as the previous constructor but keeps the password for the encrypted helper.
         */
        @SuppressLint("NewApi")
        public BaseOpenHelper(final Context context, final String databaseName, final String password,
                              final android.database.sqlite.SQLiteDatabase.CursorFactory factory,
                              final int version, final DatabaseErrorHandler errorHandler) {
            super(context, databaseName, factory, version, errorHandler);
            this.context = context;
            this.password = password;
            this.databaseName = databaseName;
            this.version = version;
        }

        public BaseOpenHelper(final Context context, final String databaseName,
                              final android.database.sqlite.SQLiteDatabase.CursorFactory factory,
                              final int version) {
            super(context, databaseName, factory, version);
            this.context = context;
            password = null;
            this.databaseName = databaseName;
            this.version = version;
        }

        public BaseOpenHelper(final Context context, final String databaseName, final String password,
                              final android.database.sqlite.SQLiteDatabase.CursorFactory factory,
                              final int version) {
            super(context, databaseName, factory, version);
            this.context = context;
            this.password = password;
            this.databaseName = databaseName;
            this.version = version;
        }

        /**
         * Each call makes a new wrapper; the wrapper holds no state of its own, so several
         * wrappers over one database act the same.
         */
        public Database wrapStandardDatabase(final android.database.sqlite.SQLiteDatabase db) {
            return new StandardDatabase(db);
        }

        /**
         * The reflective class check turns a missing SQLCipher dependency into a DaoException with
         * an explanatory message. Any exception thrown while constructing the helper is wrapped in
         * DaoException, and the field stays null so a later call tries again.
         */
        public final DatabaseProvider getEncryptedHelper() {
            if (encryptedHelper == null) {
                try {
                    Class.forName("net.zetetic.database.sqlcipher.SQLiteOpenHelper");
                } catch (ClassNotFoundException e) {
                    throw new DaoException(
                            "Using an encrypted database requires SQLCipher, make sure to add it to dependencies: https://greenrobot.org/greendao/documentation/database-encryption/");
                }

                try {
                    encryptedHelper = new EncryptedOpenHelper(this, context, databaseName, password, version, loadNativeLibrary);
                } catch (Exception e) {
                    throw new DaoException(e);
                }
            }
            return encryptedHelper;
        }

        /**
         * Opens the file through the plain Android helper, so no key is applied.
         */
        public Database getReadableDatabaseWrapper() {
            return wrapStandardDatabase(getReadableDatabase());
        }

        public Database getWritableDatabaseWrapper() {
            return wrapStandardDatabase(getWritableDatabase());
        }

        /**
         * Goes through the SQLCipher helper; the first call builds it and may load the native
         * library.
         */
        public Database getEncryptedReadableDatabase() {
            return getEncryptedHelper().getReadableDb();
        }

        /**
         * Default hooks do nothing; DaoSchemaHelper and VersionedOpenHelper override creation and
         * upgrade.
         */
        public void onOpenDatabase(Database database) {
        }

        public void onCreateSchema(Database database) {
        }

        public Database getEncryptedWritableDatabase() {
            return getEncryptedHelper().getWritableDb();
        }

        public void onUpgradeSchema(Database database, int oldVersion, int newVersion) {
        }

        /**
         * Has no effect once getEncryptedHelper has built the helper.
         */
        public void setLoadNativeLibrary(boolean loadNativeLibrary) {
            this.loadNativeLibrary = loadNativeLibrary;
        }

        /**
         * Called by the Android helper only when the file has no schema yet; the wrapper lets
         * subclasses run greenDAO code against it.
         */
        @Override
        public void onCreate(final android.database.sqlite.SQLiteDatabase db) {
            onCreateSchema(wrapStandardDatabase(db));
        }

        @Override
        public void onOpen(final android.database.sqlite.SQLiteDatabase db) {
            onOpenDatabase(wrapStandardDatabase(db));
        }

        @Override
        public void onUpgrade(final android.database.sqlite.SQLiteDatabase db, final int oldVersion, final int newVersion) {
            onUpgradeSchema(wrapStandardDatabase(db), oldVersion, newVersion);
        }
    }

    /**
     * Fixes the version at DaoMaster.SCHEMA_VERSION, so opening a file with a lower stored version
     * calls onUpgradeSchema.
     */
    public static abstract class VersionedOpenHelper extends BaseOpenHelper {

        public VersionedOpenHelper(final Context context, final String databaseName, final String password) {
            super(context, databaseName, password, DaoMaster.SCHEMA_VERSION);
        }

        public VersionedOpenHelper(final Context context, final String databaseName,
                                   final android.database.sqlite.SQLiteDatabase.CursorFactory factory) {
            super(context, databaseName, factory, DaoMaster.SCHEMA_VERSION);
        }

        public VersionedOpenHelper(final Context context, final String databaseName) {
            super(context, databaseName, DaoMaster.SCHEMA_VERSION);
        }

        @Override
        public void onCreateSchema(final Database database) {
            Log.i("greenDAO", "Creating tables for schema version 2");
            // With false, greenDAO issues plain CREATE TABLE statements; this runs only when the
            // helper reports a new database, so the tables cannot already exist.
            DaoMaster.createAllTables(database, false);
        }

    }

    /**
     * SQLCipher open helper keyed with the password. It hands schema events back to the owning
     * BaseOpenHelper, so DaoSchemaHelper's creation and migration run on the encrypted file.
     */
    public static class EncryptedOpenHelper extends SQLiteOpenHelper implements BaseOpenHelper.DatabaseProvider {

        private final BaseOpenHelper helper;

        public EncryptedOpenHelper(final BaseOpenHelper baseHelper, final Context context, final String name, final String password, final int version,
                                   final boolean loadNativeLibrary) {
            // Null cursor factory and error handler; the hook below runs on every connection the
            // helper keys.
            super(context, name, password, null, version, 0, null, new SQLiteDatabaseHook() {
                @Override
                public void postKey(final SQLiteConnection connection) {
                    // postKey runs after the key is applied. These settings must match the ones
                    // the file was written with, or existing files fail to open, so changing any
                    // of them breaks every stored database.
                    connection.execute("PRAGMA cipher_compatibility = 3;", null, null);
                    connection.execute("PRAGMA cipher_page_size = 1024;", null, null);
                    connection.execute("PRAGMA kdf_iter = 64000;", null, null);
                    connection.execute("PRAGMA cipher_hmac_algorithm = HMAC_SHA1;", null, null);
                    connection.execute("PRAGMA cipher_kdf_algorithm = PBKDF2_HMAC_SHA1;", null, null);
                }

                @Override
                public void preKey(final SQLiteConnection connection) {
                }
            }, false);
            this.helper = baseHelper;
            // Loaded after super returns; the database itself is opened later, in getWritableDb or
            // getReadableDb.
            if (loadNativeLibrary) {
                System.loadLibrary("sqlcipher");
            }
        }

        @Override
        public Database getWritableDb() {
            // Opens or creates the database with the key and wraps it for greenDAO; open failures
            // such as a wrong key surface here.
            return wrapDatabase(getWritableDatabase());
        }

        @Override
        public Database getReadableDb() {
            return wrapDatabase(getReadableDatabase());
        }

        /**
         * Each call makes a new DatabaseWrapper over the same SQLCipher database.
         */
        public final Database wrapDatabase(final SQLiteDatabase db) {
            return new DatabaseWrapper(db);
        }

        /**
         * Forwarding to the owning helper means the schema logic lives in one class whatever
         * helper opened the file.
         */
        @Override
        public void onCreate(final SQLiteDatabase db) {
            helper.onCreateSchema(wrapDatabase(db));
        }

        @Override
        public void onOpen(final SQLiteDatabase db) {
            helper.onOpenDatabase(wrapDatabase(db));
        }

        @Override
        public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            helper.onUpgradeSchema(wrapDatabase(db), oldVersion, newVersion);
        }
    }

    /**
     * Adapts a compiled SQLCipher statement to greenDAO's statement interface by plain delegation,
     * with indexes passed through unchanged.
     */
    public static class StatementWrapper implements DatabaseStatement {

        private final SQLiteStatement statement;

        public StatementWrapper(final SQLiteStatement statement) {
            this.statement = statement;
        }

        @Override
        public void bindBlob(final int index, final byte[] value) {
            statement.bindBlob(index, value);
        }

        @Override
        public void bindDouble(final int index, final double value) {
            statement.bindDouble(index, value);
        }

        @Override
        public void bindLong(final int index, final long value) {
            statement.bindLong(index, value);
        }

        @Override
        public void bindNull(final int index) {
            statement.bindNull(index);
        }

        @Override
        public void bindString(final int index, final String value) {
            statement.bindString(index, value);
        }

        @Override
        public void clearBindings() {
            statement.clearBindings();
        }

        @Override
        public void close() {
            statement.close();
        }

        @Override
        public void execute() {
            statement.execute();
        }

        @Override
        public long executeInsert() {
            return statement.executeInsert();
        }

        /**
         * Exposes the SQLCipher statement itself, not an Android one.
         */
        @Override
        public Object getRawStatement() {
            return statement;
        }

        @Override
        public long simpleQueryForLong() {
            return statement.simpleQueryForLong();
        }

    }

    /**
     * Adapts a SQLCipher database to greenDAO's Database interface by delegation, so DAOs built by
     * DaoMaster run on the encrypted connection.
     */
    public static class DatabaseWrapper implements Database {

        private final SQLiteDatabase database;

        public DatabaseWrapper(final SQLiteDatabase database) {
            this.database = database;
        }

        public SQLiteDatabase getSqliteDatabase() {
            return database;
        }

        @Override
        public void beginTransaction() {
            database.beginTransaction();
        }

        @Override
        public void close() {
            database.close();
        }

        @Override
        public DatabaseStatement compileStatement(final String sql) {
            return new StatementWrapper(database.compileStatement(sql));
        }

        @Override
        public void endTransaction() {
            database.endTransaction();
        }

        @Override
        public void execSQL(final String sql) throws SQLException {
            database.execSQL(sql);
        }

        /**
         * Returns the SQLCipher database; code that casts this to Android's SQLiteDatabase gets a
         * ClassCastException.
         */
        @Override
        public Object getRawDatabase() {
            return database;
        }

        @Override
        public boolean inTransaction() {
            return database.inTransaction();
        }

        @Override
        public boolean isDbLockedByCurrentThread() {
            return database.isDbLockedByCurrentThread();
        }

        @Override
        public boolean isOpen() {
            return database.isOpen();
        }

        @Override
        public Cursor rawQuery(final String sql, final String[] selectionArgs) {
            return database.rawQuery(sql, selectionArgs);
        }

        @Override
        public void setTransactionSuccessful() {
            database.setTransactionSuccessful();
        }

        @Override
        public void execSQL(final String sql, final Object[] bindArgs) throws SQLException {
            database.execSQL(sql, bindArgs);
        }

    }

    /**
     * Built at the end of the constructor over the encrypted writable database; resetDatabase
     * closes its database.
     */
    public final DaoMaster daoMaster;

    /**
     * Session shared by all callers; resetDatabase clears its cache before closing the database.
     */
    public final DaoSession daoSession;

    /**
     * Final schema helper for the vault; its upgrade hands the four DAO classes to MigrationHelper
     * and does not consult oldVersion or newVersion.
     */
    public static final class DaoSchemaHelper extends VersionedOpenHelper {

        public DaoSchemaHelper(final Context context, final String databaseName, final String password) {
            super(context, databaseName, password);
        }

        @Override
        public void onUpgradeSchema(final Database database, final int oldVersion, final int newVersion) {
            MigrationHelper.migrate(database, BookmarkDao.class, ChosenFileDao.class, ContactDao.class, NoteDao.class);
        }

    }

    // Emits the database files modified inside the watched directory.
    public static final class WatchedFileObserver implements Observable.OnSubscribe<File> {

        /**
         * FileObserver reports names relative to the watched directory, so this path is prefixed
         * to each name to build the emitted file.
         */
        private final String watchedPath;

        public WatchedFileObserver(final String watchedPath) {
            this.watchedPath = watchedPath;
        }

        @Override
        public void call(final Subscriber<? super File> subscriber) {
            // Watches only modify events, so a single save can fire many times; the consumer in
            // the constructor debounces them.
            final FileObserver observer = new FileObserver(watchedPath, FileObserver.MODIFY) {

                @Override
                public void onEvent(final int event, final String path) {
                    // Events can arrive with a null or empty name; those and events after
                    // unsubscribe are ignored.
                    if (subscriber.isUnsubscribed() || TextUtils.isEmpty(path)) {
                        return;
                    }
                    // Matches names ending in the database name, so database.db is emitted but
                    // database.db-journal is not.
                    if (path.endsWith(DATABASE_FILE_NAME) && !subscriber.isUnsubscribed()) {
                        try {
                            // Exceptions thrown by onNext are printed here, so they stay out of
                            // the observer's event thread.
                            subscriber.onNext(new File(watchedPath + File.separator + path));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            try {
                // If starting fails, the stack trace is printed and the subscriber simply gets no
                // events.
                observer.startWatching();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Unsubscribing this stops the observer; it is the only link between the Rx chain and
            // the OS watch.
            final Subscription subscription = new Subscription() {

                @Override
                public boolean isUnsubscribed() {
                    return false;
                }

                @Override
                public void unsubscribe() {
                    try {
                        observer.stopWatching();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // Attaching it to the subscriber means unsubscribing the chain, as resetDatabase does,
            // also stops the file watch.
            subscriber.add(subscription);
        }
    }

    /**
     * Does file I/O and opens the encrypted database, so it refuses to run on the main thread;
     * initAsync runs it on the io scheduler.
     */
    private VaultDatabase(final Application application) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new RuntimeException("Can't perform file I/O operation on main thread.");
        }
        // The backup directory is fetched before any preference work because the path choice and
        // the copy conditions below both need it.
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
        final File backupDirectory = StoragePaths.getInstance().getBackupDirectory(application);
        // Runs once per preferences store: removes every key starting with the path prefix,
        // per-role keys included, then sets the flag so the paths stored afterwards are kept.
        if (!preferences.getBoolean(MIGRATE_PATH_KEY, false)) {
            for (final String key : preferences.getAll().keySet()) {
                if (key != null && key.startsWith(DATABASE_PATH_KEY)) {
                    preferences.edit().remove(key).apply();
                }
            }
            preferences.edit().putBoolean(MIGRATE_PATH_KEY, true).apply();
        }
        // Reads the path for the current role only, for example the value under "database-path-"
        // plus the role folder id.
        String storedPath = preferences.getString(DATABASE_PATH_KEY + "-" + StoragePaths.getInstance().getRoleFolderId(), null);
        // No stored path yet: the path is chosen once and saved, so later launches reuse it even
        // if storage becomes unavailable.
        if (TextUtils.isEmpty(storedPath)) {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                // A plain file where the backup directory should be is deleted so mkdirs can
                // create the directory.
                if (backupDirectory.exists() && backupDirectory.isFile()) {
                    deleteRecursively(backupDirectory);
                }
                // If the directory cannot be made, the bare name is used and the database is not
                // kept in the backup directory.
                if (backupDirectory.exists() || backupDirectory.mkdirs()) {
                    storedPath = new File(backupDirectory, DATABASE_FILE_NAME).getPath();
                } else {
                    storedPath = DATABASE_FILE_NAME;
                }
            } else {
                storedPath = DATABASE_FILE_NAME;
            }
            // The choice is stored for this role before the permission check below, so a later
            // grant lets the same path be used.
            preferences.edit().putString(DATABASE_PATH_KEY + "-" + StoragePaths.getInstance().getRoleFolderId(), storedPath).apply();
        }
        // Only a full path needs storage access: API 30 and above require all-files access, older
        // versions require both read and write grants.
        boolean allPermitted = true;
        if (hasPathSeparator(storedPath)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                allPermitted = Environment.isExternalStorageManager();
            } else {
                allPermitted = ContextCompat.checkSelfPermission(application, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(application, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            }
        }
        // Without access this run falls back to the bare name; the stored preference keeps the
        // full path for later runs.
        if (!allPermitted) {
            storedPath = DATABASE_FILE_NAME;
        }
        // App data directory from StoragePaths; it holds the copies that the watcher writes and
        // that import replaces.
        final File baseDirectory = new File(getVaultDirectoryPath(application));
        final File backupFileDatabase = new File(backupDirectory, DATABASE_FILE_NAME);

        // The || chain short-circuits, and its later clauses create or delete files, so their
        // order matters. Copying happens when the backup directory lacks a database while the app
        // directory has files, when the backup directory was just created or rebuilt, when a
        // directory blocked the backup database file, or during a reset.
        if ((hasPathSeparator(storedPath) && baseDirectory.exists() && baseDirectory.isDirectory() && baseDirectory.list().length > 0
                && backupDirectory.exists() && backupDirectory.isDirectory() && !backupFileDatabase.exists()) || (!backupDirectory.exists() && backupDirectory.mkdirs())
                || (backupDirectory.exists() && backupDirectory.isFile() && deleteRecursively(backupDirectory) && backupDirectory.mkdirs())
                || (backupFileDatabase.exists() && backupFileDatabase.isDirectory() && deleteRecursively(backupFileDatabase)) || resetting) {
            // Overwrites backup files of the same name. During a reset after an import, this
            // carries the imported app-directory file into the backup directory the database opens
            // from.
            copyFilesWithSuffix(baseDirectory, backupDirectory, DATABASE_FILE_NAME);
        }
        // The markers, leftover deletion and watcher below apply only when the database lives at a
        // full path.
        if (hasPathSeparator(storedPath)) {
            // Marker names are the app label with spaces removed plus a notice; failing to create
            // any marker throws and aborts construction, so initAsync reports a failure.
            final File importantFolderMarker = new File(StoragePaths.getInstance().getRootDirectory(application),
                    application.getString(application.getApplicationInfo().labelRes).replace(" ", "") + ",important_folder,dont_move");
            if (!importantFolderMarker.exists()) {
                try {
                    importantFolderMarker.createNewFile();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            final File backupNoticeMarker = new File(StoragePaths.getInstance().getRootDirectory(application),
                    application.getString(application.getApplicationInfo().labelRes).replace(" ", "") + ",please_backup_all_files_when_in_need");
            if (!backupNoticeMarker.exists()) {
                try {
                    backupNoticeMarker.createNewFile();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            // A .nomedia file tells Android's media scanner to skip the root directory.
            final File noMediaFile = new File(StoragePaths.getInstance().getRootDirectory(application), ".nomedia");
            if (!noMediaFile.exists()) {
                try {
                    noMediaFile.createNewFile();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            // A plain file where the app directory should be is deleted; mkdir, unlike mkdirs,
            // needs the parent to exist already.
            if (baseDirectory.exists() && baseDirectory.isFile()) {
                deleteRecursively(baseDirectory);
            }
            if (baseDirectory.exists() || baseDirectory.mkdir()) {
                // Deletes names that start with the database name but end differently, such as
                // database.db.1700000000000 left by backupFile or an import, and suffixed files
                // like database.db-journal.
                for (final File file : baseDirectory.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(final File file, final String filename) {
                        return filename.startsWith(DATABASE_FILE_NAME) && !filename.endsWith(DATABASE_FILE_NAME);
                    }
                })) {
                    deleteRecursively(file);
                }
                // Copies database files modified in the backup directory back into the app directory.
                subscription = Observable.create(new WatchedFileObserver(backupDirectory.getPath())).debounce(1L, TimeUnit.SECONDS)
                        .observeOn(Schedulers.io()).doOnError(new Action1<Throwable>() {
                            @Override
                            public void call(final Throwable error) {
                                if (error != null) {
                                    error.printStackTrace();
                                }
                            }
                        }).onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
                            @Override
                            public Observable<? extends File> call(final Throwable error) {
                                if (error != null) {
                                    error.printStackTrace();
                                }
                                // Any error in the watch chain ends it silently; it is not
                                // restarted until the next construction.
                                return Observable.empty();
                            }
                        }).subscribe(new Action1<File>() {
                            @Override
                            public void call(final File result) {
                                // Runs on io once the one-second debounce settles, so writes at
                                // 0.0, 0.4 and 0.9 s give one copy about 1.9 s in, into the app
                                // directory.
                                backupFile(result, baseDirectory);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(final Throwable error) {
                                if (error != null) {
                                    error.printStackTrace();
                                }
                            }
                        });
            } else {
                // App directory unusable, so there is nothing to copy into and no watcher.
                subscription = null;
            }
        } else {
            subscription = null;
        }
        // The password comes from Native; the helper opens the SQLCipher database at
        // storedPath with schema version 2.
        daoMaster = new DaoMaster(new DaoSchemaHelper(application, storedPath, Native.getPassword(application)).getEncryptedWritableDatabase());
        // One session per instance; every DAO lookup in runDaoQuery goes through it.
        daoSession = daoMaster.newSession();
    }

    /**
     * Replaces targetDir/name with a copy of file by writing a timestamped copy first and then
     * renaming it over the old file. For example, backup/database.db becomes
     * app/database.db.1700000000000 and is then renamed to app/database.db.
     */
    private static void backupFile(final File file, final File targetDir) {
        if (file == null || !file.exists() || !file.isFile()) {
            return;
        }
        // Throws RuntimeException if the copy fails, which ends the watch chain.
        final File backupFile = copyFileWithTimestamp(file, targetDir);
        if (backupFile != null && backupFile.exists() && backupFile.isFile()) {
            // Cutting at the last dot drops only the millisecond suffix, since the suffix itself
            // has no dot.
            final File originalFile = new File(backupFile.getPath().substring(0, backupFile.getPath().lastIndexOf(".")));
            if (originalFile.exists()) {
                deleteRecursively(originalFile);
            }
            // The rename result is not checked; if it fails, the timestamped copy stays until the
            // next construction deletes it.
            backupFile.renameTo(originalFile);
        }
    }

    /**
     * Only starts a build when no instance exists. Construction runs off the caller's thread; on
     * success the instance is published, resetting is cleared and waiters are woken under the
     * lock. A failure is logged, resetting is cleared and waiters are woken; instance stays null.
     */
    public static void initAsync(final Application application) {
        // The null check and the chain setup happen under the lock, but the lock is released
        // before construction runs on io.
        synchronized (LOCK_MONITOR) {
            if (instance == null) {
                Observable.create(new Observable.OnSubscribe<VaultDatabase>() {
                    @Override
                    public void call(final Subscriber<? super VaultDatabase> subscriber) {
                        subscriber.onStart();
                        try {
                            // Any exception from the constructor, including the main-thread check
                            // and marker creation, becomes onError.
                            subscriber.onNext(new VaultDatabase(application));
                            subscriber.onCompleted();
                        } catch (Exception e) {
                            subscriber.onError(e);
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(Schedulers.computation()).doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(final Throwable error) {
                        if (error != null) {
                            error.printStackTrace();
                        }
                    }
                }).onErrorResumeNext(new Func1<Throwable, Observable<? extends VaultDatabase>>() {
                    // Errors end here as an empty completion, so the success subscriber below
                    // never sees null.
                    @Override
                    public Observable<? extends VaultDatabase> call(final Throwable error) {
                        if (error != null) {
                            error.printStackTrace();
                        }
                        // Waking the waiters matters: waitForInstance threads see instance still
                        // null and throw instead of blocking forever after a failed build.
                        synchronized (LOCK_MONITOR) {
                            resetting = false;
                            LOCK_MONITOR.notifyAll();
                        }
                        return Observable.empty();
                    }
                }).subscribe(new Action1<VaultDatabase>() {
                    @Override
                    public void call(final VaultDatabase result) {
                        // The instance is published before the waiters are notified, so every
                        // waiter that wakes sees the new value.
                        synchronized (LOCK_MONITOR) {
                            instance = result;
                            resetting = false;
                            LOCK_MONITOR.notifyAll();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(final Throwable error) {
                        if (error != null) {
                            error.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Waiters woken here cannot run until the lock is released, by which time instance is null, so
     * their waitForInstance throws.
     */
    public static void clearInstance() {
        synchronized (LOCK_MONITOR) {
            LOCK_MONITOR.notifyAll();
            instance = null;
        }
    }

    /**
     * Copies file into targetDir under its name plus "." and the current milliseconds and returns
     * that file; the source is left untouched.
     */
    private static File copyFileWithTimestamp(final File file, final File targetDir) {
        InputStream in = null;
        OutputStream out = null;
        try {
            // Two calls in the same millisecond would produce the same name, and the second would
            // overwrite the first copy.
            final File backupFile = new File(targetDir, file.getName() + "." + System.currentTimeMillis());
            in = new FileInputStream(file);
            out = new FileOutputStream(backupFile);
            final byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop; the 1024-byte buffer only
            // sets the chunk size.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
            return backupFile;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // Both streams are closed in finally, so they are released on success and on failure;
            // close errors are only printed.
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same per-role key as the constructor, but without its permission fallback; null before the
     * first construction has stored a path.
     */
    private static String readStoredDatabasePath(final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(DATABASE_PATH_KEY + "-" + StoragePaths.getInstance().getRoleFolderId(), null);
    }

    /**
     * Points at the app-directory copy, which can differ from the file the database is open at.
     */
    public static String getDatabaseFilePath(final Context context) {
        return buildDatabaseFilePath(context);
    }

    private static String buildDatabaseFilePath(final Context context) {
        return new File(getVaultDirectoryPath(context), DATABASE_FILE_NAME).getPath();
    }

    /**
     * Source of the constructor's copy, target of the watcher's copies and location of imported
     * files.
     */
    public static String getVaultDirectoryPath(final Context context) {
        return StoragePaths.getInstance().getAppDataDirectory(context).getPath();
    }

    /**
     * True only for a non-empty string containing the platform separator; for example
     * "/data/x/database.db" is a path and "database.db" is a bare name.
     */
    private static boolean hasPathSeparator(final String filePath) {
        return !TextUtils.isEmpty(filePath) && filePath.contains(File.separator);
    }

    /**
     * Wakes every thread in waitForInstance; any that find instance still null throw.
     */
    public static void notifyWaiters() {
        synchronized (LOCK_MONITOR) {
            LOCK_MONITOR.notifyAll();
        }
    }

    /**
     * Waits at most once, with no loop. Any wake-up while instance is still null, from
     * clearInstance, notifyWaiters, a failed build or a spurious wake-up, ends in the "Did not
     * call init" exception.
     */
    public static VaultDatabase waitForInstance() throws InterruptedException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new RuntimeException("Can't perform SQLite database operation on main thread.");
        }
        synchronized (LOCK_MONITOR) {
            if (instance == null) {
                // wait releases LOCK_MONITOR while blocked, which is what lets initAsync's
                // subscriber take the lock and publish.
                LOCK_MONITOR.wait();
                if (instance == null) {
                    throw new RuntimeException("Did not call init before use.");
                }
            }
        }
        return instance;
    }

    /**
     * Copies each direct child of sourceDir whose name ends with suffix into backupDir under the
     * same name, overwriting what is there.
     */
    public static void copyFilesWithSuffix(final File sourceDir, final File backupDir, final String suffix) {
        for (final File file : sourceDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(final File pathname) {
                return pathname.getName().endsWith(suffix);
            }
        })) {
            InputStream in = null;
            OutputStream out = null;
            try {
                in = new FileInputStream(file);
                // Opening the output truncates an existing target, so a failure part way leaves a
                // partial file behind.
                out = new FileOutputStream(new File(backupDir, file.getName()));
                final byte[] buffer = new byte[1024];
                int length;
                while ((length = in.read(buffer)) > 0) {
                    out.write(buffer, 0, length);
                }
            } catch (Exception e) {
                // The first failing file aborts the loop, and the files after it are not copied.
                throw new RuntimeException(e);
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Unlike getDaoSession, this has no main-thread check.
     */
    public final DaoMaster getDaoMaster() {
        return daoMaster;
    }

    /**
     * Throws on the main thread so that DAO work is forced onto background threads.
     */
    public DaoSession getDaoSession() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new RuntimeException("Can't perform SQLite database operation on main thread.");
        }
        return daoSession;
    }

    /**
     * Static bridge so the Rx mapping step can look up a DAO on whichever instance waitForInstance
     * returned.
     */
    private static AbstractDao<?, ?> getDaoOf(final VaultDatabase instance, final Class<?> entityClass) {
        return instance.getDaoFor(entityClass);
    }

    /**
     * greenDAO's session lookup throws DaoException when no DAO is registered for the class.
     */
    private <M> AbstractDao<?, ?> getDaoFor(Class<M> entityClass) {
        return daoSession.getDao(entityClass);
    }

    private static boolean isResetting() {
        return resetting;
    }

    /**
     * Returns the value just set, so it can be used inline.
     */
    private static boolean setResetting(final boolean resetting) {
        VaultDatabase.resetting = resetting;
        return resetting;
    }

    /**
     * Alias of resetDatabase, used by the query retry and by import.
     */
    private static void reinitialize(final Application application) throws RuntimeException, InterruptedException {
        resetDatabase(application);
    }

    /**
     * Closes the current database and starts an asynchronous rebuild; callers then wait for the
     * new instance through waitForInstance or by polling resetting.
     */
    private static void resetDatabase(final Application application) throws RuntimeException, InterruptedException {
        synchronized (LOCK_MONITOR) {
            // A second reset while one is in progress fails immediately instead of closing a
            // database that is still being built.
            if (resetting) {
                throw new RuntimeException("SQLiteDiskIOException/SQLiteException");
            } else {
                // Blocks until an instance exists, releasing the lock while it waits; it throws if
                // woken with none.
                final VaultDatabase currentInstance = waitForInstance();
                // Clears the session's cached entities, so objects loaded before the reset are not
                // handed out again.
                currentInstance.getDaoSession().clear();
                currentInstance.getDaoMaster().getDatabase().close();
                // Stops the backup watcher, so the new construction can set up its own.
                if (subscription != null) {
                    subscription.unsubscribe();
                    subscription = null;
                }
                // Instance is nulled before initAsync, because initAsync only starts a build when
                // it finds null.
                instance = null;
                // Setting resetting makes the constructor copy the app-directory files to the
                // backup directory and keeps import's polling loop waiting.
                setResetting(true);
                initAsync(application);
            }
        }
    }

    /**
     * Deletes children first because File.delete fails on a non-empty directory. Returns only the
     * result for the top-level file, so false can mean a child was left behind.
     */
    private static boolean deleteRecursively(final File file) {
        if (file.isDirectory()) {
            for (final File child : file.listFiles()) {
                deleteRecursively(child);
            }
        }

        return file.delete();
    }

    private static boolean deleteFile(final File file) {
        return deleteRecursively(file);
    }

    /**
     * Core of the query helpers. It waits for the instance on io, looks up the DAO on computation,
     * runs the query on io and then applies the lifecycle binding. It retries once after reopening
     * on a SQLite error and delivers the result, or null on failure, on the main thread.
     */
    private static <D extends AbstractDao<M, ?>, M, R> void runDaoQuery(final Object object, final Class<M> entityClass, final ResultMapper<D, R> query,
                                                                        final ResultConsumer<R> consumer) {
        final Application application;
        final LifecycleTransformer<R> transformer;
        // The host must be a BaseActivity or an RxFragment; an RxFragment with no activity is skipped
        // silently, and any other type throws. Results are dropped after DESTROY or DESTROY_VIEW.
        if (object instanceof BaseActivity) {
            application = ((BaseActivity) object).getApplication();
            transformer = ((BaseActivity) object).bindUntilEvent(ActivityEvent.DESTROY);
        } else if (object instanceof RxFragment) {
            // A detached fragment returns without calling consumer at all, not even with null.
            if (((RxFragment) object).getActivity() == null) {
                return;
            }
            application = ((RxFragment) object).getActivity().getApplication();
            transformer = ((RxFragment) object).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        } else {
            // Thrown synchronously on the caller's thread, before any Rx work starts.
            throw new RuntimeException("Class Error");
        }

        // waitForInstance rejects the main thread, so subscribeOn(io) is what lets this step block
        // on the lock.
        Observable.create(new Observable.OnSubscribe<VaultDatabase>() {
            @Override
            public void call(final Subscriber<? super VaultDatabase> subscriber) {
                subscriber.onStart();
                try {
                    subscriber.onNext(waitForInstance());
                    subscriber.onCompleted();
                } catch (InterruptedException e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.computation()).map(new Func1<VaultDatabase, D>() {
            @SuppressWarnings("unchecked")
            @Override
            public D call(final VaultDatabase instance) {
                // Unchecked cast: the caller's type D must match the DAO registered for
                // entityClass, or the query step fails with ClassCastException.
                return (D) getDaoOf(instance, entityClass);
            }
        }).observeOn(Schedulers.io()).map(query).compose(transformer).observeOn(Schedulers.computation())
                // On a non-constraint SQLite error the database is reopened and the query retried.
                .retryWhen(new Func1<Observable<? extends Throwable>, Observable<?>>() {
                    @Override
                    public Observable<?> call(final Observable<? extends Throwable> failure) {
                        // One-element array so the inner function can set it; it is created once
                        // per runDaoQuery call, so each call reopens the database at most once.
                        final boolean[] reopened = new boolean[1];
                        return failure.flatMap(new Func1<Throwable, Observable<?>>() {
                            @Override
                            public Observable<?> call(final Throwable error) {
                                // Constraint violations and non-SQLite errors are passed through,
                                // while the first other SQLiteException reopens the database and
                                // resubscribes, and the next attempt waits for the new instance.
                                if (reopened[0] || error instanceof SQLiteConstraintException || !(error instanceof SQLiteException)) {
                                    // A returned error ends retryWhen with that error, which
                                    // onErrorReturn then turns into a null result.
                                    return Observable.error(error);
                                } else {
                                    try {
                                        // Set before reinitialize, so a second SQLite error passes
                                        // through even when this reset itself fails.
                                        reopened[0] = true;
                                        // Runs on the thread delivering the error. If another
                                        // reset is under way, resetDatabase throws and that
                                        // exception replaces the original error.
                                        reinitialize(application);
                                        // Any emission makes retryWhen resubscribe from the top,
                                        // so the next attempt starts again at waitForInstance.
                                        return Observable.just(null);
                                    } catch (RuntimeException | InterruptedException e) {
                                        return Observable.error(e);
                                    }
                                }
                            }
                        });
                    }
                }).observeOn(Schedulers.computation()).onErrorReturn(new Func1<Throwable, R>() {
            // Every error, after the retry has run, becomes a null result, so consumer cannot tell
            // a failure from a query that returned null.
            @Override
            public R call(final Throwable error) {
                error.printStackTrace();
                return null;
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnError(new Action1<Throwable>() {
            @Override
            public void call(final Throwable error) {
                if (error != null) {
                    error.printStackTrace();
                }
            }
        }).onErrorResumeNext(new Func1<Throwable, Observable<? extends R>>() {
            @Override
            public Observable<? extends R> call(final Throwable error) {
                if (error != null) {
                    error.printStackTrace();
                }
                return Observable.empty();
            }
        }).subscribe(consumer, new Action1<Throwable>() {
            @Override
            public void call(final Throwable error) {
                if (error != null) {
                    error.printStackTrace();
                }
            }
        });
    }

    /**
     * Fragment entry point; results after the fragment's view is destroyed are dropped.
     */
    public static <D extends AbstractDao<M, ?>, M, R> void queryAsync(final RxFragment host, final Class<M> entityClass,
                                                                      final ResultMapper<D, R> query, final ResultConsumer<R> consumer) {
        runDaoQuery(host, entityClass, query, consumer);
    }

    public static <D extends AbstractDao<M, ?>, M, R> void queryAsyncFromActivity(final BaseActivity host, final Class<M> entityClass,
                                                                                  final ResultMapper<D, R> query, final ResultConsumer<R> consumer) {
        runDaoQuery(host, entityClass, query, consumer);
    }

    public static void exportDatabaseAsync(final RxFragment host, final String password, final ResultConsumer<File> consumer) {
        exportDatabase(host, password, consumer);
    }

    public static void exportDatabaseFromActivity(final BaseActivity host, final String password, final ResultConsumer<File> consumer) {
        exportDatabase(host, password, consumer);
    }

    /**
     * Host handling matches runDaoQuery. The stored database file is zipped with AES-256 under the
     * given password next to itself with the .vault extension, and the archive file is sent to
     * consumer on the main thread. A failed filter ends the chain without a call, and a failed zip
     * step calls consumer with null.
     */
    private static void exportDatabase(final Object object, final String password, final ResultConsumer<File> consumer) {
        final Context context;
        final LifecycleTransformer<File> transformer;
        if (object instanceof BaseActivity) {
            context = ((BaseActivity) object).getApplicationContext();
            transformer = ((BaseActivity) object).bindUntilEvent(ActivityEvent.DESTROY);
        } else if (object instanceof RxFragment) {
            if (((RxFragment) object).getActivity() == null) {
                return;
            }
            context = ((RxFragment) object).getActivity().getApplicationContext();
            transformer = ((RxFragment) object).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        } else {
            throw new RuntimeException("Class Error");
        }

        // readStoredDatabasePath runs on the caller's thread when just is evaluated; only the
        // later steps run on io.
        Observable.just(readStoredDatabasePath(context)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).filter(new Func1<String, Boolean>() {
            @Override
            public Boolean call(final String value) {
                // A full path on mounted storage with all-files access on API 30 and above passes
                // straight away.
                if (hasPathSeparator(value) && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                    return true;
                }
                // Otherwise both legacy read and write grants are needed; failing this ends the
                // chain without calling consumer.
                return (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED);
            }
        }).map(new Func1<String, File>() {
            @Override
            public File call(final String value) {
                return new File(value);
            }
        }).filter(new Func1<File, Boolean>() {
            @Override
            public Boolean call(final File file) {
                return file != null && file.exists() && file.isFile() && file.canRead();
            }
        }).map(new Func1<File, File>() {
            @Override
            public File call(final File file) {
                // Path of the stored database, for example /dir/database.db, from which the
                // archive name is derived.
                final String filePath = file.getPath();
                // Cuts at the last dot of the whole path, so /dir/database.db becomes
                // /dir/database.vault.
                final File backupFile = new File(filePath.substring(0, filePath.lastIndexOf(".")) + VAULT_EXTENSION);
                // An old archive is deleted first so addFile writes a new archive; if that
                // deletion fails, the step returns null.
                if (!backupFile.exists() || (backupFile.exists() && deleteFile(backupFile))) {
                    try {
                        final ZipFile zipFile = new ZipFile(backupFile);
                        final ZipParameters parameters = new ZipParameters();
                        // Deflate at normal level, AES-256 encryption with the given password.
                        parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
                        parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);
                        parameters.setEncryptFiles(true);
                        parameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_AES);
                        parameters.setAesKeyStrength(Zip4jConstants.AES_STRENGTH_256);
                        parameters.setPassword(password);
                        // The entry takes the database file's name, which is the name import looks
                        // for when it extracts.
                        zipFile.addFile(file, parameters);
                        return zipFile.getFile();
                    } catch (ZipException e) {
                        e.printStackTrace();
                    }
                }
                // Reached on a ZipException or a failed delete; consumer then receives null.
                return null;
            }
        }).compose(transformer).observeOn(AndroidSchedulers.mainThread()).doOnError(new Action1<Throwable>() {
            @Override
            public void call(final Throwable error) {
                if (error != null) {
                    error.printStackTrace();
                }
            }
        }).onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
            @Override
            public Observable<? extends File> call(final Throwable error) {
                // Errors, including those from the earlier steps, end the chain empty, so consumer
                // is not called for them.
                if (error != null) {
                    error.printStackTrace();
                }
                return Observable.empty();
            }
        }).subscribe(consumer, new Action1<Throwable>() {
            @Override
            public void call(final Throwable error) {
                if (error != null) {
                    error.printStackTrace();
                }
            }
        });
    }

    public static void importDatabaseAsync(final RxFragment host, final String zipFilePath, final String password, final ResultConsumer<File> consumer,
                                           final ResultConsumer<Throwable> errorConsumer) {
        importDatabase(host, zipFilePath, password, consumer, errorConsumer);
    }

    public static void importDatabaseFromActivity(final BaseActivity host, final String zipFilePath, final String password,
                                                  final ResultConsumer<File> consumer, final ResultConsumer<Throwable> errorConsumer) {
        importDatabase(host, zipFilePath, password, consumer, errorConsumer);
    }

    /**
     * Host handling matches runDaoQuery. The archive's database entry is extracted to a
     * timestamped name in the app directory and moved over the default file, the stored database
     * file is deleted, and the instance is rebuilt. Consumer receives the default file, or null
     * when a file step fails.
     */
    private static void importDatabase(final Object object, final String zipFilePath, final String password,
                                       final ResultConsumer<File> consumer, final ResultConsumer<Throwable> errorConsumer) {
        final Application application;
        final LifecycleTransformer<File> transformer;
        if (object instanceof BaseActivity) {
            application = ((BaseActivity) object).getApplication();
            transformer = ((BaseActivity) object).bindUntilEvent(ActivityEvent.DESTROY);
        } else if (object instanceof RxFragment) {
            if (((RxFragment) object).getActivity() == null) {
                return;
            }
            application = ((RxFragment) object).getActivity().getApplication();
            transformer = ((RxFragment) object).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        } else {
            throw new RuntimeException("Class Error");
        }

        // Opening the archive happens on io; a ZipException from the constructor ends the chain
        // through onError.
        Observable.create(new Observable.OnSubscribe<ZipFile>() {
            @Override
            public void call(final Subscriber<? super ZipFile> subscriber) {
                try {
                    final ZipFile zipFile = new ZipFile(zipFilePath);
                    subscriber.onNext(zipFile);
                    subscriber.onCompleted();
                } catch (ZipException e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).filter(new Func1<ZipFile, Boolean>() {
            @Override
            public Boolean call(final ZipFile value) {
                // Unlike export, the path shape is not checked: on API 30 and above, all-files
                // access alone passes.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                    return true;
                }
                return (ContextCompat.checkSelfPermission(application, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(application, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED);
            }
        }).map(new Func1<ZipFile, File>() {
            @Override
            public File call(final ZipFile zipFile) {
                // For example, appdir/database.db plus ".1700000000000"; the startup prefix filter
                // deletes such a file if it is left over.
                final String timestampSuffix = "." + System.currentTimeMillis();
                final File extractedDatabaseFile = new File(getDatabaseFilePath(application) + timestampSuffix);
                // A stale file with the same name is deleted first; if that fails, the step
                // returns null.
                if (!extractedDatabaseFile.exists() || (extractedDatabaseFile.exists() && deleteFile(extractedDatabaseFile))) {
                    try {
                        // The password is applied only when the archive reports encryption, so
                        // unencrypted archives import without one.
                        if (zipFile.isEncrypted()) {
                            zipFile.setPassword(password);
                        }
                        // Extracts the entry named database.db, the file name with the suffix
                        // removed, into the app directory under the timestamped name, so the live
                        // file is untouched until the rename.
                        zipFile.extractFile(extractedDatabaseFile.getName().substring(0, extractedDatabaseFile.getName().lastIndexOf(timestampSuffix)),
                                extractedDatabaseFile.getParent(), null, extractedDatabaseFile.getName());
                        return extractedDatabaseFile;
                    } catch (ZipException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
        }).map(new Func1<File, File>() {
            @Override
            public File call(final File extractedDatabaseFile) {
                // A failed extraction passes null through to consumer.
                if (extractedDatabaseFile == null) {
                    return null;
                }
                // The extracted file is moved to the default app-directory path; the stored file
                // is then deleted so the rebuild's reset copy refills it from this file.
                final File defaultDatabaseFile = new File(getDatabaseFilePath(application));
                final File storedDatabaseFile = new File(readStoredDatabasePath(application));
                // Both branches short-circuit, so any failed rename or delete skips the reset and
                // returns null; a present default file is deleted before the rename.
                if ((!defaultDatabaseFile.exists() && extractedDatabaseFile.renameTo(defaultDatabaseFile) && deleteFile(storedDatabaseFile))
                        || (defaultDatabaseFile.exists() && deleteFile(defaultDatabaseFile) && extractedDatabaseFile.renameTo(defaultDatabaseFile) && deleteFile(
                        storedDatabaseFile))) {
                    // The loop ends once initAsync finishes, on success or failure, and clears
                    // resetting.
                    SystemClock.sleep(2000);
                    try {
                        // A RuntimeException from a reset already in progress is not caught here
                        // and ends the chain through the error path.
                        reinitialize(application);
                        // Polls the volatile flag once a second until initAsync clears it.
                        while (isResetting()) {
                            SystemClock.sleep(1000);
                        }
                        SystemClock.sleep(1000);
                        // Returns the app-directory file, not the stored path the database was
                        // reopened at.
                        return defaultDatabaseFile;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
        }).compose(transformer).observeOn(AndroidSchedulers.mainThread()).doOnError(new Action1<Throwable>() {
            @Override
            public void call(final Throwable error) {
                if (error != null) {
                    error.printStackTrace();
                }
            }
        }).onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
            @Override
            public Observable<? extends File> call(final Throwable error) {
                if (error != null) {
                    error.printStackTrace();
                }
                // Errors end here as an empty completion, so they never reach the error consumer
                // passed to subscribe.
                return Observable.empty();
            }
        }).subscribe(consumer, errorConsumer);
    }

}
