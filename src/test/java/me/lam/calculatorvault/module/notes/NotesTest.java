/*
 * Drives the notes tab inside MainActivity and the note editor under Robolectric, and checks
 * results both on screen and through the NoteDao. setUp opens the vault and empties the note
 * table. Each test then seeds rows with store, opens the list or the editor, and polls with await,
 * which idles the main looper between checks so that background loads and saves can finish.
 * Database work goes through db on its own thread, and the caller blocks for the result. tearDown
 * drops the database instance and the calculator statics. Several helpers are public static, and
 * VideosTest reuses writeOutState.
 */
package me.lam.calculatorvault.module.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import java.util.Calendar;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Function;


import me.lam.calculatorvault.CalculatorActivityTest;
import me.lam.calculatorvault.R;
import me.lam.calculatorvault.activity.MainActivity;
import me.lam.calculatorvault.database.Note;
import me.lam.calculatorvault.database.NoteDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.ConfirmDialogFragment;
import unnamed.NotesPresenterImpl;
import unnamed.VaultDatabase;

/** The notes tab as MainActivity hosts it, and the note editor. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * Set by openVault in setUp.
     */
    Application app;
    /**
     * Assigned only by openList, so tests that never open the list leave it null, and list() must
     * not be called in them.
     */
    MainActivity main;

    /** Storage access and an open database, as after unlocking. */
    public static Application openVault() {
        Application app = RuntimeEnvironment.getApplication();
        // Mounting external storage, adding a directory and granting MANAGE_EXTERNAL_STORAGE give
        // the storage state the app has after unlocking, before the database is opened.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The instance is cleared before initAsync, so each call opens the database afresh rather
        // than reusing whatever an earlier test left.
        VaultDatabase.clearInstance();
        VaultDatabase.initAsync(app);
        return app;
    }

    @Before
    public void setUp() {
        app = openVault();
        // The delete goes through db, which waits on waitForInstance, so it also covers the time
        // initAsync is still opening the database.
        db(dao -> {
            dao.deleteAll();
            return null;
        });
    }

    @After
    public void tearDown() throws Exception {
        VaultDatabase.clearInstance();
        // Resets the calculator statics too, so the unlocked state does not leak into the next
        // test class.
        CalculatorActivityTest.resetStatics();
    }

    /**
     * Polls up to 300 times, idling the main looper and sleeping 10 ms each round, so a condition
     * gets about 3 s of wall time plus any queued looper work.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The condition is checked once more after the loop, so a timeout fails the test with an
        // assertion instead of returning quietly.
        assertTrue(done.getAsBoolean());
    }

    /** Runs a job on the NoteDao off the main thread, as the database requires. */
    static <T> T db(Function<NoteDao, T> job) {
        try {
            // Each call uses a fresh single-thread executor. The job first waits for the database
            // instance, and the caller blocks up to 20 s for the value.
            return Executors.newSingleThreadExecutor()
                    .submit(() -> job.apply(VaultDatabase.waitForInstance().getDaoSession().getNoteDao()))
                    .get(20, TimeUnit.SECONDS);
        } catch (Exception e) {
            // Timeouts, interruptions and exceptions from the job all become an unchecked
            // RuntimeException, so lambdas passed to await can call db without catching.
            throw new RuntimeException(e);
        }
    }

    /**
     * The id starts as null. Callers read getId() on the returned note after the insert, so they
     * rely on that same object carrying the assigned id.
     */
    static Note store(String content, long datetime, boolean visible) throws Exception {
        Note note = new Note(null, content, datetime, visible);
        db(dao -> dao.insert(note));
        return note;
    }

    NotesFragment list() {
        // Returns null while MainActivity has not attached the notes fragment yet; the await in
        // openList tolerates that.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NotesFragment) return (NotesFragment) f;
        }
        return null;
    }

    /** Opens the notes tab and waits until its list has loaded the given number of rows. */
    NotesFragment openList(int rows) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(MainActivity.TAB_NOTES, true);
        // The list counts as ready only when the fragment exists, its views are ready, the
        // presenter's query is not loading and the adapter holds exactly the requested number of
        // rows. The exact count keeps the wait from ending on an empty list before the seeded
        // notes arrive.
        await(() -> list() != null && list().isViewReady() && !((NotesPresenterImpl) list().presenter).noteQuery.isLoading()
                && list().adapter.getItemCount() == rows);
        return list();
    }

    View row(NotesFragment list, int position) throws Exception {
        // A RecyclerView binds holders only after layout, so the holder is waited for before its
        // itemView is read.
        await(() -> list.mRecyclerView.findViewHolderForAdapterPosition(position) != null);
        return list.mRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    EditNoteActivity openEditor(Intent intent) throws Exception {
        EditNoteActivity editor = Robolectric.buildActivity(EditNoteActivity.class, intent).setup().get();
        // A set undoManager marks the editor as initialised; tests touch contentEditor only after
        // this point.
        await(() -> editor.undoManager != null);
        return editor;
    }

    EditNoteActivity openEditor(Note note) throws Exception {
        // Passes only the note's id, under the Note class name as key, and leaves loading the note
        // to the editor.
        return openEditor(new Intent(app, EditNoteActivity.class).putExtra(Note.class.getName(), note.getId()));
    }

    public static void confirm(FragmentActivity activity) {
        // Finds the dialog by the ConfirmDialogFragment class-name tag. Callers idle the looper
        // first so that the dialog is attached before the positive button is pressed.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.class.getName());
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Saves the activity's state and writes it to a parcel, as the system does when the app goes to the background. */
    public static void writeOutState(Activity activity) {
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, state);
        // Writing the saved Bundle to a Parcel makes any value that cannot be parcelled fail here.
        Parcel.obtain().writeBundle(state);
    }

    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // A down at (5,5) and an up 20 ms later send a real touch sequence, so touch listeners see
        // the tap; performClick alone would skip them.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void listShowsVisibleNotesNewestFirstWithShortTextAndDate() throws Exception {
        NotesFragment list = openList(0);
        // With no notes stored, the list shows the empty message.
        assertEquals(app.getString(R.string.notes_empty), list.mMessageView.getText().toString());
        assertEquals(View.VISIBLE, list.mMessageView.getVisibility());

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Calendar old = Calendar.getInstance();
        // old is 2 January 2020, so its date column must read "20/1/2": a two-digit year, then
        // month and day without leading zeros.
        old.set(2020, Calendar.JANUARY, 2);
        store("old", old.getTimeInMillis(), true);
        // A 250-character note checks shortening: its row text is 203 characters long. The hidden
        // note must stay out, which leaves 3 rows.
        store(new String(new char[250]).replace('\0', 'x'), System.currentTimeMillis(), true);
        store("yesterday's", yesterday.getTimeInMillis(), true);
        store("hidden", System.currentTimeMillis(), false);
        // The notes were stored after the list loaded, so onRefresh is needed to pick them up.
        list.onRefresh();
        await(() -> list.adapter.getItemCount() == 3);

        // Row 0 is the long note because it has the current time and sorts as newest; the hidden
        // note has the same time but is not listed.
        assertEquals(203, ((TextView) row(list, 0).findViewById(android.R.id.text1)).getText().length());
        assertEquals("yesterday's", ((TextView) row(list, 1).findViewById(android.R.id.text1)).getText().toString());
        assertEquals(app.getString(R.string.notes_yesterday), ((TextView) row(list, 1).findViewById(android.R.id.text2)).getText().toString());
        assertEquals("20/1/2", ((TextView) row(list, 2).findViewById(android.R.id.text2)).getText().toString());
        assertEquals(View.GONE, list.mMessageView.getVisibility());
    }

    @Test
    public void searchFiltersByTypedTextIgnoringCase() throws Exception {
        // Datetimes 1 and 2 keep both notes old. The query "SHOP" must match "Shopping list" even
        // though the case differs.
        store("Shopping list", 1L, true);
        store("Call mom", 2L, true);
        NotesFragment list = openList(2);
        Menu menu = ((Toolbar) main.findViewById(R.id.main_toolbar)).getMenu();
        // The search item is polled for until it exists and is visible on the main toolbar, before
        // the test uses it.
        await(() -> menu.findItem(R.id.action_note_search) != null && menu.findItem(R.id.action_note_search).isVisible());
        MenuItem search = menu.findItem(R.id.action_note_search);
        search.expandActionView();
        ((TextView) ((SearchView) search.getActionView()).findViewById(R.id.search_src_text)).setText("SHOP");
        await(() -> list.adapter.getItemCount() == 1);
        assertEquals("Shopping list", list.adapter.getItem(0).getContent());
    }

    @Test
    public void typingInANewNoteSavesItAsItGoesAndTheListShowsIt() throws Exception {
        openList(0);
        // The fab starts the editor for result; the test builds that editor itself from the
        // recorded intent.
        main.findViewById(R.id.main_fab).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        EditNoteActivity editor = openEditor(started);
        assertEquals("", editor.contentEditor.getText().toString());

        editor.contentEditor.setText("Hello");
        // The first non-blank text inserts the note, and from then on the note has an id.
        await(() -> editor.note != null && editor.note.getId() != null);
        editor.contentEditor.setText("Hello world");
        await(() -> "Hello world".equals(db(dao -> dao.load(editor.note.getId())).getContent()));
        assertEquals(1L, (long) db(NoteDao::count));
        // Blank text removes the saved note (count 0), and new text saves it again (count 1).
        editor.contentEditor.setText(" ");
        await(() -> db(NoteDao::count) == 0L);
        editor.contentEditor.setText("Kept");
        await(() -> db(NoteDao::count) == 1L);

        // Delivering RESULT_OK to MainActivity makes the list reload and show the kept note.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, null);
        await(() -> list().adapter.getItemCount() == 1);
        assertEquals("Kept", list().adapter.getItem(0).getContent());
    }

    @Test
    public void tappingANoteOpensItAndTappingTheTextEditsIt() throws Exception {
        Note note = store("Draft", 1L, true);
        NotesFragment list = openList(1);
        // A click on the row's content view starts the editor for result.
        row(list, 0).findViewById(android.R.id.content).performClick();
        EditNoteActivity editor = openEditor(shadowOf(main).getNextStartedActivityForResult().intent);
        await(() -> "Draft".equals(editor.contentEditor.getText().toString()));
        // An existing note opens read-only, and only a tap on the text switches the editor to
        // editing.
        assertFalse(editor.isEditing());

        tap(editor.contentEditor);
        assertTrue(editor.isEditing());
        editor.contentEditor.append(" v2");
        // The appended text is saved to the same row the note was stored under.
        await(() -> "Draft v2".equals(db(dao -> dao.load(note.getId())).getContent()));
    }

    @Test
    public void undoAndRedoShowWhileTheirQueueHoldsStepsAndStepTheText() throws Exception {
        // Without a note id extra, the editor starts on a new note.
        EditNoteActivity editor = openEditor(new Intent(app, EditNoteActivity.class));
        Toolbar bar = editor.findViewById(R.id.edit_note_toolbar);
        editor.contentEditor.setText("one");
        // The 2 s idle between the two setText calls keeps them apart, so undo afterwards returns
        // "one" and not empty text.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        editor.contentEditor.setText("one two");
        await(() -> editor.note != null && "one two".equals(editor.note.getContent()));
        ShadowLooper.idleMainLooper();
        // With one step in the undo queue and nothing undone yet, only undo is shown.
        assertTrue(bar.getMenu().findItem(R.id.action_note_undo).isVisible());
        assertFalse(bar.getMenu().findItem(R.id.action_note_redo).isVisible());

        shadowOf(editor).clickMenuItem(R.id.action_note_undo);
        assertEquals("one", editor.contentEditor.getText().toString());
        // Visibility is checked on a rebuilt menu, so the menu is invalidated and the looper idled
        // after the undo.
        editor.invalidateOptionsMenu();
        ShadowLooper.idleMainLooper();
        assertTrue(bar.getMenu().findItem(R.id.action_note_redo).isVisible());
        shadowOf(editor).clickMenuItem(R.id.action_note_redo);
        assertEquals("one two", editor.contentEditor.getText().toString());
    }

    @Test
    public void shareSendsTheNoteToThePickedTarget() throws Exception {
        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "com.example.mail";
        target.activityInfo.name = "com.example.mail.Compose";
        target.activityInfo.applicationInfo = new ApplicationInfo();
        target.activityInfo.applicationInfo.packageName = "com.example.mail";
        // A single fake target for text/plain ACTION_SEND gives the share sheet exactly one cell,
        // at position 0.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), target);
        EditNoteActivity editor = openEditor(store("Share me", 1L, true));
        await(() -> editor.note != null);

        shadowOf(editor).clickMenuItem(R.id.action_note_share);
        assertTrue(editor.btl.isSheetShowing());
        // The sheet's last child holds the chooser, and that child's second view is the grid of
        // targets.
        GridView grid = (GridView) ((ViewGroup) editor.btl.getChildAt(editor.btl.getChildCount() - 1)).getChildAt(1);
        grid.performItemClick(null, 0, 0);
        Intent sent = shadowOf(editor).getNextStartedActivity();
        assertEquals(new ComponentName("com.example.mail", "com.example.mail.Compose"), sent.getComponent());
        assertEquals("Share me", sent.getStringExtra(Intent.EXTRA_TEXT));
        // Picking a target also closes the sheet.
        assertFalse(editor.btl.isSheetShowing());
    }

    @Test
    public void deleteHidesThenDeletesAndTouchingAHiddenNoteRecoversIt() throws Exception {
        Note note = store("Secret", 1L, true);
        EditNoteActivity editor = openEditor(note);
        await(() -> editor.note != null);
        // Deleting a visible note only hides it, and the row stays with visible set to false.
        shadowOf(editor).clickMenuItem(R.id.action_note_delete);
        ShadowLooper.idleMainLooper();
        // State is parcelled while the confirm dialog is showing, so the dialog's saved state must
        // survive parcelling.
        writeOutState(editor);
        confirm(editor);
        await(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertFalse(db(dao -> dao.load(note.getId())).getVisible());

        EditNoteActivity hidden = openEditor(note);
        await(() -> hidden.note != null);
        // Tapping a hidden note asks to recover it. Confirming makes it visible again and puts the
        // editor into editing.
        tap(hidden.contentEditor);
        ShadowLooper.idleMainLooper();
        confirm(hidden);
        await(hidden::isEditing);
        assertTrue(db(dao -> dao.load(note.getId())).getVisible());

        Note gone = store("Gone", 1L, false);
        EditNoteActivity again = openEditor(gone);
        await(() -> again.note != null);
        // Deleting a note that is already hidden removes its row completely, so load returns null.
        shadowOf(again).clickMenuItem(R.id.action_note_delete);
        ShadowLooper.idleMainLooper();
        confirm(again);
        await(again::isFinishing);
        assertNull(db(dao -> dao.load(gone.getId())));
    }

    @Test
    public void swipingANoteAwayOffersUndoThenHidesIt() throws Exception {
        Note note = store("Swiped", 1L, true);
        NotesFragment list = openList(1);
        // The swipe removes the row from the adapter at once and offers an undo snackbar.
        list.presenter.onItemSwiped(list, list.adapter, list.mRecyclerView.findViewHolderForAdapterPosition(0));
        assertEquals(0, list.adapter.getItemCount());
        ShadowLooper.idleMainLooper();
        // The snackbar action brings the row back.
        main.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        await(() -> list.adapter.getItemCount() == 1);

        list.presenter.onItemSwiped(list, list.adapter, list.mRecyclerView.findViewHolderForAdapterPosition(0));
        // Letting 5 s pass without undo ends the snackbar. After that the note is hidden in the
        // database and its row stays gone.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        await(() -> !db(dao -> dao.load(note.getId())).getVisible());
        assertEquals(0, list.adapter.getItemCount());
    }

    @Test
    public void longPressCopiesTheNote() throws Exception {
        store("Copy me", 1L, true);
        NotesFragment list = openList(1);
        // A long-press on the row's content view copies the note text and shows a toast.
        row(list, 0).findViewById(android.R.id.content).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        await(() -> clipboard.hasPrimaryClip());
        assertEquals("Copy me", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.notes_content_copied), ShadowToast.getTextOfLatestToast());
    }
}
