/*
 * Tests the browser tab as MainActivity hosts it: address bar input, navigation buttons and system
 * Back, bookmarks added by the star, the bookmark list with its swipe and undo, the link context
 * menu, downloads and full-screen page video. setUp shadows external storage, grants storage
 * permissions, launches MainActivity, selects the browser tab and waits until the fragment has
 * finished setting up. web is the shadow of the fragment's WebView: it records loads, reloads and
 * history calls, and tests call its client callbacks themselves to stand in for page events.
 * waitUntil pumps the main looper because bookmark lookups answer from a worker thread.
 */
package me.lam.calculatorvault.module.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.flipboard.bottomsheet.BottomSheetLayout;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import me.lam.calculatorvault.CalculatorActivityTest;
import me.lam.calculatorvault.MainService;
import me.lam.calculatorvault.R;
import me.lam.calculatorvault.StoragePaths;
import me.lam.calculatorvault.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import unnamed.VaultTabFragment;
import unnamed.VaultDatabase;

/** The browser tab as MainActivity hosts it. */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    /**
     * A page address used by several tests as the loaded and bookmarked URL.
     */
    static final String PAGE = "http://www.vault.localhost/page";

    Application app;
    MainActivity activity;
    BrowserFragment fragment;
    ShadowWebView web;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Adds an external directory and marks storage mounted so download and folder paths
        // resolve.
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The FileProvider's external-path is the storage root that holds the vault folder.
        ShadowEnvironment.setExternalStorageDirectory(new File(StoragePaths.rootDirectory).getParentFile().getParentFile().toPath());
        // Grants both storage permissions so download paths are not blocked by permission checks.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.selectTab(MainActivity.TAB_BROWSER, true);
        // A non-null videoClient is taken as the sign that the fragment finished setting up its
        // WebView.
        waitUntil(() -> browser() != null && browser().videoClient != null);
        fragment = browser();
        // The shadow is taken once, since the fragment keeps the same WebView for the whole test.
        web = shadowOf(fragment.mWebView);
    }

    @After
    public void tearDown() throws Exception {
        // Drops the database and statics so the next test's Application starts clean.
        VaultDatabase.clearInstance();
        CalculatorActivityTest.resetStatics();
    }

    BrowserFragment browser() {
        // Idling first commits pending fragment transactions, so a tab just selected is found; the
        // first BrowserFragment wins and null means none is attached yet.
        ShadowLooper.idleMainLooper();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BrowserFragment) return (BrowserFragment) f;
        }
        return null;
    }

    /** Runs the main looper until the condition holds; database queries answer from a worker thread. */
    static void waitUntil(BooleanSupplier condition) {
        // Gives the condition 20 seconds of real time, sleeping 10 ms and idling the main looper
        // each round so worker results posted back to it are handled.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
        // A deadline without the condition fails the test here.
        assertTrue(condition.getAsBoolean());
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        // Idling lets handlers posted by the click run before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Types into the address bar and presses the go button, as a user would.
     */
    void go(String text) {
        ((EditText) activity.findViewById(R.id.main_browser_edit_text)).setText(text);
        click(R.id.main_browser_image_button);
    }

    /** Loads a page the way the WebView reports it: started, then finished. */
    void open(String text) {
        go(text);
        // The shadow WebView only records the load, so the test fires the client's start and
        // finish callbacks with the URL it recorded.
        String url = web.getLastLoadedUrl();
        web.getWebViewClient().onPageStarted(fragment.mWebView, url, null);
        web.getWebViewClient().onPageFinished(fragment.mWebView, url);
        // Both callbacks look the page up among the bookmarks; let those answers land first.
        long end = System.currentTimeMillis() + 300;
        // Pumps the looper for about 300 ms, giving both bookmark lookups time to post their
        // answers.
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void goOpensAddressesSearchesTextAndNeedsANetwork() {
        go("vault.localhost/page");
        assertEquals("http://vault.localhost/page", web.getLastLoadedUrl());
        // Text with spaces is searched instead, URL-encoded into the search template: "notes &
        // photos" becomes "notes%20%26%20photos".
        go("notes & photos");
        String search = String.format(BrowserFragment.GOOGLE_SEARCH_URL, "notes%20%26%20photos");
        assertEquals(search, web.getLastLoadedUrl());

        // With no active network the request is not loaded, so the last URL is still the search,
        // and a VaultTabFragment is added under its TAG.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        go("www.vault.localhost/other");
        assertEquals(search, web.getLastLoadedUrl());
        assertNotNull(fragment.getChildFragmentManager().findFragmentByTag(VaultTabFragment.TAG));
    }

    @Test
    public void navigationButtonsAndSystemBackDriveTheWebView() {
        go(PAGE);
        // While a page loads, stop replaces refresh; when it finishes, refresh comes back.
        web.getWebViewClient().onPageStarted(fragment.mWebView, PAGE, null);
        assertEquals(View.VISIBLE, fragment.mStopImageButton.getVisibility());
        assertEquals(View.GONE, fragment.mRefreshImageButton.getVisibility());
        web.getWebViewClient().onPageFinished(fragment.mWebView, PAGE);
        assertEquals(View.GONE, fragment.mStopImageButton.getVisibility());
        assertEquals(View.VISIBLE, fragment.mRefreshImageButton.getVisibility());

        click(R.id.browser_refresh_image_button);
        // Each button makes exactly one matching WebView call.
        assertEquals(1, web.getReloadInvocations());
        // Two history entries let the back and forward buttons act on the WebView.
        web.pushEntryToHistory(PAGE);
        web.pushEntryToHistory(PAGE + "2");
        click(R.id.browser_back_image_button);
        assertEquals(1, web.getGoBackInvocations());
        click(R.id.browser_forward_image_button);
        assertEquals(1, web.getGoForwardInvocations());

        // With history left, system Back goes back inside the WebView rather than leaving the tab.
        activity.onBackPressed();
        assertEquals(2, web.getGoBackInvocations());
        // The second Back loads BLANK_URL and swaps the web container for the bookmark list.
        activity.onBackPressed();
        assertEquals(BrowserFragment.BLANK_URL, web.getLastLoadedUrl());
        assertEquals(View.VISIBLE, fragment.mRecyclerView.getVisibility());
        assertEquals(View.GONE, fragment.mWebContainer.getVisibility());
    }

    @Test
    public void starAddsAndFilledStarRemovesThePage() {
        // The star buttons are enabled only once the page's bookmark lookup has answered.
        open(PAGE);
        waitUntil(() -> fragment.mStarBorderImageButton.isEnabled());
        // The outlined star adds the page; the filled star then shows.
        click(R.id.browser_star_border_image_button);
        waitUntil(() -> fragment.mStarImageButton.getVisibility() == View.VISIBLE);

        // A long press on the back button opens the bookmark list, now with the page as its only
        // entry.
        activity.findViewById(R.id.browser_back_image_button).performLongClick();
        waitUntil(() -> fragment.bookmarksAdapter.getItemCount() == 1);
        assertEquals(PAGE, fragment.bookmarksAdapter.getItem(0).getContent());

        // Loading the page again finds it bookmarked, so the filled star is enabled and removes
        // it.
        open(PAGE);
        waitUntil(() -> fragment.mStarImageButton.isEnabled());
        click(R.id.browser_star_image_button);
        waitUntil(() -> fragment.mStarBorderImageButton.getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.browser_back_image_button).performLongClick();
        waitUntil(() -> fragment.bookmarksAdapter.getItemCount() == 0);
    }

    @Test
    public void bookmarkListOpensCopiesAndUndoesASwipe() {
        open(PAGE);
        // Adds the bookmark directly instead of through the star, then opens the list with
        // doLongClick.
        fragment.addBookmark("Page", PAGE);
        waitUntil(() -> fragment.mStarImageButton.getVisibility() == View.VISIBLE);
        fragment.doLongClick(fragment.mBackImageButton);
        waitUntil(() -> fragment.mRecyclerView.getChildCount() == 1);
        View row = fragment.mRecyclerView.getChildAt(0);

        // A long press on a row copies its URL; a tap loads it.
        row.performLongClick();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals(PAGE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row.performClick();
        assertEquals(PAGE, web.getLastLoadedUrl());

        // Removing a row takes it out of the adapter at once and shows a snackbar offering undo.
        fragment.removeBookmarkAt(0);
        assertEquals(0, fragment.bookmarksAdapter.getItemCount());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Pressing undo within the snackbar's time puts the row back.
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, fragment.bookmarksAdapter.getItemCount());

        fragment.removeBookmarkAt(0);
        // Idling five seconds lets the snackbar time out without undo, so the removal is kept.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        waitUntil(() -> {
            // Re-runs the star check on each poll until the stored deletion is seen and the
            // outlined star returns.
            fragment.updateNavigation();
            return fragment.mStarBorderImageButton.getVisibility() == View.VISIBLE;
        });
    }

    @Test
    public void linkMenuBookmarksSharesAndCopiesTheLink() {
        String link = "http://www.vault.localhost/link";
        open(PAGE);
        // The WebView reports an anchor under the touch, so the context menu actions apply to this
        // link.
        web.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, link));

        fragment.onContextItemSelected(new RoboMenuItem(R.id.action_browser_copy_link_address));
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        fragment.onContextItemSelected(new RoboMenuItem(R.id.action_browser_share_this_link));
        // Sharing the link shows the main activity's bottom sheet of targets.
        assertTrue(((BottomSheetLayout) activity.findViewById(R.id.main_bottom_sheet)).isSheetShowing());

        fragment.onContextItemSelected(new RoboMenuItem(R.id.action_browser_bookmark_this_link));
        // Adding the bookmark is confirmed by a toast once the database answers.
        waitUntil(() -> app.getString(R.string.browser_bookmark_notice_added).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void downloadsGoThroughMainServiceAndTheButtonOpensTheFolder() {
        open(PAGE);
        // A download of 4 bytes of video starts MainService and enqueues a DownloadManager request
        // saving "clip.mp4" in the fake directory.
        web.getDownloadListener().onDownloadStart("http://www.vault.localhost/clip.mp4", "agent", null, "video/mp4", 4);
        assertEquals(MainService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Cursor download = app.getSystemService(DownloadManager.class).query(new DownloadManager.Query());
        assertTrue(download.moveToFirst());
        assertEquals(new File(StoragePaths.getInstance().getFakeDirectory(app), "clip.mp4").getPath(),
                Uri.parse(download.getString(download.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))).getPath());

        // With nothing checking targets, the button starts a view intent for the folder with read
        // permission granted.
        click(R.id.browser_open_download_image_button);
        Intent folder = shadowOf(app).getNextStartedActivity();
        assertEquals("resource/folder", folder.getType());
        assertTrue((folder.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // With activity checking on, a start that nothing resolves fails, so the same button falls
        // back to FileExplorerActivity at the media directory.
        shadowOf(app).checkActivities(true);
        click(R.id.browser_open_download_image_button);
        Intent explorer = shadowOf(app).getNextStartedActivity();
        assertEquals(FileExplorerActivity.class.getName(), explorer.getComponent().getClassName());
        File media = StoragePaths.getInstance().getMediaDirectory(app);
        assertEquals(media.getPath(), explorer.getStringExtra(FileExplorerActivity.EXTRA_START_PATH));
        // The explorer lists a folder with a trailing separator, so "saved" appears as "saved/" on
        // this platform.
        new File(media, "saved").mkdirs();
        FileExplorerActivity files = Robolectric.buildActivity(FileExplorerActivity.class, explorer).setup().get();
        assertEquals("saved" + File.separator, files.adapter.getItem(0));
    }

    @Test
    public void pageVideoEntersAndLeavesFullScreen() {
        open(PAGE);
        FrameLayout video = new FrameLayout(activity);
        // A one-element array so the lambda can record that the hide callback ran.
        boolean[] hidden = {false};
        // The page asks for full screen: its view is moved into the video layout, the drawer is
        // hidden and the window goes full screen.
        web.getWebChromeClient().onShowCustomView(video, () -> hidden[0] = true);

        ViewGroup videoLayout = activity.findViewById(R.id.main_video_layout);
        View drawer = activity.findViewById(R.id.main_drawer_layout);
        assertSame(videoLayout, video.getParent());
        assertEquals(View.VISIBLE, videoLayout.getVisibility());
        assertEquals(View.GONE, drawer.getVisibility());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // Back leaves full screen: the video view is detached, the drawer returns, the page's
        // callback is called and the full-screen flag is cleared.
        activity.onBackPressed();
        assertNull(video.getParent());
        assertEquals(View.VISIBLE, drawer.getVisibility());
        assertTrue(hidden[0]);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
