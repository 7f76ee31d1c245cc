/*
 * Full-screen pager for a list of stored video file names, entered through a postponed
 * shared-element transition. onCreate reads the names and the start index from the intent and
 * hands a copy to FullScreenVideoAdapter. Each page change updates the `position` field and the
 * title, and is broadcast locally. Dragging a page fades the background and can dismiss the
 * screen. The exit transition and its result target the page showing at that moment. Image loading
 * is forwarded to a static loader that must be set through setListener beforehand. The menu
 * shares, deletes, or copies the current file into the movies directory.
 */
package me.lam.calculatorvault.module.videos;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.SharedElementCallback;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flipboard.bottomsheet.commons.IntentPickerSheetView;
import com.google.android.material.appbar.AppBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.lam.calculatorvault.R;
import me.lam.calculatorvault.StoragePaths;
import me.lam.calculatorvault.activity.BaseActivity;
import me.lam.calculatorvault.database.ChosenFile;
import me.lam.calculatorvault.database.ChosenFileDao;
import me.lam.calculatorvault.ui.DismissFrameLayout;

import unnamed.ConfirmDialogFragment;
import unnamed.FileCopyUtils;
import androidx.annotation.RequiresApi;
import unnamed.VaultDatabase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FullScreenVideosActivity extends BaseActivity implements FullScreenVideoAdapter.ImageLoader {

    /**
     * EXTRA_VIDEOS carries an ArrayList of file names relative to the documents directory.
     * EXTRA_POSITION carries the start index and is reused as the extra key in outgoing
     * page-selected broadcasts.
     */
    public static final String EXTRA_VIDEOS = "KEY_VIDEOS";
    public static final String EXTRA_POSITION = "KEY_POSITION";

    public static final String ACTION_START_POSTPONED_ENTER_TRANSITION =
            "me.lam.calculatorvault.ACTION_VIDEOS_START_POSTPONED_ENTER_TRANSITION";
    public static final String ACTION_PAGE_SELECTED =
            "me.lam.calculatorvault.ACTION_VIDEOS_PAGE_SELECTED";

    /**
     * Registered with LocalBroadcastManager in onCreate and unregistered in onDestroy. It starts
     * the enter transition postponed in onCreate only when the start action arrives.
     */
    public BroadcastReceiver transitionReceiver = new BroadcastReceiver() {
        @SuppressLint("ObsoleteSdkInt")
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(intent.getAction(), ACTION_START_POSTPONED_ENTER_TRANSITION)) {
                startPostponedEnterTransition();
            }
        }
    };
    /**
     * The index the screen opened with. finishAfterTransition compares it with `position` to
     * decide whether the shared element must be remapped.
     */
    public int initialPosition;
    /**
     * Handed to the adapter for its pages. A drag hides the current page's play button and fades
     * the background; a cancel restores both; a completed dismiss runs this class's
     * finishAfterTransition.
     */
    public DismissFrameLayout.DismissListener dismissListener =
            new DismissFrameLayout.DismissListener() {

                @SuppressLint("ObsoleteSdkInt")
                @Override
                public void onProgress(float progress) {
                    if (viewPager.getAdapter() != null) {
                        ((FullScreenVideoAdapter) viewPager.getAdapter())
                                .getCurrentView(viewPager)
                                .findViewById(R.id.play)
                                .setVisibility(View.GONE);
                    }
                    // Drag progress scaled to 0..255 is subtracted from the current alpha, kept
                    // within 0..255. Example: alpha 255, progress 0.2 gives 255 - 51 = 204. Each
                    // call subtracts from the already-lowered alpha.
                    viewPager.getBackground().setAlpha(
                            Math.max(0, Math.min(
                                    MAX_ALPHA,
                                    viewPager.getBackground().getAlpha() - (int) (progress * MAX_ALPHA))));
                }

                @Override
                public void onCancel() {
                    if (viewPager.getAdapter() != null) {
                        ((FullScreenVideoAdapter) viewPager.getAdapter())
                                .getCurrentView(viewPager)
                                .findViewById(R.id.play)
                                .setVisibility(View.VISIBLE);
                    }
                    // Cancelling jumps straight back to fully opaque, which undoes the fading that
                    // builds up in onProgress.
                    viewPager.getBackground().setAlpha(MAX_ALPHA);
                }

                @SuppressLint("ObsoleteSdkInt")
                @Override
                public void onDismiss() {
                    finishAfterTransition();
                }
            };
    public final ViewPager.OnPageChangeListener pageChangeListener =
            new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (viewPager != null) {
                        FullScreenVideosActivity.this.position = position;
                        viewPager.setCurrentItem(position);
                        updateTitle(position);
                        // The new index goes out as a local broadcast under ACTION_PAGE_SELECTED,
                        // in the EXTRA_POSITION extra.
                        Intent intent = new Intent(ACTION_PAGE_SELECTED);
                        intent.putExtra(EXTRA_POSITION, position);
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
    public static final int MAX_ALPHA = 255;
    /**
     * Static, so it is shared by every instance and keeps its value after this activity is
     * destroyed. While it is null, loadImage does nothing.
     */
    public static FullScreenVideoAdapter.ImageLoader sListener;
    /**
     * Stays null when the intent carries no extras. The adapter gets its own copy, so this list
     * keeps the original order used for file lookups by index.
     */
    public List<String> videos;
    public int position;
    public Toolbar toolbar;
    public AppBarLayout appBar;
    public ViewPager viewPager;
    public BottomSheetLayout bottomSheet;


    /**
     * Must run after setContentView, since every lookup here needs the inflated layout.
     */
    private void bindViews() {
        bottomSheet = findViewById(R.id.full_screen_videos_bottom_sheet);
        viewPager = findViewById(R.id.full_screen_videos_view_pager);
        toolbar = findViewById(R.id.full_screen_videos_toolbar);
        appBar = findViewById(R.id.full_screen_videos_app_bar);
        // add padding to AppBar since we will hide status bar
        appBar.setPadding(0, getStatusBarHeight(), 0, 0);
        viewPager.getBackground().setAlpha(MAX_ALPHA);
        ViewCompat.setElevation(toolbar, 0);
        ViewCompat.setElevation(appBar, 0);
    }

    private void removePageChangeListener() {
        viewPager.removeOnPageChangeListener(pageChangeListener);
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. If that identifier is not
     * found, the height stays 0 and no padding is added.
     */
    private int getStatusBarHeight() {
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * Shows a one-based counter only when there is more than one video. Example: position 1 with 5
     * pages gives "2/5". A single video, or a missing action bar or adapter, falls back to the
     * plain title where possible.
     */
    private void updateTitle(int position) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && viewPager != null && viewPager.getAdapter() != null &&
                videos.size() > 1) {
            int size = viewPager.getAdapter().getCount();
            actionBar.setTitle(String.format(Locale.ENGLISH, "%d/%d", position + 1, size));
        } else {
            if (actionBar != null) {
                actionBar.setTitle(R.string.title_videos);
            }
        }
    }

    public static void setListener(FullScreenVideoAdapter.ImageLoader imageLoader) {
        FullScreenVideosActivity.sListener = imageLoader;
    }

    @RequiresApi(21)
    @SuppressLint("ObsoleteSdkInt")
    private void mapSharedElement(final View sharedView) {
        // Replaces whatever names the framework proposes with the one view now on screen. The
        // return animation then flies back from the current page instead of the page first opened.
        setEnterSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                // correct our shared element to current visible image
                names.clear();
                sharedElements.clear();
                names.add(sharedView.getTransitionName());
                sharedElements.put(sharedView.getTransitionName(), sharedView);
            }
        });
    }

    /**
     * These flags only change layout: content is placed under the status and navigation bars
     * without hiding them.
     */
    private void showSystemUi() {
        getWindow().getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * The page-change listener is attached before the jump to `position`, and the title is also
     * set directly, so the counter is right from the start.
     */
    private void setupPager() {
        List<String> adapterVideos = new ArrayList<>();
        adapterVideos.addAll(videos);
        FullScreenVideoAdapter adapter = new FullScreenVideoAdapter(adapterVideos, dismissListener);
        adapter.setImageLoader(this);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setCurrentItem(position);
        updateTitle(position);
    }

    @Override
    public void loadImage(ImageView imageView, String filename, int size,
                          LinearLayout parentLayout) {
        if (sListener != null) {
            sListener.loadImage(imageView, filename, size, parentLayout);
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void finishAfterTransition() {
        // Finds the current page view by its tag, the absolute path of the current file, and
        // returns its transition name to the caller under "exit_transition_name".
        try {
            View view = viewPager.findViewWithTag(
                    new File(StoragePaths.getInstance().getDocumentsDirectory(getApplicationContext())
                            ,
                            videos.get(position)).getPath());
            Intent data = new Intent();
            data.putExtra("class", FullScreenVideosActivity.class.getName());
            data.putExtra("exit_transition_name", view.getTransitionName());
            setResult(RESULT_OK, data);
            // A remap is needed only when the user paged away from the starting video; otherwise
            // the default mapping already matches.
            if (initialPosition != position) {
                mapSharedElement(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs outside the try block, so the activity closes even when the lookup or the result
        // step fails.
        super.finishAfterTransition();
    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every step of creation sits in one try block that also catches Error. A failure is
        // logged, and the steps after it are skipped.
        try {
            super.onCreate(savedInstanceState);
            setStatusBarColor(Color.TRANSPARENT);
            // The receiver is registered before the transition is postponed, so the broadcast that
            // resumes the transition can be handled.
            LocalBroadcastManager.getInstance(getApplicationContext())
                    .registerReceiver(transitionReceiver,
                            new IntentFilter(ACTION_START_POSTPONED_ENTER_TRANSITION));
            postponeEnterTransition();
            setContentView(R.layout.activity_full_screen_videos);
            bindViews();
            showSystemUi();

            // Guarded on its own, so a toolbar failure still lets the extras be read and the pager
            // set up.
            try {
                setSupportActionBar(toolbar);
            } catch (Exception e) {
                e.printStackTrace();
            }

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
            }
            Intent intent = getIntent();
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    videos = extras.getStringArrayList(EXTRA_VIDEOS);
                    position = extras.getInt(EXTRA_POSITION);
                    // Only extras present at creation set the start index; later page changes move
                    // `position` alone.
                    initialPosition = position;
                }
            }

            setupPager();

        } catch (Exception | Error e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_full_screen_videos_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getApplicationContext())
                .unregisterReceiver(transitionReceiver);
        // Dropping the callback and the pager listener releases their references to this
        // activity's views and fields.
        setEnterSharedElementCallback((SharedElementCallback) null);
        removePageChangeListener();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.action_video_share) {
            // The pager's current item indexes `videos`, which matches the adapter's copy because
            // both hold the same order.
            final String fileName = videos.get(viewPager.getCurrentItem());
            File file =
                    new File(StoragePaths.getInstance().getDocumentsDirectory(this), fileName);
            if (file.exists()) {
                final Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(this, "me.lam.calculatorvault.fileprovider", file));
                shareIntent.setType("video/*");
                IntentPickerSheetView chooser = new IntentPickerSheetView(this, shareIntent,
                        R.string.share_via, new IntentPickerSheetView.OnTargetPickedListener() {
                    @Override
                    public void onTargetPicked(IntentPickerSheetView.ShareTarget target) {
                        bottomSheet.dismissSheet();
                        startActivity(target.createIntent(shareIntent));
                    }
                });
                chooser.setSortMethod(new Comparator<IntentPickerSheetView.ShareTarget>() {
                    @Override
                    public int compare(IntentPickerSheetView.ShareTarget lhs, IntentPickerSheetView.ShareTarget rhs) {
                        // Swapping the arguments sorts the share targets by label in descending
                        // order.
                        return rhs.label.compareTo(lhs.label);
                    }
                });
                bottomSheet.showWithSheetView(chooser);
            }
            // Returns true even when the file is gone. In that case no sheet opens.
            return true;
        } else if (item.getItemId() == R.id.action_video_delete) {
            final Bundle bundle = new Bundle();
            // Four entries go to ConfirmDialogFragment in this order: null, the message, the
            // cancel label, the OK label. They are stored under the String[] class name as the
            // key.
            String[] messages = new String[]{
                    null
                    , getString(R.string.videos_dialog_delete_video_message)
                    , getString(R.string.videos_dialog_action_cancel)
                    , getString(R.string.videos_dialog_action_ok)
            };
            bundle.putStringArray(String[].class.getName(), messages);
            bundle.putSerializable(ConfirmDialogFragment.ConfirmCallback.class.getName(),
                    new ConfirmDialogFragment.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    String fileName = videos.get(viewPager.getCurrentItem());
                    File file =
                            new File(StoragePaths.getInstance().getDocumentsDirectory(FullScreenVideosActivity.this),
                                    fileName);
                    // The screen closes only when the file existed and was deleted; otherwise it
                    // stays open on the same page.
                    if (file.exists() && file.delete()) {
                        finish();
                    }
                }
            });
            ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
            confirmDialogFragment.setArguments(bundle);
            confirmDialogFragment.show(getSupportFragmentManager(), ConfirmDialogFragment.class.getName());
            return true;
        }else if(item.getItemId()==R.id.action_save_into_gallery){
            // Shown on the main thread before the work starts. The subscriber dismisses it when
            // the single result arrives, whether that result is a file or null.
            final ProgressDialog progressDialog =
                    ProgressDialog.show(this, null, getString(R.string.saving));
            // Both map steps run on an io thread, and the result is handed to the main thread for
            // the dialog and toast.
            Observable.just(Boolean.TRUE).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io()).map(new Func1<Boolean, String>() {
                @Override
                public String call(Boolean aBoolean) {
                    // ".mp4" is used when no database record matches the file's canonical path or
                    // the lookup throws. Otherwise the first matching record's extension wins.
                    String extension=".mp4";
                    try {
                        String fileName = videos.get(viewPager.getCurrentItem());
                        File file =
                                new File(StoragePaths.getInstance().getDocumentsDirectory(FullScreenVideosActivity.this),
                                        fileName);
                        List<ChosenFile> chosenFileList =
                                VaultDatabase.waitForInstance()
                                        .getDaoSession()
                                        .getChosenFileDao()
                                        .queryBuilder()
                                        .where(ChosenFileDao.Properties.Path.eq(file.getCanonicalPath()))
                                        .list();
                        if(chosenFileList!=null && !chosenFileList.isEmpty()){
                            extension = chosenFileList.get(0).getExtension();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return extension;
                }
            }).map(new Func1<String, File>() {
                @Override
                public File call(String extension) {
                    String fileName = videos.get(viewPager.getCurrentItem());
                    File file =
                            new File(StoragePaths.getInstance().getDocumentsDirectory(FullScreenVideosActivity.this)
                                    , fileName);
                    File moviesDirectory = getMoviesDirectory();
                    File tempFile = new File(moviesDirectory, fileName);
                    // The copy keeps the stored name, and the rename then appends the extension.
                    // Example: stored "abc" with the default gives a temporary "abc" in the movies
                    // directory, renamed to "abc.mp4".
                    File desFile = new File(moviesDirectory, fileName + extension);

                    // copy into the movies directory, then append the original extension
                    if (file.exists()
                            && file.isFile() && moviesDirectory.exists()
                            && moviesDirectory.isDirectory()
                            && FileCopyUtils.copyFileToDirectory(file, moviesDirectory)
                            && tempFile.renameTo(desFile)) {
                        return desFile;
                    }

                    // A null result means any check, the copy or the rename failed. The subscriber
                    // then shows no toast.
                    return null;
                }
            }).observeOn(AndroidSchedulers.mainThread()).doOnError(new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    if (throwable != null) {
                        throwable.printStackTrace();
                    }
                }
            }).onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
                @Override
                public Observable<? extends File> call(Throwable throwable) {
                    if (throwable != null) {
                        throwable.printStackTrace();
                    }
                    return Observable.just((File) null);
                }
            }).subscribe(new Action1<File>() {
                @Override
                public void call(File file) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (file != null) {

                        Context context = FullScreenVideosActivity.this.getApplication();
                        // Asks the media scanner to index the new file so it shows up in gallery
                        // apps.
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        Toast.makeText(context, R.string.saved_successfully, Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    if (throwable != null) {
                        throwable.printStackTrace();
                    }
                }
            });
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
