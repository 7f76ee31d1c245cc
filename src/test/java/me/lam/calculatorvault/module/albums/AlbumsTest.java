/*
 * Tests the photo album feature under Robolectric with native graphics: importing picked images
 * into the vault, the thumbnail grid, the full-screen viewer, and its share, delete and save
 * actions. openVault prepares shadowed external storage, the storage permission and a fresh
 * database. setUp then empties the vault folder so each test sees only the small PNGs it writes
 * with png, whose modification times fix the grid order. Tests host AlbumsFragment or
 * MainActivity, open FullScreenAlbumsActivity from the intent the grid starts, and poll
 * asynchronous results with await.
 */
package me.lam.calculatorvault.module.albums;

import static me.lam.calculatorvault.module.notes.NotesTest.writeOutState;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import me.lam.calculatorvault.CalculatorActivityTest;
import me.lam.calculatorvault.R;
import me.lam.calculatorvault.StoragePaths;
import me.lam.calculatorvault.activity.MainActivity;
import me.lam.calculatorvault.database.ChosenFile;
import me.lam.calculatorvault.database.ChosenFileDao;
import me.lam.calculatorvault.ui.DismissFrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.ImagePickerCallback;
import unnamed.GalleryImagePicker;
import unnamed.VaultDatabase;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumsTest {

    /**
     * The Application returned by openVault, set again before every test.
     */
    private Application app;
    /**
     * The vault folder as StoragePaths reports it; setUp clears its files so counts and orderings
     * only reflect what the current test wrote.
     */
    private File vault;

    /** Storage access on the vault's external storage and an open database, as after unlocking. */
    public static Application openVault() {
        Application app = RuntimeEnvironment.getApplication();
        // Marks external storage as mounted so storage-state checks in the app succeed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The vault root is fixed when the app's classes load (in the first test), so every test
        // keeps that test's external storage, where the FileProvider also looks.
        ShadowEnvironment.setExternalStorageDirectory(new File(StoragePaths.rootDirectory).getParentFile().getParentFile().toPath());
        ShadowEnvironment.addExternalDir("storage");
        // Grants the all-files permission so the app's storage checks pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Drops any database left by an earlier test before initAsync starts a new one; initAsync
        // returns before the database is ready, so code that needs it goes through
        // waitForInstance.
        VaultDatabase.clearInstance();
        VaultDatabase.initAsync(app);
        return app;
    }

    /** Closes the database and forgets what the next test's Application sets again. */
    public static void closeVault() throws Exception {
        // The database is cleared before the statics, mirroring the order openVault sets them up
        // in.
        VaultDatabase.clearInstance();
        CalculatorActivityTest.resetStatics();
    }

    @Before
    public void setUp() {
        app = openVault();
        vault = StoragePaths.getInstance().getVaultDirectory(app);
        // Deletes only the folder's direct entries.
        for (File f : vault.listFiles()) {
            f.delete();
        }
    }

    @After
    public void tearDown() throws Exception {
        closeVault();
    }

    /**
     * Polls up to 400 times; each round advances the main looper's clock by 15 ms and sleeps 15 ms
     * of real time, so the condition gets about six seconds before the final assertion fails the
     * test.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            // advances the clock too, so Picasso's delayed batches on its own thread come due
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(15));
            // The real sleep gives worker threads, such as the database's and the image loader's,
            // time to run between looper steps.
            Thread.sleep(15);
        }
        // A timeout ends in a failed assertion rather than a silent return.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Writes a 40 by 30 bitmap filled with one colour as a PNG, then stamps the given modification
     * time so tests can control which file sorts first.
     */
    static File png(File file, int color, long modified) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set after the stream closes, since writing the file would otherwise leave the current
        // time as its modification time.
        file.setLastModified(modified);
        return file;
    }

    /** The image of the grid cell now bound at position, or null. */
    public static ImageView cell(androidx.recyclerview.widget.RecyclerView grid, int position) {
        // Only positions the RecyclerView has laid out have a holder, so off-screen or not yet
        // bound positions give null.
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView.findViewById(R.id.iv);
    }

    /**
     * Hosts a new AlbumsFragment in a plain activity and treats the progress bar turning GONE as
     * the end of the vault load.
     */
    private AlbumsFragment showGrid() throws Exception {
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        AlbumsFragment fragment = AlbumsFragment.newInstance();
        // commitNow attaches the fragment synchronously, so its views exist before polling starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        await(() -> fragment.mProgressBar.getVisibility() == View.GONE);
        return fragment;
    }

    private FullScreenAlbumsActivity openViewer(AlbumsFragment fragment, int position) throws Exception {
        // Waits until the cell is bound; clicking before that would throw on a null holder.
        await(() -> fragment.mRecyclerView.findViewHolderForAdapterPosition(position) != null);
        fragment.mRecyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv).performClick();
        // The grid starts the viewer for a result; the test asserts on that intent and launches
        // the activity itself with the same intent so it receives the grid's extras.
        Intent intent = shadowOf(fragment.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals(FullScreenAlbumsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FullScreenAlbumsActivity.class, intent).setup().get();
    }

    @Test
    public void importCopiesPickedImagesIntoTheVault() throws Exception {
        // The picked image lies outside the vault and has a .png extension, which the import is
        // expected to strip from the file name and keep in the database.
        File picked = png(new File(app.getCacheDir(), "holiday.png"), Color.RED, 1000);
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        List<ChosenImage> chosen = new ArrayList<>();
        GalleryImagePicker picker = new GalleryImagePicker(host);
        picker.setImagePickerCallback(new ImagePickerCallback() {
            public void onImagesChosen(List<ChosenImage> images) { chosen.addAll(images); }
            public void onError(String message) { }
        });
        // allowMultiple is called before pickImage so the outgoing request carries
        // EXTRA_ALLOW_MULTIPLE.
        picker.allowMultiple();
        picker.pickImage();
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());
        assertTrue(request.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

        // Hands the picker a result carrying the file's Uri; the copy happens asynchronously, so
        // the test waits for the callback to report chosen images.
        picker.configureIntent(new Intent().setData(Uri.fromFile(picked)));
        await(() -> !chosen.isEmpty());
        File[] files = vault.listFiles();
        assertEquals(1, files.length);
        // The vault copy has no extension in its name, and its bytes match the picked file
        // exactly.
        assertFalse(files[0].getName().contains("."));
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(files[0].toPath()));
        // The query runs on a separate thread with a 20 second limit; waitForInstance blocks until
        // the database opened in setUp is ready, and rows are matched by the canonical path of the
        // vault file.
        List<ChosenFile> rows = Executors.newSingleThreadExecutor().submit(() -> VaultDatabase.waitForInstance().getDaoSession()
                .getChosenFileDao().queryBuilder().where(ChosenFileDao.Properties.Path.eq(files[0].getCanonicalPath())).list()).get(20, TimeUnit.SECONDS);
        // The extension removed from the file name is kept in the row instead.
        assertEquals(".png", rows.get(0).getExtension());
    }

    @Test
    public void gridShowsThumbnailsOldestFirstAndDeletesUndecodableFiles() throws Exception {
        // "newer" is written first and would sort first by name, but its later time (200000
        // against 100000) should place it second, so the expected order only holds if the grid
        // sorts by modification time, oldest first.
        png(new File(vault, "newer"), Color.BLUE, 200_000);
        png(new File(vault, "older"), Color.GREEN, 100_000);
        // Three bytes cannot decode as an image; the grid is expected to drop the file from the
        // list and delete it from disk.
        Files.write(new File(vault, "broken").toPath(), new byte[] {1, 2, 3});
        AlbumsFragment fragment = showGrid();

        // images holds the vault file names in display order.
        assertEquals(List.of("older", "newer"), fragment.images);
        assertFalse(new File(vault, "broken").exists());
        // the placeholder is a bitmap too, so this waits for the thumbnail's colour
        await(() -> cell(fragment.mRecyclerView, 0) != null && cell(fragment.mRecyclerView, 0).getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) cell(fragment.mRecyclerView, 0).getDrawable()).getBitmap().getPixel(5, 5) == Color.GREEN);
    }

    @Test
    public void emptyVaultShowsTheEmptyMessage() throws Exception {
        AlbumsFragment fragment = showGrid();
        // With the vault emptied in setUp, loading finds nothing and the empty message is shown.
        assertEquals(View.VISIBLE, fragment.mTextView.getVisibility());
        assertEquals(app.getString(R.string.albums_empty), fragment.mTextView.getText().toString());
    }

    @Test
    public void viewerOpensAtTappedPhotoPagesTogglesBarsAndDismisses() throws Exception {
        // "a" is older than "b", so tapping position 1 opens "b".
        png(new File(vault, "a"), Color.RED, 100_000);
        png(new File(vault, "b"), Color.BLUE, 200_000);
        FullScreenAlbumsActivity viewer = openViewer(showGrid(), 1);

        // The pager opens at the tapped position, and the title counts from one: position 1 of 2
        // photos reads "2/2".
        assertEquals(1, viewer.viewPager.getCurrentItem());
        assertEquals("2/2", viewer.getSupportActionBar().getTitle().toString());
        viewer.viewPager.setCurrentItem(0);
        assertEquals("1/2", viewer.getSupportActionBar().getTitle().toString());

        // The first child the pager holds; the casts below rely on each page being a
        // DismissFrameLayout wrapping the photo.
        View page = viewer.viewPager.getChildAt(0);
        // Tapping the photo hides the system bars and the action bar together.
        page.findViewById(R.id.iv).performClick();
        assertTrue((viewer.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertFalse(viewer.getSupportActionBar().isShowing());

        // a short upward flick, lifted right after it passes the slop, leaves the photo its size
        View photo = ((DismissFrameLayout) page).getChildAt(0);
        // The photo's layout width before the gesture, to compare after release.
        int width = photo.getLayoutParams().width;
        // Down at y 200, move to y 100 and up there: a 100 pixel upward drag released at once.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 100, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 100, 0));
        assertEquals(width, photo.getLayoutParams().width);

        ((DismissFrameLayout) page).dismissListener.onDismiss();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void returnFromTheViewerGivesTheGridThePageLastShown() throws Exception {
        // Three photos whose times place a, b and c at positions 0, 1 and 2.
        png(new File(vault, "a"), Color.RED, 100_000);
        png(new File(vault, "b"), Color.GREEN, 200_000);
        png(new File(vault, "c"), Color.BLUE, 300_000);
        // The full MainActivity is used because the viewer's result reaches the grid through the
        // activity's onActivityReenter.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlbumsFragment grid = (AlbumsFragment) main.pagerAdapter.getFragment(MainActivity.TAB_ALBUMS);
        await(() -> grid.mProgressBar.getVisibility() == View.GONE);
        FullScreenAlbumsActivity viewer = openViewer(grid, 1);
        // Pages are tagged with the photo's file path, so finding the tag shows c's page has been
        // created.
        String last = new File(vault, "c").getPath();
        viewer.viewPager.setCurrentItem(2);
        await(() -> viewer.viewPager.findViewWithTag(last) != null);

        // on Back the system asks the viewer to finish after its transition, then hands its
        // result to the activity it returns to
        viewer.finishAfterTransition();
        // Passes the viewer's result code and intent into the grid's activity directly, as the
        // system would on return.
        main.onActivityReenter(shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        // The grid records the path of the last page shown, so its exit transition matches c's
        // cell rather than the tapped b.
        assertEquals(last, grid.exitTransitionName);
    }

    @Test
    public void shareOffersThePhotoThroughTheFileProvider() throws Exception {
        png(new File(vault, "a"), Color.RED, 100_000);
        // Registers one activity that handles image sends, making it the only and therefore first
        // target in the share sheet.
        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "com.example.chat";
        target.activityInfo.name = "com.example.chat.Share";
        target.nonLocalizedLabel = "Chat";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), target);
        FullScreenAlbumsActivity viewer = openViewer(showGrid(), 0);

        // Choosing share from the menu opens the bottom sheet of send targets.
        shadowOf(viewer).clickMenuItem(R.id.action_album_share);
        BottomSheetLayout sheet = viewer.findViewById(R.id.full_screen_albums_bottom_sheet);
        assertTrue(sheet.isSheetShowing());
        // The sheet's last child is its content; that content's second child is the grid of
        // targets, and clicking item 0 picks the registered target.
        GridView targets = (GridView) ((android.view.ViewGroup) sheet.getChildAt(sheet.getChildCount() - 1)).getChildAt(1);
        targets.performItemClick(null, 0, 0);

        Intent shared = shadowOf(viewer).getNextStartedActivity();
        // The send goes straight to the picked component, with the photo offered as a content Uri
        // from the app's FileProvider authority.
        assertEquals("com.example.chat.Share", shared.getComponent().getClassName());
        Uri stream = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("me.lam.calculatorvault.fileprovider", stream.getAuthority());
        // Picking a target also closes the sheet.
        assertFalse(sheet.isSheetShowing());
    }

    @Test
    public void deleteRemovesThePhotoFromVaultAndGrid() throws Exception {
        png(new File(vault, "a"), Color.RED, 100_000);
        png(new File(vault, "b"), Color.BLUE, 200_000);
        AlbumsFragment grid = showGrid();
        FullScreenAlbumsActivity viewer = openViewer(grid, 0);

        // The delete action asks for confirmation first; idling lets the dialog fragment appear.
        shadowOf(viewer).clickMenuItem(R.id.action_album_delete);
        shadowOf(Looper.getMainLooper()).idle();
        writeOutState(viewer);
        // The confirmation dialog is the first fragment in the viewer's manager.
        DialogFragment dialog = (DialogFragment) viewer.getSupportFragmentManager().getFragments().get(0);
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posted.
        shadowOf(Looper.getMainLooper()).idle();

        // The file is gone and the viewer closes.
        assertFalse(new File(vault, "a").exists());
        assertTrue(viewer.isFinishing());
        // The grid reloads asynchronously, so the test polls until only "b" remains.
        await(() -> grid.images != null && grid.images.equals(List.of("b")));
    }

    @Test
    public void saveIntoGalleryCopiesThePhotoWithItsExtension() throws Exception {
        png(new File(vault, "a"), Color.RED, 100_000);
        FullScreenAlbumsActivity viewer = openViewer(showGrid(), 0);

        shadowOf(viewer).clickMenuItem(R.id.action_save_into_gallery);
        // The save runs off the main thread, so the test waits for the success toast before
        // checking the copy.
        await(() -> app.getString(R.string.saved_successfully).equals(ShadowToast.getTextOfLatestToast()));
        // The gallery copy is named "a.jpg" in the viewer's pictures folder.
        File saved = new File(viewer.getPicturesDirectory(), "a.jpg");
        assertTrue(saved.exists());
        // Saving copies rather than moves, so the vault file stays.
        assertTrue(new File(vault, "a").exists());
        // The copy must still decode as an image.
        assertNotNull(android.graphics.BitmapFactory.decodeFile(saved.getPath()));
    }
}
