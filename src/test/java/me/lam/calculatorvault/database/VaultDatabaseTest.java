/*
 * Robolectric tests for VaultDatabase run under a plain Application: rows survive a reopen, each
 * role gets its own database, writes are mirrored to a second file that reseeds a deleted external
 * copy, an older schema upgrades without losing rows, and queryAsync delivers results on the main
 * thread and retries once after a failure. Before each test, grantStorage gives all-files access,
 * selects the master role, drops the instance and deletes the vault root; clear() drops the
 * instance and resets the role afterwards. reopen() is the only path to a session: it drops the
 * instance, starts initAsync and waits for it on a worker thread. off() runs every DAO call on a
 * worker thread.
 */
package me.lam.calculatorvault.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import me.lam.calculatorvault.StoragePaths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.RxFragment;
import unnamed.VaultDatabase;

/** The database needs no more of the app than a plain Application with the app's manifest. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VaultDatabaseTest {

    /**
     * Replaced in every grantStorage.
     */
    private Application app;

    /**
     * Public and static with an implicit no-argument constructor, as fragments need; it serves
     * only as the owner passed to queryAsync.
     */
    public static class Host extends RxFragment {
    }

    @Before
    public void grantStorage() {
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("storage");
        // The assertion after this grant confirms that Environment reports all-files access before
        // any test opens the database.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        assertTrue(Environment.isExternalStorageManager());
        StoragePaths.getInstance().setRole(StoragePaths.ROLE_MASTER);
        // Drops any instance left over before its files are deleted.
        VaultDatabase.clearInstance();
        // The vault root is a static path, shared by all tests of this run.
        delete(new File(StoragePaths.rootDirectory));
    }

    /**
     * Deletes children before the directory itself, because File.delete fails on a non-empty
     * directory; for a missing path, listFiles returns null and the failed delete is ignored.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    @After
    public void clear() {
        VaultDatabase.clearInstance();
        StoragePaths.getInstance().setRole(StoragePaths.ROLE_NONE);
    }

    /** Runs a database job off the main thread, as waitForInstance and getDaoSession require. */
    private static <T> T off(Callable<T> job) throws Exception {
        // Uses a new single-thread executor per call; a job slower than 20 seconds ends in a
        // TimeoutException, and an exception thrown by the job arrives wrapped in an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(job).get(20, TimeUnit.SECONDS);
    }

    private DaoSession reopen() throws Exception {
        // clearInstance, initAsync and then waitForInstance must run in this order, so the session
        // comes from a fresh open that reads the current role.
        VaultDatabase.clearInstance();
        VaultDatabase.initAsync(app);
        return off(() -> VaultDatabase.waitForInstance().getDaoSession());
    }

    private static Note note(String content) {
        return new Note(null, content, 1L, true);
    }

    @Test
    public void rowsWrittenThroughDaosReadBackAfterReopen() throws Exception {
        DaoSession session = reopen();
        off(() -> {
            session.getNoteDao().insert(note("secret note"));
            Contact contact = new Contact();
            contact.setName("Ada");
            contact.setPhone("123");
            session.getContactDao().insert(contact);
            session.getBookmarkDao().insert(new Bookmark(null, "Example", "http://www.example.com"));
            // Returns the inserted id only because the Callable needs a value.
            return session.getChosenFileDao().insert(new ChosenFile(null, "/vault/a.jpg", ".jpg"));
        });
        // The write lands in a file of this name inside the role's backup directory.
        assertTrue(new File(StoragePaths.getInstance().getBackupDirectory(app), VaultDatabase.DATABASE_FILE_NAME).isFile());

        DaoSession reopened = reopen();
        // unique() expects at most one matching row, which holds because the root was deleted
        // before the test.
        assertEquals("123", off(() -> reopened.getContactDao().queryBuilder()
                .where(ContactDao.Properties.Name.eq("Ada")).unique().getPhone()));
        assertEquals("Example", off(() -> reopened.getBookmarkDao().queryBuilder()
                .where(BookmarkDao.Properties.Content.eq("http://www.example.com")).unique().getTitle()));
        assertEquals(".jpg", off(() -> reopened.getChosenFileDao().queryBuilder()
                .where(ChosenFileDao.Properties.Path.eq("/vault/a.jpg")).unique().getExtension()));

        // queryAsync hands the fragment's query the NoteDao and the result back on the main thread.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host fragment = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        AtomicReference<List<Note>> notes = new AtomicReference<>();
        // The query receives the NoteDao for Note.class, and notes::set receives the result on the
        // main thread.
        VaultDatabase.<NoteDao, Note, List<Note>>queryAsync(fragment, Note.class, dao -> dao.loadAll(), notes::set);
        // Polls up to 200 times with a 50 ms sleep, idling the main looper so the main-thread
        // delivery can run.
        for (int i = 0; i < 200 && notes.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("secret note", notes.get().get(0).toString());

        // A query that keeps failing on a missing table reopens the database once, then gives null.
        AtomicInteger runs = new AtomicInteger();
        AtomicBoolean answered = new AtomicBoolean();
        VaultDatabase.<NoteDao, Note, List<Note>>queryAsync(fragment, Note.class, dao -> {
            runs.incrementAndGet();
            // Querying a table that does not exist throws on every run, so runs ends at 2: the
            // first attempt plus one retry after the reopen, after which the consumer gets null.
            dao.getDatabase().execSQL("DELETE FROM MISSING");
            return dao.loadAll();
        }, result -> answered.set(result == null));
        for (int i = 0; i < 200 && !answered.get(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(answered.get());
        assertEquals(2, runs.get());
    }

    @Test
    public void eachRoleHasItsOwnDatabase() throws Exception {
        DaoSession master = reopen();
        off(() -> master.getNoteDao().insert(note("master")));

        StoragePaths.getInstance().setRole(StoragePaths.ROLE_FAKE);
        DaoSession fake = reopen();
        // The fake role starts with an empty database of its own, with a count of 0.
        assertEquals(0L, (long) off(() -> fake.getNoteDao().count()));
        off(() -> fake.getNoteDao().insert(note("decoy")));

        StoragePaths.getInstance().setRole(StoragePaths.ROLE_MASTER);
        DaoSession back = reopen();
        assertEquals("master", off(() -> back.getNoteDao().loadAll()).get(0).getContent());
        // A count of 1 back in the master role shows the "decoy" row went only into the fake
        // role's database.
        assertEquals(1L, (long) off(() -> back.getNoteDao().count()));
    }

    @Test
    public void externalChangesAreMirroredAndAMissingExternalCopyIsSeeded() throws Exception {
        DaoSession session = reopen();
        off(() -> session.getNoteDao().insert(note("mirrored")));
        File mirror = new File(VaultDatabase.getDatabaseFilePath(app));
        // Polls up to 100 times with a 100 ms sleep until the mirror file exists and is non-empty,
        // since it is not written before the insert returns.
        for (int i = 0; i < 100 && !(mirror.isFile() && mirror.length() > 0); i++) {
            Thread.sleep(100);
        }
        assertTrue("mirror " + mirror, mirror.isFile());

        File external = new File(StoragePaths.getInstance().getBackupDirectory(app), VaultDatabase.DATABASE_FILE_NAME);
        // Once the external copy is deleted, the next open fills it from the mirror, which is why
        // the "mirrored" row is still read back.
        assertTrue(external.delete());
        DaoSession seeded = reopen();
        assertEquals("mirrored", off(() -> seeded.getNoteDao().loadAll()).get(0).getContent());
    }

    @Test
    public void upgradeFromAnOlderSchemaKeepsRows() throws Exception {
        File external = new File(StoragePaths.getInstance().getBackupDirectory(app), VaultDatabase.DATABASE_FILE_NAME);
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(external, null);
        // Builds a version 1 file with only a NOTE table of three columns, at the path the vault
        // opens, so the next open runs the upgrade.
        old.execSQL("CREATE TABLE \"NOTE\" (\"_id\" INTEGER PRIMARY KEY, \"CONTENT\" TEXT, \"DATETIME\" INTEGER NOT NULL)");
        old.execSQL("INSERT INTO \"NOTE\" (\"CONTENT\", \"DATETIME\") VALUES (?, ?)", new Object[]{"old note", 5L});
        old.setVersion(1);
        old.close();

        DaoSession session = reopen();
        Note note = off(() -> session.getNoteDao().loadAll()).get(0);
        // The upgrade keeps the old content and its datetime of 5, and a count of 0 shows the
        // upgrade also left an empty Bookmark table.
        assertEquals("old note", note.getContent());
        assertEquals(5L, note.getDatetime());
        assertEquals(0L, (long) off(() -> session.getBookmarkDao().count()));
    }
}
