/*
 * Hosts the main screen: a drawer-driven ViewPager of five tabs (albums, videos, notes, contacts,
 * browser), built only once storage access is settled. onViewsBound checks or requests storage
 * access and passes the outcome to applyStorageAccess, which either builds the drawer and pages or
 * shows a full-screen message that leads back to CalculatorActivity. onNavigationItemSelected
 * stores a drawer pick, and the pick is acted on when the drawer finishes closing. selectTab keeps
 * a back stack in tabHistory that onBackPressed unwinds. Floating-button actions go through
 * runAfterAd, which may show an interstitial first and resume the action from the ad callbacks;
 * results from editors, pickers and viewers are routed back to the tab fragments.
 */
package me.lam.calculatorvault.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flipboard.bottomsheet.commons.IntentPickerSheetView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.kbeanie.multipicker.api.Picker;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.kbeanie.multipicker.api.entity.ChosenVideo;
import com.kobakei.ratethisapp.RateThisApp;

import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import me.lam.calculatorvault.BuildConfig;
import me.lam.calculatorvault.R;
import me.lam.calculatorvault.module.albums.AlbumsFragment;
import me.lam.calculatorvault.module.browser.BrowserFragment;
import me.lam.calculatorvault.module.contacts.ContactsFragment;
import me.lam.calculatorvault.module.contacts.EditContactActivity;
import me.lam.calculatorvault.module.notes.EditNoteActivity;
import me.lam.calculatorvault.module.notes.NotesFragment;
import me.lam.calculatorvault.module.settings.SettingsActivity;
import me.lam.calculatorvault.module.videos.VideosFragment;

import unnamed.AdConfig;
import unnamed.VaultTabFragment;
import unnamed.ImagePickerCallback;
import androidx.annotation.NonNull;
import unnamed.PermissionChecker;
import unnamed.GalleryImagePicker;
import unnamed.GalleryVideoPicker;
import androidx.annotation.RequiresApi;
import unnamed.TabPagerAdapter;
import unnamed.VaultDatabase;
import unnamed.VideoPickerCallback;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, ImagePickerCallback, VideoPickerCallback {
    public static final String TAG = "MainActivity";
    /**
     * Request code for the runtime read/write storage permission request;
     * onRequestPermissionsResult grants access for it only when both permissions come back
     * granted.
     */
    public static final int REQUEST_STORAGE_PERMISSION = 1;
    /**
     * Request code used when opening the system all-files-access settings screen on Android 11 and
     * later.
     */
    public static final int REQUEST_ALL_FILES_ACCESS = 2;
    /**
     * Tab indices are also the ViewPager page positions, so they must stay in the same order as
     * the addPage calls in applyStorageAccess.
     */
    public static final int TAB_ALBUMS = 0;
    public static final int TAB_VIDEOS = 1;
    public static final int TAB_NOTES = 2;
    public static final int TAB_CONTACTS = 3;
    public static final int TAB_BROWSER = 4;
    @BindView(R.id.main_toolbar)
    @SuppressLint("NonConstantResourceId")
    protected Toolbar mToolbar;
    @BindView(R.id.main_drawer_layout)
    @SuppressLint("NonConstantResourceId")
    protected DrawerLayout mDrawerLayout;
    @BindView(R.id.main_nav_view)
    @SuppressLint("NonConstantResourceId")
    protected NavigationView mNavigationView;
    @BindView(R.id.main_fab)
    @SuppressLint("NonConstantResourceId")
    protected FloatingActionButton mFloatingActionButton;
    @BindView(R.id.main_browser_url_bar)
    @SuppressLint("NonConstantResourceId")
    protected View mBrowserUrlBar;
    @BindView(R.id.main_bottom_sheet)
    @SuppressLint("NonConstantResourceId")
    protected BottomSheetLayout mBottomSheetLayout;
    @BindView(R.id.main_view_pager)
    @SuppressLint("NonConstantResourceId")
    protected ViewPager mViewPager;
    public TabPagerAdapter pagerAdapter;
    /**
     * Menu item id chosen in the drawer, held until the drawer finishes closing; -1 means no
     * choice is pending.
     */
    public int pendingNavItemId = -1;
    /**
     * Stack of previously shown tab indices, newest first; selectTab creates it lazily and pushes
     * to it, and onBackPressed polls it.
     */
    public LinkedList<Integer> tabHistory;
    public GalleryImagePicker imagePicker;
    public GalleryVideoPicker videoPicker;
    /**
     * Ready-to-show interstitial. InterstitialLoadCallback sets it and clears it on a failed load,
     * and the show callbacks clear it on dismissal or a failed show; null means no ad is ready.
     */
    public InterstitialAd interstitialAd;
    /**
     * Counts only the runAfterAd calls made while an ad is ready, because the increment sits
     * behind the null check.
     */
    public int adCounter;
    /**
     * Action waiting on the interstitial; each runAfterAd call replaces it, and the show callbacks
     * run it once the ad is gone.
     */
    public Runnable pendingAction;

    /**
     * Asks for both storage permissions in one request; the array order is the order
     * onRequestPermissionsResult checks.
     */
    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        }, REQUEST_STORAGE_PERMISSION);
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private void requestAllFilesAccess() {
        // Opens the system page where the user grants all-files access, scoped to this package
        // through the package: URI.
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, REQUEST_ALL_FILES_ACCESS);
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Applies system-bar insets by hand: the bottom inset pads the main content, the top inset
        // pads the app bar, and the drawer header is resized. Returning CONSUMED keeps child views
        // from applying the insets again.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main_content), (view, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), systemBars.bottom);
            View appBar = findViewById(R.id.main_appbar);
            appBar.setPadding(appBar.getPaddingLeft(), systemBars.top, appBar.getPaddingRight(), appBar.getPaddingBottom());
            View header = ((NavigationView) findViewById(R.id.main_nav_view)).getHeaderView(0);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) header.getLayoutParams();
            // With a 200 px header dimension and an 80 px top inset, the header becomes 240 px
            // tall; with a top inset of 0 the header layout is left unchanged.
            if (systemBars.top > 0) {
                // grow the drawer header so its content clears the status bar
                layoutParams.height = getResources().getDimensionPixelSize(R.dimen.nav_header_height) + systemBars.top / 2;
                header.setLayoutParams(layoutParams);
                // The header's top padding is zeroed, so the added height alone provides the
                // clearance.
                header.setPadding(header.getPaddingLeft(), 0, header.getPaddingRight(), header.getPaddingBottom());
            }
            return WindowInsetsCompat.CONSUMED;
        });
        // Both pickers allow multiple selection and skip metadata, thumbnails and previews; they
        // report back through this activity's callbacks and onError.
        imagePicker = new GalleryImagePicker(this);
        imagePicker.setImagePickerCallback(this);
        imagePicker.allowMultiple();
        imagePicker.shouldGenerateMetadata(false);
        imagePicker.shouldGenerateThumbnails(false);
        videoPicker = new GalleryVideoPicker(this);
        videoPicker.setCallback(this);
        videoPicker.allowMultiple();
        videoPicker.shouldGenerateMetadata(false);
        videoPicker.shouldGeneratePreviewImages(false);
        // Starts loading the first interstitial so one may be ready by the first floating-button
        // action.
        loadInterstitialAd(this);
        // The rating prompt is tracked and shown only in release builds.
        if (!BuildConfig.DEBUG) {
            RateThisApp.onCreate(this);
            RateThisApp.showRateDialogIfNeeded(this);
        }
    }

    @Override
    public void onDestroy() {
        VaultDatabase.notifyWaiters();
        super.onDestroy();
    }

    /**
     * Picker errors reach the user as a toast.
     */
    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Only records the choice; onDrawerClosed in applyStorageAccess acts on it, so the tab
        // switch or new screen starts after the drawer has closed. Returning true marks the item
        // as selected.
        pendingNavItemId = item.getItemId();
        mDrawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // granted stays null for request codes not handled here, so applyStorageAccess only runs
        // for the two storage codes.
        Boolean granted = null;
        switch (requestCode) {
            case REQUEST_STORAGE_PERMISSION: {
                // Access counts as granted only when exactly two results come back, in the
                // requested order, and both are granted; for example, read granted with write
                // denied gives false and the denied screen.
                granted = permissions.length == 2 && grantResults.length == 2
                        && TextUtils.equals(permissions[0], Manifest.permission.READ_EXTERNAL_STORAGE)
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && TextUtils.equals(permissions[1], Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED;
                break;
            }
            case REQUEST_ALL_FILES_ACCESS: {
                // On Android 11 and later the current all-files state is read directly; older
                // versions have no such setting and count as granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    granted = Environment.isExternalStorageManager();
                } else {
                    granted = true;
                }
                break;
            }
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
        if (granted != null) {
            applyStorageAccess(granted);
        }
    }

    @Override
    @SuppressLint("ObsoleteSdkInt")
    public void onViewsBound(Bundle savedInstanceState) {
        // The drawer stays hidden until applyStorageAccess decides what to show.
        mDrawerLayout.setVisibility(View.GONE);
        // On Android 11 and later, access means all-files management rather than the runtime
        // permissions. If it is already granted the setup continues; otherwise the dialog's OK
        // opens the settings screen and Cancel shows the denied screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                applyStorageAccess(true);
            } else {
                showStoragePermissionDialog(new DialogInterface.OnClickListener() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @SuppressLint("ObsoleteSdkInt")
                    public void onClick(DialogInterface dialogInterface, int which) {
                        requestAllFilesAccess();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        applyStorageAccess(false);
                    }
                });
            }
        } else {
            // Below Android 11, both read and write must already be granted for the setup to
            // continue directly.
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                applyStorageAccess(true);
            } else {
                // When the system says a rationale is due (typically after an earlier denial), the
                // explanation dialog comes first; otherwise the permission request is made
                // directly.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showStoragePermissionDialog(new DialogInterface.OnClickListener() {
                        @Override
                        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                        @SuppressLint("ObsoleteSdkInt")
                        public void onClick(DialogInterface dialogInterface, int which) {
                            requestStoragePermission();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            applyStorageAccess(false);
                        }
                    });
                } else {
                    requestStoragePermission();
                }
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    public final void applyStorageAccess(boolean hasStorageAccess) {
        if (hasStorageAccess) {
            // The database is initialised only when storage access was granted.
            VaultDatabase.initAsync(this.getApplication());
        }
        // The denied-message view carries the id android.R.id.custom, so a message shown earlier
        // can be found here and hidden once access is granted.
        TextView emptyView = findViewById(android.R.id.custom);
        if (hasStorageAccess) {
            setSupportActionBar(mToolbar);
            mDrawerLayout.setVisibility(View.VISIBLE);
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            // The toggle links the toolbar's home button to the drawer and also carries the drawer
            // open and close handling below.
            ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

                @SuppressLint("RestrictedApi")
                @Override
                public void onDrawerOpened(View drawerView) {
                    super.onDrawerOpened(drawerView);
                    // Opening the drawer drops focus. A focused search field is collapsed by
                    // clicking its close button; any other focused view loses focus and the soft
                    // keyboard is hidden.
                    View focus = getCurrentFocus();
                    if (focus != null) {
                        if (focus instanceof SearchView.SearchAutoComplete) {
                            View closeBtn = ((ViewGroup) focus.getParent()).findViewById(R.id.search_close_btn);
                            if (closeBtn != null) {
                                closeBtn.performClick();
                            }
                            focus.clearFocus();
                        } else {
                            focus.clearFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                        }
                    }
                }

                @Override
                public void onDrawerClosed(View drawerView) {
                    super.onDrawerClosed(drawerView);
                    // Acts on the item stored by onNavigationItemSelected, then resets it to -1 so
                    // a later close without a choice does nothing. Tab items pass forward as true,
                    // so the tab being left is pushed onto tabHistory.
                    int id = pendingNavItemId;
                    if (id == R.id.nav_albums) {
                        selectTab(TAB_ALBUMS, true);
                    } else if (id == R.id.nav_videos) {
                        selectTab(TAB_VIDEOS, true);
                    } else if (id == R.id.nav_notes) {
                        selectTab(TAB_NOTES, true);
                    } else if (id == R.id.nav_contacts) {
                        selectTab(TAB_CONTACTS, true);
                    } else if (id == R.id.nav_browser) {
                        selectTab(TAB_BROWSER, true);
                    } else if (id == R.id.nav_settings) {
                        SettingsActivity.start(MainActivity.this);
                    } else if (id == R.id.nav_donation_package) {
                        openProInStore();
                    } else if (id == R.id.nav_share_this_app) {
                        shareApp();
                    }
                    pendingNavItemId = -1;
                }
            };
            mDrawerLayout.addDrawerListener(drawerToggle);
            drawerToggle.syncState();
            mNavigationView.setNavigationItemSelectedListener(this);
            ((TextView) mNavigationView.getHeaderView(0).findViewById(R.id.name_text_view)).setText(getString(getApplicationInfo().labelRes));
            ((TextView) mNavigationView.getHeaderView(0).findViewById(R.id.version_text_view)).setText(getString(R.string.header_version_format, "1.3.8"));
            // Pages are added in TAB_ index order, because selectTab passes those indices straight
            // to the ViewPager as positions.
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), mViewPager);
            pagerAdapter.addPage(AlbumsFragment.newInstance(), getString(R.string.title_albums));
            pagerAdapter.addPage(VideosFragment.newInstance(), getString(R.string.title_videos));
            pagerAdapter.addPage(NotesFragment.newInstance(0), getString(R.string.title_notes));
            pagerAdapter.addPage(ContactsFragment.newInstance(), getString(R.string.title_contacts));
            pagerAdapter.addPage(BrowserFragment.newInstance(), getString(R.string.title_browser));
            // The offscreen limit equals the page count, so every tab fragment stays created while
            // other tabs are shown, and the result handlers below can reach all of them through
            // the adapter.
            mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
            mViewPager.setAdapter(pagerAdapter);
            // The pager already starts at position 0, so nothing is pushed onto tabHistory here.
            selectTab(TAB_ALBUMS, true);
        } else {
            // Without access the drawer is hidden and a full-screen message takes its place;
            // tapping the message opens CalculatorActivity and closes this activity.
            mDrawerLayout.setVisibility(View.GONE);
            if (emptyView == null) {
                // A new message view is created only when none with that id exists yet.
                emptyView = new TextView(this);
            }
            //noinspection AndroidLintSetClickableWhenSupplyingOnClickListener
            emptyView.setClickable(true);
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CalculatorActivity.launch(v.getContext());
                    MainActivity.this.finish();
                }
            });
            emptyView.setVisibility(View.VISIBLE);
            // Setting the id lets a later applyStorageAccess(true) find and hide this view.
            emptyView.setId(android.R.id.custom);
            emptyView.setTextAppearance(R.style.TextAppearance_AppCompat_Medium);
            emptyView.setText(R.string.message_access_external_storage_permission);
            emptyView.setGravity(Gravity.CENTER);
            ((ViewGroup) findViewById(android.R.id.content)).addView(emptyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public final void openProInStore() {
        try {
            // Opens the store listing for this package name plus .pro in a store app. If no app
            // handles the market: URI, the web listing is tried, and a second failure is only
            // logged.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName() + ".pro")));
        } catch (Exception e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName() + ".pro")));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    public final void shareApp() {
        // Shares a plain-text message built from the app label and package name through a bottom
        // sheet of matching targets; picking a target closes the sheet before starting it.
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(getApplicationInfo().labelRes));
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text_format, getPackageName()));
        IntentPickerSheetView shareSheet = new IntentPickerSheetView(this, shareIntent, R.string.share_via, new IntentPickerSheetView.OnTargetPickedListener() {
            @Override
            public void onTargetPicked(IntentPickerSheetView.ShareTarget target) {
                mBottomSheetLayout.dismissSheet();
                startActivity(target.createIntent(shareIntent));
            }
        });
        // Compares second to first, so share targets are listed in reverse alphabetical order of
        // their labels.
        shareSheet.setSortMethod(new Comparator<IntentPickerSheetView.ShareTarget>() {
            @Override
            public int compare(IntentPickerSheetView.ShareTarget first, IntentPickerSheetView.ShareTarget second) {
                return second.label.compareTo(first.label);
            }
        });
        mBottomSheetLayout.showWithSheetView(shareSheet);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A share sheet that is showing is closed when the configuration changes rather than kept
        // open.
        if (mBottomSheetLayout != null && mBottomSheetLayout.isSheetShowing()) {
            mBottomSheetLayout.dismissSheet();
        }
    }

    /**
     * Switches the pager to a tab and updates the checked drawer item, the floating button and the
     * browser URL bar. forward is true for user navigation and false when onBackPressed steps
     * back, so stepping back does not push again.
     */
    public final void selectTab(int tabId, boolean forward) {
        if (tabHistory == null) {
            tabHistory = new LinkedList<>();
        }
        if (forward) {
            int current = mViewPager.getCurrentItem();
            if (current != tabId) {
                // push adds at the head, so the most recent tab is polled first; for example,
                // Albums to Notes to Browser leaves [2, 0], and two Back presses return to Notes
                // and then to Albums.
                tabHistory.push(current);
            }
        }
        // Only the browser tab hides the floating button and shows the URL bar; an index outside
        // the five tabs changes nothing but the title.
        switch (tabId) {
            case TAB_NOTES: {
                mNavigationView.setCheckedItem(R.id.nav_notes);
                mViewPager.setCurrentItem(tabId, false);
                mFloatingActionButton.show();
                mBrowserUrlBar.setVisibility(View.GONE);
                break;
            }
            case TAB_BROWSER: {
                mNavigationView.setCheckedItem(R.id.nav_browser);
                mViewPager.setCurrentItem(tabId, false);
                mFloatingActionButton.hide();
                mBrowserUrlBar.setVisibility(View.VISIBLE);
                break;
            }
            case TAB_VIDEOS: {
                mNavigationView.setCheckedItem(R.id.nav_videos);
                mViewPager.setCurrentItem(tabId, false);
                mFloatingActionButton.show();
                mBrowserUrlBar.setVisibility(View.GONE);
                break;
            }
            case TAB_CONTACTS: {
                mNavigationView.setCheckedItem(R.id.nav_contacts);
                mViewPager.setCurrentItem(tabId, false);
                mFloatingActionButton.show();
                mBrowserUrlBar.setVisibility(View.GONE);
                break;
            }
            case TAB_ALBUMS: {
                mNavigationView.setCheckedItem(R.id.nav_albums);
                mViewPager.setCurrentItem(tabId, false);
                mFloatingActionButton.show();
                mBrowserUrlBar.setVisibility(View.GONE);
                break;
            }
        }
        // The title follows the pager's current page; before an adapter is set, the title is left
        // alone.
        if (mViewPager.getAdapter() != null) {
            setTitle(mViewPager.getAdapter().getPageTitle(mViewPager.getCurrentItem()));
        }
    }

    /**
     * The dialog cannot be dismissed by Back or by an outside tap, so the flow continues only
     * through one of the two button listeners.
     */
    public final void showConfirmDialog(int messageResId, DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
        Dialog dialog = new AlertDialog.Builder(this)
                .setMessage(messageResId)
                .setPositiveButton(android.R.string.ok, ok)
                .setNegativeButton(android.R.string.cancel, cancel)
                .create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public final void showStoragePermissionDialog(DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
        showConfirmDialog(R.string.message_access_external_storage_permission, ok, cancel);
    }

    /**
     * The floating button's action runs through runAfterAd and depends on the current tab: a new
     * note, the video picker, a new contact or the image picker; the browser tab has no action.
     */
    @OnClick(R.id.main_fab)
    @SuppressLint("NonConstantResourceId")
    public void onClick() {
        runAfterAd(() -> {
            // The action may run later, after an interstitial closes, so it first checks that the
            // views are still bound.
            if (isViewBound()) {
                int current = mViewPager.getCurrentItem();
                switch (current) {
                    case TAB_NOTES: {
                        EditNoteActivity.startForNote(this, null);
                        break;
                    }
                    case TAB_VIDEOS: {
                        videoPicker.pickVideo();
                        break;
                    }
                    case TAB_CONTACTS: {
                        EditContactActivity.start(this, null);
                        break;
                    }
                    case TAB_ALBUMS: {
                        imagePicker.pickImage();
                        break;
                    }
                }
            }
        });
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // a note or a contact was edited
        if ((requestCode == EditNoteActivity.REQUEST_EDIT_NOTE || requestCode == EditContactActivity.REQUEST_CODE) && resultCode == RESULT_OK) {
            // A focused search field is collapsed first; then only the tab of the matching
            // fragment type is refreshed, and only if its fragment is attached.
            View focus = getCurrentFocus();
            if (focus instanceof SearchView.SearchAutoComplete) {
                View closeBtn = ((ViewGroup) focus.getParent()).findViewById(R.id.search_close_btn);
                if (closeBtn != null) {
                    closeBtn.performClick();
                }
                focus.clearFocus();
            }
            if (pagerAdapter != null) {
                int count = pagerAdapter.getCount();
                for (int i = 0; i < count; i++) {
                    if ((pagerAdapter.getFragment(i) instanceof NotesFragment && requestCode == EditNoteActivity.REQUEST_EDIT_NOTE)
                            || (pagerAdapter.getFragment(i) instanceof ContactsFragment && requestCode == EditContactActivity.REQUEST_CODE)) {
                        VaultTabFragment fragment = (VaultTabFragment) pagerAdapter.getFragment(i);
                        if (fragment.isAdded()) {
                            fragment.onRefresh();
                        }
                    }
                }
            }
        } else if (requestCode == Picker.PICK_IMAGE_DEVICE && resultCode == RESULT_OK) {
            // images picked for import
            if (imagePicker == null) {
                // When the picker field is null, a fresh picker with this activity as callback is
                // built before the result is passed to it.
                imagePicker = new GalleryImagePicker(this);
                imagePicker.setImagePickerCallback(this);
            }
            try {
                // The importing toast follows only a configureIntent call that did not throw; any
                // exception is logged and reported as an import failure.
                imagePicker.configureIntent(data);
                showToast(R.string.importing);
            } catch (Exception e) {
                e.printStackTrace();
                showToast(R.string.import_failed);
            }
        } else if (requestCode == Picker.PICK_VIDEO_DEVICE && resultCode == RESULT_OK) {
            // videos picked for import
            if (videoPicker == null) {
                videoPicker = new GalleryVideoPicker(this);
                videoPicker.setCallback(this);
            }
            try {
                videoPicker.configureIntent(data);
                // Same pattern as the image branch: the importing toast shows only when
                // configureIntent did not throw.
                showToast(R.string.importing);
            } catch (Exception e) {
                e.printStackTrace();
                showToast(R.string.import_failed);
            }
        }
    }

    /** The full-screen viewers' result arrives here before the return transition runs. */
    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Every attached VaultTabFragment page receives the result, not only the visible one.
        if (pagerAdapter != null) {
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                if (pagerAdapter.getFragment(i) instanceof VaultTabFragment && pagerAdapter.getFragment(i).isAdded()) {
                    ((VaultTabFragment) pagerAdapter.getFragment(i)).onResultReceived(resultCode, data);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handled in this order: drawer, share sheet, a visible VaultTabFragment that
        // consumes it, tab history, then the default. Any exception falls back to the default.
        try {
            if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                mDrawerLayout.closeDrawer(Gravity.START);
            } else if (mBottomSheetLayout.isSheetShowing()) {
                mBottomSheetLayout.dismissSheet();
            } else {
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                if (fragments != null) {
                    for (Fragment fragment : fragments) {
                        // The first attached, visible tab fragment whose shouldHandleBack returns
                        // true ends the Back handling.
                        if (fragment instanceof VaultTabFragment
                                && fragment.isAdded()
                                && fragment.getUserVisibleHint()
                                && ((VaultTabFragment) fragment).shouldHandleBack()) {
                            return;
                        }
                    }
                }
                // Tab history is unwound only away from Albums; on Albums, Back falls through to
                // the default behaviour even if entries remain.
                if (mViewPager.getCurrentItem() != TAB_ALBUMS && tabHistory != null && !tabHistory.isEmpty()) {
                    // poll removes the most recent entry, and selectTab gets forward as false so
                    // that entry is not pushed back.
                    Integer previous = tabHistory.poll();
                    if (previous == null) {
                        super.onBackPressed();
                    } else {
                        selectTab(previous, false);
                    }
                    return;
                }
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            super.onBackPressed();
        }
    }

    @Override
    public void onImagesChosen(List<ChosenImage> list) {

    }

    @Override
    public void onVideosChosen(List<ChosenVideo> list) {

    }

    /**
     * Stores the action, then either shows the interstitial and leaves the action to
     * InterstitialShowCallback, or runs the action at once.
     */
    public final void runAfterAd(Runnable action) {
        pendingAction = action;
        try {
            // show the interstitial on every third action; the action runs once it is closed
            if (interstitialAd != null && adCounter++ % 3 == 0) {
                // The counter moves only while an ad is ready: counts 0, 3 and 6 show the ad, and
                // counts 1, 2, 4 and 5 run the action at once. If showing throws, the action runs
                // directly.
                interstitialAd.show(this);
            } else {
                runPendingAction();
            }
        } catch (Throwable e) {
            runPendingAction();
        }
    }

    /**
     * A null action is skipped; the stored action is not cleared after running and stays in place
     * until the next runAfterAd call.
     */
    public final void runPendingAction() {
        if (pendingAction != null) {
            pendingAction.run();
        }
    }

    /**
     * Requests a new interstitial only when none is stored, so a call made while an ad is ready
     * does nothing. The result reaches InterstitialLoadCallback, and any exception is only logged.
     */
    public final void loadInterstitialAd(Context context) {
        try {
            if (interstitialAd == null) {
                InterstitialAd.load(
                        context,
                        AdConfig.getInterstitialId(this),
                        new AdRequest.Builder().build(),
                        new InterstitialLoadCallback(this, context));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
