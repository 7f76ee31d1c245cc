/*
 * Runs an in-app web browser inside a tab, switching between a bookmark list and a WebView, and
 * keeps saved bookmarks in the vault database. onCreate builds the bookmark adapter and decodes
 * the bundled adblock asset. onViewReady then wires the toolbar buttons, WebView settings, the
 * fullscreen video client, downloads, touch and long-press handling, and finally fills the list.
 * Typed input goes through loadUrlFromInput. BrowserWebClient's page callbacks show the web
 * container, toggle stop and refresh, and call updateNavigation, which sets the bookmark star from
 * an asynchronous query. Loading BLANK_URL acts as the reset signal: when it finishes, the browser
 * clears itself and reloads the bookmarks.
 */
package me.lam.calculatorvault.module.browser;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flipboard.bottomsheet.commons.IntentPickerSheetView;
import com.google.android.material.snackbar.Snackbar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

import me.lam.calculatorvault.BuildConfig;
import me.lam.calculatorvault.MainService;
import me.lam.calculatorvault.R;
import me.lam.calculatorvault.StoragePaths;
import me.lam.calculatorvault.database.Bookmark;
import me.lam.calculatorvault.database.BookmarkDao;

import unnamed.VaultTabFragment;
import unnamed.BookmarkListener;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.ServiceStarter;
import unnamed.TintUtils;
import unnamed.VaultDatabase;

/**
 * Implements BookmarkListener so the bookmark adapter, which receives this fragment as its
 * listener, can report taps back through onBookmarkClick.
 */
public final class BrowserFragment extends VaultTabFragment implements BookmarkListener {

    /**
     * Loaded once, through the normal input path, by setUserVisibleHint when autoLoadHome is on.
     */
    public static final String HOME_URL = "https://www.start-page.example";
    public static final String GOOGLE_SEARCH_URL = "https://www.google.com/search?q=%s";
    /**
     * Same placeholder as the Google template; chosen instead when the device locale's country is
     * "CN".
     */
    public static final String BAIDU_SEARCH_URL = "https://www.baidu.com/s?wd=%s";

    /**
     * Loading this page is how the browser returns to the bookmark list: onPageFinished sees it,
     * calls resetBrowser and reloads the bookmarks.
     */
    public static final String BLANK_URL = "about:blank";
    // Show the downloads button instead of the open-in-browser button
    public static final boolean showDownloadButton = true;
    // Automatically load the home page and inject the adblock script
    public static final boolean autoLoadHome = BuildConfig.DEBUG;

    /**
     * Created in onCreate, before any view exists, so onViewReady can attach it to the
     * RecyclerView. Swipe removal and undo edit it by position.
     */
    public BookmarksAdapter bookmarksAdapter;
    /**
     * This edit text belongs to the activity layout, not the fragment, and is looked up in
     * onViewReady. It stays null until then, which is why setUserVisibleHint checks it before use.
     */
    public EditText urlEdit;
    /**
     * The activity's bottom sheet, looked up in onViewReady; it hosts the share-target picker
     * opened from the link context menu.
     */
    public BottomSheetLayout bottomSheet;
    /**
     * Decoded script text, or null when the fragment had no context or the asset could not be read
     * or decoded. It is only injected while autoLoadHome is true.
     */
    public String adblockScript;
    /**
     * Assigned in onViewReady. shouldHandleBack dereferences it without a null check, so back
     * handling expects the view to have been set up.
     */
    public VideoChromeClient videoClient;

    /**
     * The views below are bound by Butter Knife from the ids on their annotations and are used
     * only after onViewReady.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.browser_back_image_button)
    protected ImageButton mBackImageButton;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.browser_bottom_layout)
    protected View mBottomLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.browser_forward_image_button)
    protected ImageButton mForwardImageButton;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.browser_open_download_image_button)
    protected ImageButton mOpenDownloadImageButton;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.browser_open_image_button)
    protected ImageButton mOpenImageButton;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.browser_recycler_view)
    protected RecyclerView mRecyclerView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.browser_refresh_image_button)
    protected ImageButton mRefreshImageButton;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.browser_star_border_image_button)
    protected ImageButton mStarBorderImageButton;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.browser_star_image_button)
    protected ImageButton mStarImageButton;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.browser_stop_image_button)
    protected ImageButton mStopImageButton;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.browser_web_container)
    protected View mWebContainer;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.browser_web_progressbar)
    protected ProgressBar mWebProgressBar;
    /**
     * The page view itself; onDestroyView destroys it, and the pause and resume hooks forward to
     * it.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.browser_webkit)
    protected VideoEnabledWebView mWebView;

    /**
     * Set once, before the home page is requested, so the automatic home load happens at most once
     * per fragment instance.
     */
    public boolean homeLoaded = false;

    /**
     * Attaches an empty arguments bundle; the fragment reads no arguments.
     */
    public static BrowserFragment newInstance() {
        Bundle args = new Bundle();
        BrowserFragment fragment = new BrowserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the whole stream into memory in chunks of up to 4096 bytes until read returns -1,
     * then closes both streams. For example, a 10000-byte asset may arrive as 4096, 4096 and 1808
     * bytes and comes back as one 10000-byte array.
     */
    public final byte[] readStream(InputStream inputStream) throws Exception {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();

        byte[] buffer = new byte[1024 * 4];
        int len;

        while ((len = inputStream.read(buffer)) != -1) {
            bout.write(buffer, 0, len);
        }

        byte[] data = bout.toByteArray();

        bout.close();
        inputStream.close();

        return data;
    }

    /**
     * Saves or refreshes a bookmark for url. The database work runs in the first lambda and the
     * view update in the second, which receives its Boolean result. Bookmarks are keyed by URL, so
     * saving the same URL twice updates the title of the one row instead of adding another.
     */
    public final void addBookmark(final String title, final String url) {
        VaultDatabase.queryAsync(this, Bookmark.class, dao -> {
            String bookmarkTitle = title;

            if (TextUtils.isEmpty(bookmarkTitle) || TextUtils.equals(bookmarkTitle, BLANK_URL)) {
                try {
                    bookmarkTitle = new URI(url).getHost();
                } catch (URISyntaxException e) {
                    e.printStackTrace();

                    // Just use the URL instead
                    bookmarkTitle = url;
                }
            }

            // With an empty URL nothing is written and the result is false, so the UI callback
            // leaves the star buttons alone.
            if (!TextUtils.isEmpty(url)) {
                // Looks for an existing row whose content equals this URL; that row is updated,
                // otherwise a new one is inserted.
                Bookmark existingBookmark = dao.queryBuilder().where(BookmarkDao.Properties.Content.eq(url)).unique();
                if (existingBookmark == null) {
                    // Create a new bookmark
                    Bookmark bookmark = new Bookmark();
                    bookmark.setTitle(bookmarkTitle);
                    bookmark.setContent(url);

                    dao.insert(bookmark);
                } else {
                    // Update the existing bookmark
                    existingBookmark.setTitle(bookmarkTitle);
                    existingBookmark.setContent(url);

                    dao.update(existingBookmark);
                }

                return true;
            }

            return false;
        }, result -> {
            //noinspection ConstantConditions
            if (result != null && result) {
                // Update the UI
                if (TextUtils.equals(mWebView.getUrl(), url)) {
                    // The star is flipped only when the saved URL is the page on screen. A link
                    // bookmarked from the context menu leaves the page's star as it was and shows
                    // the toast instead.
                    mStarImageButton.setEnabled(true);
                    mStarBorderImageButton.setEnabled(false);

                    mStarImageButton.setVisibility(View.VISIBLE);
                    mStarBorderImageButton.setVisibility(View.GONE);
                } else {
                    showToast(R.string.browser_bookmark_notice_added);
                }
            }
        });
    }

    /**
     * Removes a row from the list right away but defers the database delete until the Snackbar is
     * dismissed without its undo action. The entity is captured before removal so it can be
     * deleted or put back at the same position.
     */
    public final void removeBookmarkAt(final int position) {
        if (getActivity() == null) {
            // Detached?
            return;
        }

        // Keep the bookmark and remove it from the list
        final Bookmark bookmark = bookmarksAdapter.getItem(position);

        // Taken out of the adapter immediately so the swiped row disappears; the database row
        // still exists at this point.
        bookmarksAdapter.removeItem(position);

        // Show a Snackbar and give the user a chance to undo this
        Snackbar.make(getActivity().findViewById(R.id.main_coordinator_layout), R.string.browser_bookmark_notice_removed,
                Snackbar.LENGTH_LONG).setCallback(new Snackbar.Callback() {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void onDismissed(Snackbar snackbar, int event) {
                // Any dismissal other than tapping the action, for example a timeout or a swipe,
                // commits the delete. Tapping undo restores the row instead.
                if (event != DISMISS_EVENT_ACTION) {
                    // Remove the bookmark entirely
                    VaultDatabase.queryAsync(BrowserFragment.this, Bookmark.class, dao -> {
                        // Deletes the captured entity on the background path. The returned
                        // position is not used by the empty result callback.
                        dao.delete(bookmark);

                        return position;
                    }, result -> {
                        // Ignore
                    });
                } else {
                    // Restore the bookmark in the UI
                    bookmarksAdapter.insertItem(position, bookmark);
                    // A full refresh after reinserting redraws the whole list so the restored row
                    // reappears at its old index.
                    bookmarksAdapter.notifyDataSetChanged();
                }
            }
        }).setAction(R.string.browser_action_bookmark_undo, v -> {
            // Ignore, this gets handled by the listener above
        }).show();
    }

    /**
     * Deletes the bookmark whose content equals url. The result is true only when such a row
     * existed. The star buttons are reset only if the web view is still showing that URL.
     */
    public final void deleteBookmark(final String url) {
        VaultDatabase.queryAsync(this, Bookmark.class, dao -> {
            if (!TextUtils.isEmpty(url)) {
                Bookmark bookmark = dao.queryBuilder().where(BookmarkDao.Properties.Content.eq(url)).unique();

                if (bookmark != null) {
                    dao.delete(bookmark);
                    return true;
                }
            }

            return false;
        }, result -> {
            //noinspection ConstantConditions
            if (result != null && result) {
                // Update the UI
                if (TextUtils.equals(mWebView.getUrl(), url)) {
                    mStarImageButton.setEnabled(false);
                    mStarBorderImageButton.setEnabled(true);

                    mStarImageButton.setVisibility(View.GONE);
                    mStarBorderImageButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.browser_back_image_button, R.id.browser_forward_image_button, R.id.browser_stop_image_button,
            R.id.browser_refresh_image_button, R.id.browser_star_image_button, R.id.browser_star_border_image_button,
            R.id.browser_open_image_button, R.id.browser_open_download_image_button})
    public void doClick(View v) {
        // Besides the annotated buttons, this also serves the activity's go button, which
        // onViewReady registers with this::doClick; that is how the first case is reached.
        switch (v.getId()) {
            // An empty address field does nothing; otherwise the input is normalised and loaded.
            case R.id.main_browser_image_button: {
                // Hide the soft keyboard
                if (!TextUtils.isEmpty(urlEdit.getText().toString())) {
                    loadUrlFromInput();
                }

                break;
            }
            case R.id.browser_star_image_button: {
                // Remove this bookmark
                deleteBookmark(mWebView.getUrl());

                break;
            }
            case R.id.browser_star_border_image_button: {
                // Bookmark this page
                addBookmark(mWebView.getTitle(), mWebView.getUrl());

                break;
            }
            case R.id.browser_refresh_image_button: {
                // Refresh the page
                mWebView.reload();

                break;
            }
            case R.id.browser_stop_image_button: {
                mWebView.stopLoading();

                break;
            }
            case R.id.browser_forward_image_button: {
                // Go forward
                if (hasNetworkConnection()) {
                    mWebView.goForward();
                }

                break;
            }
            case R.id.browser_open_image_button: {
                // Jump to an external browser
                openInExternalBrowser();

                break;
            }
            case R.id.browser_open_download_image_button: {
                // Open a downloads folder
                openDownloads();

                break;
            }
            case R.id.browser_back_image_button: {
                // With no history left, back returns to the bookmark list: loading BLANK_URL
                // clears the page, and resetBrowser plus loadBookmarks refresh the list straight
                // away.
                if (!mWebView.canGoBack()) {
                    // Just reset the browser to its default state
                    mWebView.loadUrl(BLANK_URL);
                    resetBrowser();
                    loadBookmarks();
                } else {
                    // Go backward
                    if (hasNetworkConnection()) {
                        mWebView.goBack();
                    }
                }

                break;
            }
        }
    }

    /**
     * A long press on back always resets to the bookmark list, even when there is history.
     * Returning true consumes the press so no click follows.
     */
    @SuppressLint("NonConstantResourceId")
    @OnLongClick({R.id.browser_back_image_button})
    public boolean doLongClick(View v) {
        switch (v.getId()) {
            case R.id.browser_back_image_button: {
                mWebView.loadUrl(BLANK_URL);
                resetBrowser();
                loadBookmarks();

                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Returns false without a message when detached. When attached and offline, it also shows the
     * no-connection message, so callers get user feedback as a side effect.
     */
    public final boolean hasNetworkConnection() {
        if (getContext() == null) {
            // Detached?
            return false;
        }

        ConnectivityManager connMgr = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // The active network must exist, be connected and be available; any one failing counts as
        // offline.
        boolean hasNetworkConnection = networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();

        if (hasNetworkConnection) {
            return true;
        } else {
            showMessage(R.string.browser_no_connection);

            return false;
        }
    }

    /**
     * Replaces the whole adapter contents with every bookmark, newest first by descending id.
     */
    public final void loadBookmarks() {
        VaultDatabase.queryAsync(this, Bookmark.class, dao -> dao.queryBuilder().orderDesc(BookmarkDao.Properties.Id).list(),
                bookmarkList -> bookmarksAdapter.replaceItems(bookmarkList));
    }

    /**
     * Returns the UI to its starting state: history and cache are cleared (true also removes disk
     * files), the address field is emptied, the list replaces the web container, and the keyboard
     * is offered again. It does not change the loaded page; callers load BLANK_URL themselves.
     */
    public final void resetBrowser() {
        if (getContext() != null) {
            mWebView.clearHistory();
            mWebView.clearCache(true);

            urlEdit.setText(null);

            mWebContainer.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);

            // Ask for focus again
            urlEdit.requestFocus();

            InputMethodManager inputMethodManager =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

            inputMethodManager.showSoftInput(urlEdit, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void loadUrlFromInput() {
        if (getContext() != null) {
            // Hide the soft keyboard
            urlEdit.clearFocus();

            InputMethodManager inputMethodManager =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

            inputMethodManager.hideSoftInputFromWindow(urlEdit.getWindowToken(), 0);

            if (hasNetworkConnection()) {
                // Enable the stop button and update the visibility of the buttons
                mStopImageButton.setEnabled(true);
                mRefreshImageButton.setEnabled(false);

                mStopImageButton.setVisibility(View.VISIBLE);
                mRefreshImageButton.setVisibility(View.GONE);

                // Load the URL from the input
                String url = urlEdit.getText().toString();

                if (!Patterns.WEB_URL.matcher(url).matches()) {
                    // Search for the input, using Baidu in China
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        urlEdit.setText(String.format(Locale.ENGLISH,
                                !getResources().getConfiguration().getLocales().get(0).getCountry().equals("CN") ?
                                        GOOGLE_SEARCH_URL : BAIDU_SEARCH_URL, Uri.encode(url)));
                    } else {
                        urlEdit.setText(String.format(Locale.ENGLISH,
                                !getResources().getConfiguration().locale.getCountry().equals("CN") ?
                                        GOOGLE_SEARCH_URL : BAIDU_SEARCH_URL, Uri.encode(url)));
                    }
                } else if (!url.contains("://")) {
                    // Prepend http://
                    urlEdit.setText("http://" + url);
                }

                // Loads the rewritten field text, not the raw input, so the field shows what was
                // actually requested.
                mWebView.loadUrl(urlEdit.getText().toString());
                mWebView.requestFocus();
            }
        }
    }

    /**
     * Hands the current page to whatever activity handles ACTION_VIEW. A failure such as no
     * matching app is printed and otherwise ignored. The button is only enabled by
     * updateNavigation when the page has a URL.
     */
    public final void openInExternalBrowser() {
        Context context = getContext();
        if (context != null) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mWebView.getUrl()));
            try {
                context.startActivity(browserIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void openDownloads() {
        Context context = getContext();
        if (context != null) {
            // Wraps the media directory in a content URI through FileProvider. The authority
            // string must match the provider declared for the app, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(context, "me.lam.calculatorvault.fileprovider",
                    StoragePaths.getInstance().getMediaDirectory(context));

            // Just start an intent to open the downloads folder
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The folder MIME type and read grant let an external file manager open the directory.
            intent.setDataAndType(uri, "resource/folder");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // If no app accepts the folder intent, startActivity throws and the built-in file
            // explorer is opened on the same directory instead.
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                // Fall back to the built-in file explorer
                Intent explorerIntent = new Intent(context, FileExplorerActivity.class);
                explorerIntent.putExtra("EXTRA_TITLE", context.getString(R.string.browser_title_downloads));
                explorerIntent.putExtra("EXTRA_START_PATH", StoragePaths.getInstance().getMediaDirectory(context).getPath());
                explorerIntent.putExtra("EXTRA_SELECTION_MODE", 1);

                context.startActivity(explorerIntent);
            }
        }
    }

    @SuppressLint({"NonConstantResourceId", "ObsoleteSdkInt"})
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The hit test still describes the long-pressed link, so its extra is the link URL the
        // menu was built for.
        String url = mWebView.getHitTestResult().getExtra();
        // An empty URL, a detached fragment or an item not listed below all fall through to the
        // superclass.
        if (!TextUtils.isEmpty(url) && getActivity() != null && getContext() != null) {
            final Intent shareIntent;
            final IntentPickerSheetView chooser;

            switch (item.getItemId()) {
                case R.id.action_browser_bookmark_this_link:
                    // Add the URL to the bookmarks
                    addBookmark(null, url);

                    return true;
                case R.id.action_browser_share_this_link:
                    shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(getActivity().getApplicationInfo().labelRes));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, url);

                    // The picker lists the apps that can take the share intent. Picking one closes
                    // the sheet and starts an intent built from shareIntent for that target.
                    chooser = new IntentPickerSheetView(getContext(), shareIntent, R.string.share_via, target -> {
                        bottomSheet.dismissSheet();

                        startActivity(target.createIntent(shareIntent));
                    });

                    // Sort sharing options in reverse alphabetical order
                    chooser.setSortMethod((target, otherTarget) -> otherTarget.label.compareTo(target.label));

                    bottomSheet.showWithSheetView(chooser);

                    return true;
                case R.id.action_browser_copy_link_address:
                    // The clip label is the app's name; the clip text is the link URL.
                    ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(getString(getActivity().getApplicationInfo().labelRes), url));

                    showToast(R.string.browser_link_address_copied);

                    return true;
            }
        }

        return super.onContextItemSelected(item);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility", "ObsoleteSdkInt"})
    public void onViewReady(View view, Bundle savedInstanceState) {
        if (getActivity() == null) {
            // Detached?
            return;
        }

        // Registered on the fragment's root so keyboardListener can hide the bottom bar while the
        // keyboard is up; onDestroyView removes it again.
        view.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
        bottomSheet = getActivity().findViewById(R.id.main_bottom_sheet);

        // Hide the browser while reset
        mWebContainer.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);

        // Setup the recycler view
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A failure to add the divider is printed and the list still works without it.
        try {
            mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(bookmarksAdapter);

        // Set up swipe-to-delete
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            // Only left swipes are enabled; drag-to-move is refused.
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView,
                                  @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // Moving is not supported
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int swipeDir) {
                // A left swipe removes the bookmark at the swiped row's adapter position, with
                // undo offered by removeBookmarkAt.
                removeBookmarkAt(viewHolder.getAdapterPosition());
            }

            @Override
            public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Defers to the base class, which returns the LEFT direction given to the
                // constructor.
                return super.getSwipeDirs(recyclerView, viewHolder);
            }
        }).attachToRecyclerView(mRecyclerView);

        // Disable browser controls by default
        mBackImageButton.setEnabled(false);
        // Page-dependent controls start disabled; the first page callbacks enable them through
        // updateNavigation. The downloads button does not depend on a page, so it starts enabled.
        mForwardImageButton.setEnabled(false);
        mStopImageButton.setEnabled(false);
        mRefreshImageButton.setEnabled(false);
        mStarImageButton.setEnabled(false);
        mStarBorderImageButton.setEnabled(false);

        mOpenImageButton.setEnabled(false);
        mOpenDownloadImageButton.setEnabled(true);

        // Set the initial browser control visibility
        mBackImageButton.setVisibility(View.VISIBLE);
        mForwardImageButton.setVisibility(View.VISIBLE);
        mStopImageButton.setVisibility(View.GONE);
        mRefreshImageButton.setVisibility(View.VISIBLE);
        mStarImageButton.setVisibility(View.GONE);
        mStarBorderImageButton.setVisibility(View.VISIBLE);

        // The open-in-browser and downloads buttons share one slot; with showDownloadButton true,
        // downloads is shown and open-in-browser hidden.
        mOpenImageButton.setVisibility(showDownloadButton ? View.GONE : View.VISIBLE);
        mOpenDownloadImageButton.setVisibility(showDownloadButton ? View.VISIBLE : View.GONE);

        // Style the image buttons with material design icons
        mBackImageButton.setImageDrawable(TintUtils.getTintedStateDrawable(getContext(),
                R.drawable.ic_keyboard_backspace_black_24dp,
                R.color.colorButtonNormal, R.color.colorButtonPressed, R.color.colorButtonDisabled));
        // Each icon is a state drawable tinted with normal, pressed and disabled colours, so the
        // setEnabled calls elsewhere visibly change the buttons.
        mForwardImageButton.setImageDrawable(TintUtils.getTintedStateDrawable(getContext(),
                R.drawable.ic_arrow_forward_white_24dp,
                R.color.colorButtonNormal, R.color.colorButtonPressed, R.color.colorButtonDisabled));
        mStopImageButton.setImageDrawable(TintUtils.getTintedStateDrawable(getContext(),
                R.drawable.ic_stop_black_24dp,
                R.color.colorButtonNormal, R.color.colorButtonPressed, R.color.colorButtonDisabled));
        mRefreshImageButton.setImageDrawable(TintUtils.getTintedStateDrawable(getContext(),
                R.drawable.ic_refresh_black_24dp,
                R.color.colorButtonNormal, R.color.colorButtonPressed, R.color.colorButtonDisabled));
        mStarImageButton.setImageDrawable(TintUtils.getTintedStateDrawable(getContext(),
                R.drawable.ic_star_black_24dp,
                R.color.colorButtonNormal, R.color.colorButtonPressed, R.color.colorButtonDisabled));
        mStarBorderImageButton.setImageDrawable(TintUtils.getTintedStateDrawable(getContext(),
                R.drawable.ic_star_border_black_24dp,
                R.color.colorButtonNormal, R.color.colorButtonPressed, R.color.colorButtonDisabled));

        mOpenImageButton.setImageDrawable(TintUtils.getTintedStateDrawable(getContext(),
                R.drawable.ic_open_in_browser_black_24dp,
                R.color.colorButtonNormal, R.color.colorButtonPressed, R.color.colorButtonDisabled));
        mOpenDownloadImageButton.setImageDrawable(TintUtils.getTintedStateDrawable(getContext(),
                R.drawable.ic_file_download_black_24dp,
                R.color.colorButtonNormal, R.color.colorButtonPressed, R.color.colorButtonDisabled));

        // Set up the listeners
        urlEdit = getActivity().findViewById(R.id.main_browser_edit_text);
        // The keyboard's go action loads the input. Empty input returns true, consuming the action
        // without loading. Otherwise false lets the default handling continue after the load
        // starts.
        urlEdit.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_GO:
                    // Load the page in the WebView and hide the soft keyboard
                    if (TextUtils.isEmpty(urlEdit.getText().toString())) {
                        return true;
                    }

                    loadUrlFromInput();

                    return false;
            }

            return false;
        });

        ImageButton goImageButton = getActivity().findViewById(R.id.main_browser_image_button);
        // The go button sits in the activity layout, so it is wired by hand and routed through
        // doClick's case for its id.
        goImageButton.setOnClickListener(this::doClick);

        WebSettings webSettings = mWebView.getSettings();

        // Script, DOM storage and the web database are enabled so ordinary sites can run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // Pinch zoom stays available without on-screen zoom buttons. The wide viewport and
        // overview mode fit desktop-width pages to the screen.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Lets HTTPS pages load HTTP subresources instead of blocking them.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        View drawerLayout = getActivity().findViewById(R.id.main_drawer_layout);
        ViewGroup videoLayout = getActivity().findViewById(R.id.main_video_layout);
        // Inflated with videoLayout only for layout parameters and not attached; it is passed to
        // the video client with the drawer and video layouts.
        View loadingView = LayoutInflater.from(getContext()).inflate(R.layout.view_loading, videoLayout, false);

        // The progress bar appears on each progress update and hides once progress reaches 100.
        videoClient = new VideoChromeClient(drawerLayout, videoLayout, loadingView, mWebView) {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Update the progress bar
                mWebProgressBar.setVisibility(View.VISIBLE);
                mWebProgressBar.setProgress(progress);

                if (progress == 100) {
                    mWebProgressBar.setVisibility(View.GONE);
                }
            }
        };
        // Fullscreen video sets or clears just the FLAG_FULLSCREEN bit with |= and &= ~, so other
        // window flags are kept. Low-profile mode dims the system bars while playing.
        videoClient.setFullscreenListener(isFullscreen -> {
            if (getActivity() != null) {
                if (isFullscreen) {
                    WindowManager.LayoutParams attrs = getActivity().getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    getActivity().getWindow().setAttributes(attrs);

                    getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                } else {
                    WindowManager.LayoutParams attrs = getActivity().getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    getActivity().getWindow().setAttributes(attrs);

                    getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        });

        // Handle fullscreen video and the page progress
        mWebView.setWebChromeClient(videoClient);

        // Draw the scroll bars over the content at the edges
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        // Decides which links load in place and drives the list and web container switch and the
        // toolbar state.
        mWebView.setWebViewClient(new BrowserWebClient());

        // Set up the web view downloads
        mWebView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            if (getActivity() != null && getContext() != null) {
                try {
                    ServiceStarter.ensureStarted(getActivity().getApplication(),
                            new Intent(getContext(), MainService.class));

                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    request.setDestinationUri(Uri.fromFile(new File(StoragePaths.getInstance().
                            getFakeDirectory(getContext()), URLUtil.guessFileName(url, contentDisposition, mimeType))));

                    DownloadManager downloadManager =
                            (DownloadManager) getActivity().getApplication().getSystemService(Context.DOWNLOAD_SERVICE);

                    if (downloadManager != null) {
                        downloadManager.enqueue(request);

                        Toast.makeText(getContext(), R.string.browser_downloading_file, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Every long press first unregisters the context menu and registers it again only for a
        // plain text link. Returning false lets normal long-press handling go on, which opens the
        // menu only when registered.
        mWebView.setOnLongClickListener(v -> {
            // Don't allow the context menu unless we need it
            unregisterForContextMenu(mWebView);

            WebView.HitTestResult result = mWebView.getHitTestResult();

            if (result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                // Show the context menu only
                registerForContextMenu(mWebView);
            }

            return false;
        });

        // Down and up events move focus to the page and hide the keyboard if the page lacked
        // focus. Returning false still passes every touch to the WebView for scrolling and clicks.
        mWebView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    if (!v.hasFocus()) {
                        v.requestFocus();

                        // Hide the keyboard
                        if (getContext() != null) {
                            InputMethodManager inputManager =
                                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(urlEdit.getWindowToken(), 0);
                        }
                    }

                    break;
            }

            return false;
        });

        // Request focus on the web view
        mWebView.requestFocus();

        // Load the bookmarks
        loadBookmarks();
    }

    /**
     * Refreshes toolbar state from the current page and runs after each page start and finish.
     * Refresh is touched only while visible, so the stop button shown during loading is left
     * alone. Back stays enabled while the web container shows, because back then resets to the
     * list.
     */
    public final void updateNavigation() {
        String url = mWebView.getUrl();

        if (mRefreshImageButton.getVisibility() == View.VISIBLE) {
            mRefreshImageButton.setEnabled(!TextUtils.isEmpty(url));
        }

        mBackImageButton.setEnabled(mWebView.canGoBack() || (mWebContainer.getVisibility() == View.VISIBLE));
        mForwardImageButton.setEnabled(mWebView.canGoForward());

        mOpenImageButton.setEnabled(!TextUtils.isEmpty(url));

        if (!TextUtils.isEmpty(url)) {
            // The star reflects whether a bookmark row with this URL exists; the lookup runs
            // asynchronously and sets both star buttons when it returns.
            VaultDatabase.queryAsync(this, Bookmark.class, dao -> dao.queryBuilder().where(BookmarkDao.Properties.Content.eq(url)).unique(), bookmark -> {
                boolean enabled;
                if (bookmark != null) {
                    enabled = true;
                } else {
                    enabled = false;
                }

                // Update the appropriate views
                mStarImageButton.setEnabled(enabled);
                mStarBorderImageButton.setEnabled(!enabled);

                mStarImageButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
                mStarBorderImageButton.setVisibility(enabled ? View.GONE : View.VISIBLE);
            });
        }
    }

    @Override
    public void onBookmarkClick(Bookmark bookmark) {
        urlEdit.setText(bookmark.getContent());
        // Routes the bookmark through the address field, so it gets the same URL normalisation and
        // connectivity check as typed input.
        loadUrlFromInput();
    }

    // Hide the bottom bar while the soft keyboard is shown
    public final ViewTreeObserver.OnGlobalLayoutListener keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // No view means the fragment is detached, and nothing is changed.
            View mainView = getView();

            if (mainView != null) {
                Rect r = new Rect();
                mainView.getWindowVisibleDisplayFrame(r);
                // The height hidden from the visible frame is compared with a third of the root
                // height. With a root of 1920 and a visible frame of 1000, the difference of 920
                // exceeds 640 and the bar hides. A difference of 150 from system bars keeps it
                // shown.
                int heightDiff = mainView.getRootView().getHeight() - (r.bottom - r.top);

                if (heightDiff > mainView.getRootView().getHeight() / 3) {
                    // The keyboard is shown
                    mBottomLayout.setVisibility(View.GONE);
                } else {
                    // The keyboard is hidden
                    mBottomLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before any view exists, so the adapter is ready for onViewReady and the adblock
        // script is decoded once per fragment.
        super.onCreate(savedInstanceState);

        // Instantiate the adapters
        bookmarksAdapter = new BookmarksAdapter(getContext(), this);

        // Read the adblock script into memory
        try {
            if (getContext() == null) {
                // Detached?
                adblockScript = null;
            } else {
                // The "adblock" asset holds Base64 text that is decoded into the script. Both
                // String constructors use the platform default charset. Any read or decode
                // exception leaves the script null.
                String adBlockEncodedBase64StringData = new String(
                        readStream(getContext().getAssets().open("adblock")));
                adblockScript = new String(Base64.decode(adBlockEncodedBase64StringData, Base64.DEFAULT));
            }
        } catch (Exception e) {
            // Ignore this and don't load the script
            adblockScript = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching; the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.fragment_browser, container, false);
    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            mWebView.destroy();
        }

        View mainView = getView();

        if (mainView != null) {
            // Remove the keyboard listener
            mainView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        }

        super.onDestroyView();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Runs only after the long-click listener registered the view for plain links. The menu is
        // filled only when the hit is a link with a URL, and the link is shown as the header.
        super.onCreateContextMenu(menu, v, menuInfo);

        // Show the context menu for the web view
        WebView.HitTestResult result = mWebView.getHitTestResult();

        int type = result.getType();
        String url = result.getExtra();

        if ((type == WebView.HitTestResult.SRC_ANCHOR_TYPE) && !TextUtils.isEmpty(url)) {
            menu.setHeaderTitle(url);

            if (getActivity() != null) {
                MenuInflater menuInflater = getActivity().getMenuInflater();
                menuInflater.inflate(R.menu.fragment_browser_menu, menu);
            }
        }
    }

    @Override
    public boolean shouldHandleBack() {
        // Back is handled in this order: leave fullscreen video, go back in page history, then
        // reset to the bookmark list if a page is showing. False lets the host handle back when
        // the list is already in front.
        if (videoClient.exitFullscreenIfShowing()) {
            // Back out of full screen video
            return true;
        } else if ((mWebView != null) && mWebView.canGoBack()) {
            // Go back in the web view
            mWebView.goBack();

            return true;
        } else if ((mWebContainer != null) && (mWebContainer.getVisibility() == View.VISIBLE)) {
            // Reset the browser state
            mWebView.loadUrl(BLANK_URL);

            resetBrowser();
            loadBookmarks();

            return true;
        }

        return false;
    }

    @Override
    public void onPause() {
        // The WebView is paused before the fragment pauses and resumed after it resumes.
        if (mWebView != null) {
            mWebView.onPause();
        }

        super.onPause();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        // Tab visibility drives the keyboard and WebView playback. Nothing keyboard-related runs
        // before onViewReady has found urlEdit.
        super.setUserVisibleHint(visible);

        if (urlEdit != null && getContext() != null) {
            InputMethodManager inputManager =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

            if (visible) {
                // Maybe load an initial page
                if (autoLoadHome && !homeLoaded) {
                    // Set this first to avoid loops
                    homeLoaded = true;

                    urlEdit.setText(HOME_URL);
                    loadUrlFromInput();
                }

                // With no page loaded, or an empty address field, focus goes to the field with the
                // cursor at the end and the keyboard is offered.
                if (TextUtils.isEmpty(mWebView.getUrl()) || TextUtils.isEmpty(urlEdit.getText())) {
                    // Let the user interact with the browser
                    urlEdit.requestFocus();
                    urlEdit.setSelection(urlEdit.getText().length());

                    inputManager.showSoftInput(urlEdit, InputMethodManager.SHOW_IMPLICIT);
                }
            } else {
                // Hide the soft keyboard if necessary
                urlEdit.clearFocus();

                inputManager.hideSoftInputFromWindow(urlEdit.getWindowToken(), 0);
            }
        }

        if (mWebView != null) {
            if (visible) {
                // Resume playback
                mWebView.onResume();
            } else {
                // Pause playback
                mWebView.onPause();
            }
        }
    }

    /**
     * Inner class, so its callbacks read and change the fragment's views directly.
     */
    public final class BrowserWebClient extends WebViewClient {
        public BrowserWebClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {
            Uri uri = webResourceRequest.getUrl();

            // Only load certain schemes within the web view
            String scheme = uri.getScheme();

            if (scheme != null) {
                // Returning true stops the WebView from loading the request, so schemes such as
                // "mailto:" are not opened here and nothing else is done with them. http, https
                // and scheme-less requests return false and load in place.
                return !scheme.equals("http") && !scheme.equals("https");
            }

            return false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            getContext();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Any page start switches from the list to the web container. When connected, the
            // field echoes the URL and stop replaces refresh until the page finishes.
            if (getContext() != null) {
                // Show the web view
                mWebContainer.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);

                if (hasNetworkConnection()) {
                    urlEdit.setText(url);

                    mStopImageButton.setEnabled(true);
                    mRefreshImageButton.setEnabled(false);

                    mStopImageButton.setVisibility(View.VISIBLE);
                    mRefreshImageButton.setVisibility(View.GONE);

                    updateNavigation();
                }
            }
        }

        @Override
        @SuppressLint("ObsoleteSdkInt")
        public void onPageFinished(WebView view, String url) {
            if (getContext() != null) {
                // A finished blank page completes a reset. The back handlers also call
                // resetBrowser directly, so it runs a second time here.
                if (TextUtils.equals(url, BLANK_URL)) {
                    resetBrowser();
                    loadBookmarks();
                } else {
                    // Inject the bundled adblock script
                    if (autoLoadHome && !TextUtils.isEmpty(adblockScript)) {
                        view.evaluateJavascript(adblockScript, null);
                    }

                    // Enable the refresh button
                    mStopImageButton.setEnabled(false);
                    mRefreshImageButton.setEnabled(true);

                    mStopImageButton.setVisibility(View.GONE);
                    mRefreshImageButton.setVisibility(View.VISIBLE);

                    updateNavigation();
                }
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The base implementation cancels the load; the error's text is then shown as a
            // message.
            super.onReceivedSslError(view, handler, error);

            if (error != null) {
                showMessage(error.toString());
            }
        }
    }
}
