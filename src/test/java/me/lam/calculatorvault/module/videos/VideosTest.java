/*
 * Exercises the videos module under Robolectric with native graphics: importing through the
 * gallery picker, the thumbnail grid in VideosFragment, and the full-screen viewer with its share,
 * save and delete actions. setUp opens the vault through AlbumsTest and empties the documents
 * folder, so each test sees only the files it writes. video writes a small file there and
 * registers a frame and metadata for it with ShadowMediaMetadataRetriever. showGrid hosts the
 * fragment in a plain activity and waits for loading to end. openViewer taps a cell and builds the
 * viewer from the intent the grid started.
 */
package me.lam.calculatorvault.module.videos;

import static me.lam.calculatorvault.module.albums.AlbumsTest.await;
import static me.lam.calculatorvault.module.albums.AlbumsTest.cell;
import static me.lam.calculatorvault.module.notes.NotesTest.writeOutState;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.kbeanie.multipicker.api.entity.ChosenVideo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import me.lam.calculatorvault.module.albums.AlbumsTest;
import me.lam.calculatorvault.R;
import me.lam.calculatorvault.StoragePaths;
import me.lam.calculatorvault.database.ChosenFileDao;
import me.lam.calculatorvault.ui.DismissFrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.MemoryCache;
import unnamed.GalleryVideoPicker;
import unnamed.VaultDatabase;
import unnamed.VideoPickerCallback;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideosTest {

    /**
     * Must match the app's FileProvider authority so that the content URIs built here equal the
     * ones the app builds.
     */
    private static final String AUTHORITY = "me.lam.calculatorvault.fileprovider";
    private Application app;
    /**
     * Holds the imported and listed videos; setUp empties it before each test.
     */
    private File documents;

    @Before
    public void setUp() {
        app = AlbumsTest.openVault();
        documents = StoragePaths.getInstance().getDocumentsDirectory(app);
        // listFiles is iterated directly, so openVault must leave the documents directory in
        // place.
        for (File f : documents.listFiles()) {
            f.delete();
        }
    }

    @After
    public void tearDown() throws Exception {
        AlbumsTest.closeVault();
    }

    /** A video file the shadowed MediaMetadataRetriever reads: a black first frame, 61.5 s long. */
    private File video(String name, long modified) throws Exception {
        // The file has no extension, the same form the import test expects copies to take.
        File file = new File(documents, name);
        Files.write(file.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        file.setLastModified(modified);
        Bitmap frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLACK);
        // The black frame is registered under the plain file path at two times, 1 and -1, so a
        // lookup at either time finds it.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(file.getPath()), 1, frame);
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(file.getPath()), -1, frame);
        // Metadata is keyed by the FileProvider content URI, not the path. 61500 ms is what later
        // appears in MemoryCache as the duration string.
        DataSource shared = DataSource.toDataSource(app, FileProvider.getUriForFile(app, AUTHORITY, file));
        ShadowMediaMetadataRetriever.addMetadata(shared, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
        ShadowMediaMetadataRetriever.addMetadata(shared, MediaMetadataRetriever.METADATA_KEY_DURATION, "61500");
        return file;
    }

    private static int pixel(ImageView image, int x, int y) {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // A negative y counts from the bottom edge: on the 200-pixel-high frame, y = -10 reads row
        // 190.
        return bitmap.getPixel(x, y < 0 ? bitmap.getHeight() + y : y);
    }

    private VideosFragment showGrid() throws Exception {
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        VideosFragment fragment = VideosFragment.newInstance();
        // commitNow attaches the fragment synchronously, so its views exist before the wait
        // starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The progress bar is gone once the folder scan has finished.
        await(() -> fragment.mProgressBar.getVisibility() == View.GONE);
        return fragment;
    }

    private FullScreenVideosActivity openViewer(VideosFragment fragment, int position) throws Exception {
        await(() -> fragment.mRecyclerView.findViewHolderForAdapterPosition(position) != null);
        // The click goes to the cell's iv image, which starts the viewer for result.
        fragment.mRecyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv).performClick();
        Intent intent = shadowOf(fragment.requireActivity()).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(FullScreenVideosActivity.class, intent).setup().get();
    }

    @Test
    public void importCopiesPickedVideosIntoTheDocumentsFolder() throws Exception {
        File picked = new File(app.getCacheDir(), "trip.mp4");
        // The picked file has an extension. Its copy in documents must drop the extension and keep
        // the bytes, while ".mp4" is stored in the database.
        Files.write(picked.toPath(), new byte[] {7, 7, 7});
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        List<ChosenVideo> chosen = new ArrayList<>();
        GalleryVideoPicker picker = new GalleryVideoPicker(host);
        picker.setCallback(new VideoPickerCallback() {
            public void onVideosChosen(List<ChosenVideo> videos) { chosen.addAll(videos); }
            public void onError(String message) { }
        });
        picker.allowMultiple();
        // Metadata and preview generation are switched off, so the pick only copies the file.
        picker.shouldGenerateMetadata(false);
        picker.shouldGeneratePreviewImages(false);
        picker.pickVideo();
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals("video/*", request.getType());
        assertTrue(request.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

        // configureIntent receives a result intent whose data points at the cached file.
        picker.configureIntent(new Intent().setData(Uri.fromFile(picked)));
        await(() -> !chosen.isEmpty());
        File[] files = documents.listFiles();
        assertEquals(1, files.length);
        assertFalse(files[0].getName().contains("."));
        assertArrayEquals(new byte[] {7, 7, 7}, Files.readAllBytes(files[0].toPath()));
        // The ChosenFileDao lookup runs off the main thread with a 20 s limit and finds the row by
        // the copy's canonical path.
        String extension = Executors.newSingleThreadExecutor().submit(() -> VaultDatabase.waitForInstance().getDaoSession().getChosenFileDao()
                .queryBuilder().where(ChosenFileDao.Properties.Path.eq(files[0].getCanonicalPath())).unique().getExtension()).get(20, TimeUnit.SECONDS);
        assertEquals(".mp4", extension);
    }

    @Test
    public void gridShowsFirstFramesWithCameraMarkAndDuration() throws Exception {
        File clip = video("clip", 100_000);
        VideosFragment fragment = showGrid();
        // videoPaths holds bare file names, here the single "clip".
        assertEquals(List.of("clip"), fragment.videoPaths);

        // the camera mark (white) is drawn at the lower left of the black frame
        await(() -> cell(fragment.mRecyclerView, 0) != null && cell(fragment.mRecyclerView, 0).getDrawable() instanceof BitmapDrawable
                && pixel(cell(fragment.mRecyclerView, 0), 10, -10) == Color.WHITE);
        // The top-left pixel (2,2) is still black, so the mark is drawn over the frame and does
        // not replace it.
        assertEquals(Color.BLACK, pixel(cell(fragment.mRecyclerView, 0), 2, 2));
        Uri shared = FileProvider.getUriForFile(app, AUTHORITY, clip);
        // The duration is cached under the content URI path plus "_time" as the raw metadata
        // string.
        assertEquals("61500", MemoryCache.getInstance().getString(shared.getPath() + "_time"));
    }

    @Test
    public void emptyFolderShowsTheEmptyMessage() throws Exception {
        VideosFragment fragment = showGrid();
        // An empty documents folder puts the empty message in mTextView.
        assertEquals(app.getString(R.string.videos_empty), fragment.mTextView.getText().toString());
    }

    @Test
    public void viewerOpensAtTappedVideoPlaysAndDismisses() throws Exception {
        video("first", 100_000);
        File second = video("second", 200_000);
        FullScreenVideosActivity viewer = openViewer(showGrid(), 1);
        // Tapping position 1 of two files opens the second one, and the title reads as position
        // plus one over the count, "2/2".
        assertEquals("2/2", viewer.getSupportActionBar().getTitle().toString());

        FullScreenVideoAdapter adapter = (FullScreenVideoAdapter) viewer.viewPager.getAdapter();
        View page = adapter.getCurrentView(viewer.viewPager);
        // The play button becomes visible only once the page has loaded.
        await(() -> page.findViewById(R.id.play).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.play).performClick();
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        assertEquals(FileProvider.getUriForFile(app, AUTHORITY, second), play.getData());

        ((DismissFrameLayout) page).dismissListener.onDismiss();
        // Calling the page's dismiss listener finishes the viewer.
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void shareSaveIntoMoviesAndDelete() throws Exception {
        video("clip", 100_000);
        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "com.example.chat";
        target.activityInfo.name = "com.example.chat.Share";
        target.nonLocalizedLabel = "Chat";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("video/*"), target);
        FullScreenVideosActivity viewer = openViewer(showGrid(), 0);

        shadowOf(viewer).clickMenuItem(R.id.action_video_share);
        BottomSheetLayout sheet = viewer.findViewById(R.id.full_screen_videos_bottom_sheet);
        ((GridView) ((android.view.ViewGroup) sheet.getChildAt(sheet.getChildCount() - 1)).getChildAt(1)).performItemClick(null, 0, 0);
        Uri stream = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream is a content URI under this app's FileProvider authority, not a file
        // path.
        assertEquals(AUTHORITY, stream.getAuthority());

        shadowOf(viewer).clickMenuItem(R.id.action_save_into_gallery);
        await(() -> app.getString(R.string.saved_successfully).equals(ShadowToast.getTextOfLatestToast()));
        // The saved copy is named clip.mp4 even though the stored file is plain "clip".
        assertTrue(new File(viewer.getMoviesDirectory(), "clip.mp4").exists());

        shadowOf(viewer).clickMenuItem(R.id.action_video_delete);
        shadowOf(Looper.getMainLooper()).idle();
        // State is parcelled while the delete dialog is showing, as in NotesTest.
        writeOutState(viewer);
        // The delete dialog is the viewer's first fragment, so it is fetched by index and not by
        // tag.
        DialogFragment dialog = (DialogFragment) viewer.getSupportFragmentManager().getFragments().get(0);
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming removes the file from documents and finishes the viewer.
        assertFalse(new File(documents, "clip").exists());
        assertTrue(viewer.isFinishing());
    }
}
