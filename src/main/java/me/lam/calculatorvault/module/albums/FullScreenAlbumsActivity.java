/*
 * Shows vault images full screen in a swipeable pager, with actions to share the current image,
 * delete it, or copy it into the pictures directory. The launching intent supplies a list of paths
 * relative to the vault directory and a start index. currentPosition follows page selection and
 * feeds the title, a local page-selected broadcast and the result reported on exit. The enter
 * transition is postponed in onCreate and only starts when a local broadcast arrives, and on exit
 * the page now showing is remapped as the shared element. Image loading is forwarded to a static
 * binder set through setCallback, and tapping an image toggles a full-screen mode that back press
 * leaves first.
 */
package me.lam.calculatorvault.module.albums;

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
import android.view.ViewGroup;
import android.view.WindowManager;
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
import unnamed.ImagePagerAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import unnamed.VaultDatabase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Implements the adapter's image binder only to forward each request to the static callback.
 */
public class FullScreenAlbumsActivity extends BaseActivity implements ImagePagerAdapter.ImageBinder {

    /**
     * Extra key for images and position.
     */
    public static final String IMAGES_EXTRA_KEY = "KEY_IMAGES";
    /**
     * Besides the launch extra, this key also carries the new index in ACTION_PAGE_SELECTED
     * broadcasts.
     */
    public static final String POSITION_EXTRA_KEY = "KEY_POSITION";

    /**
     * Both actions travel only through LocalBroadcastManager: the first is received here to start
     * the postponed enter transition, and the second is sent from here on each page selection.
     */
    public static final String ACTION_START_POSTPONED_ENTER_TRANSITION = "me.lam.calculatorvault.ACTION_ALBUMS_START_POSTPONED_ENTER_TRANSITION";
    public static final String ACTION_PAGE_SELECTED = "me.lam.calculatorvault.ACTION_ALBUMS_PAGE_SELECTED";
    /**
     * Full opacity for Drawable.setAlpha, whose range is 0 to 255.
     */
    public static final int OPAQUE_ALPHA = 255;

    /**
     * Registered in onCreate and unregistered in onDestroy; an intent with any other action is
     * ignored.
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
     * Attached to every DismissFrameLayout page in setupPager, so dragging any page fades,
     * restores or dismisses the whole screen.
     */
    public DismissFrameLayout.DismissListener dismissListener = new DismissFrameLayout.DismissListener() {

        // Fade the pager background while dragging
        @SuppressLint("ObsoleteSdkInt")
        @Override
        public void onProgress(float progress) {
            // Each call subtracts progress * 255 from the current alpha, so the fade builds up
            // across calls. For example, alpha 255 and progress 0.2 give 255 - 51 = 204. The
            // result is kept between 0 and 255.
            viewPager.getBackground().setAlpha(Math.max(0, Math.min(OPAQUE_ALPHA, viewPager
                    .getBackground().getAlpha() - (int) (progress * OPAQUE_ALPHA))));
        }

        @Override
        public void onCancel() {
            // A cancelled drag resets the background to full opacity, undoing the fade built up in
            // onProgress.
            viewPager.getBackground().setAlpha(OPAQUE_ALPHA);
        }

        // Finish this activity on dismiss
        @SuppressLint("ObsoleteSdkInt")
        @Override
        public void onDismiss() {
            // Goes through the override below, so the result and shared element are set before the
            // activity finishes.
            finishAfterTransition();
        }

    };

    /**
     * Added in setupPager and removed in onDestroy.
     */
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (viewPager != null) {
                // finishAfterTransition reads currentPosition to find the view to report, while
                // the menu actions read viewPager.getCurrentItem() instead.
                currentPosition = position;
                viewPager.setCurrentItem(currentPosition);
                updateTitle(currentPosition);

                // Broadcast the selected position
                Intent intent = new Intent(ACTION_PAGE_SELECTED);
                // The broadcast is sent through LocalBroadcastManager on the application context,
                // so it is delivered only to receivers registered in this process.
                intent.putExtra(POSITION_EXTRA_KEY, position);
                LocalBroadcastManager.getInstance(getApplicationContext())
                        .sendBroadcast(intent);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

    };

    /**
     * initialPosition keeps the launch index so finishAfterTransition can tell whether the page
     * changed; imagePaths stays null when the intent has no extras.
     */
    public int currentPosition;
    public int initialPosition;
    public List<String> imagePaths;

    public BottomSheetLayout bottomSheet;
    public ViewPager viewPager;
    public Toolbar toolbar;
    public AppBarLayout appBar;

    /**
     * Because the field is static, it is shared by every instance and outlives any one activity;
     * bindImage does nothing while it is null.
     */
    public static ImagePagerAdapter.ImageBinder callback;

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made transparent: showSystemUi lays content out behind it, and
        // initViews pads the app bar by the status bar height so the toolbar stays below it.
        setStatusBarColor(Color.TRANSPARENT);
        // The receiver and postponeEnterTransition are set up before the layout and pager exist,
        // so the enter transition waits for the start broadcast from the very start.
        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(transitionReceiver, new IntentFilter(ACTION_START_POSTPONED_ENTER_TRANSITION));
        postponeEnterTransition();
        setContentView(R.layout.activity_full_screen_albums);
        initViews();
        showSystemUi();

        // A failure here is only printed; the null check below then leaves the action bar
        // untouched.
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
            // Get images and position.
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                imagePaths = bundle.getStringArrayList(IMAGES_EXTRA_KEY);
                // Both fields start at the same index; a missing extra gives 0.
                initialPosition = currentPosition = bundle.getInt(POSITION_EXTRA_KEY);
            }
        }

        // This must run after the extras are read, because it copies imagePaths and moves the
        // pager to currentPosition.
        setupPager();
    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getApplicationContext())
                .unregisterReceiver(transitionReceiver);
        // Removing both here ties the receiver and the page listener to the lifetime of this
        // activity.
        removePageChangeListener();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_full_screen_albums_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Home acts like back, so in full-screen mode it first leaves full screen rather than
        // finishing.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.action_album_share) {
            // The path is taken from the pager's current item, resolved against the vault
            // directory.
            String path = imagePaths.get(viewPager.getCurrentItem());
            final File photo = new File(
                    StoragePaths.getInstance().getVaultDirectory(this), path);
            // When the file is missing nothing is shown, but the item still counts as handled.
            if (photo.exists()) {
                final Intent shareIntent = new Intent(Intent.ACTION_SEND);
                Context context = getApplicationContext();
                // The share intent carries a content URI that FileProvider builds under this
                // authority, rather than a file path.
                Uri contentUri = FileProvider.getUriForFile(context, "me.lam.calculatorvault.fileprovider",
                        photo);
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                shareIntent.setType("image/*");

                // Create share sheet.
                IntentPickerSheetView bottomSheetList = new IntentPickerSheetView(this,
                        shareIntent, R.string.share_via,
                        new IntentPickerSheetView.OnTargetPickedListener() {
                            @Override
                            public void onTargetPicked(IntentPickerSheetView.ShareTarget target) {
                                bottomSheet.dismissSheet();
                                // The picked target's intent is built from the same shareIntent,
                                // so it keeps the stream extra and the image type.
                                startActivity(target.createIntent(shareIntent));
                            }
                        });

                // Comparing rhs to lhs sorts the targets by label in descending order, so a label
                // "Mail" comes before "Drive".
                bottomSheetList.setSortMethod(new Comparator<IntentPickerSheetView.ShareTarget>() {
                    @Override
                    public int compare(IntentPickerSheetView.ShareTarget lhs, IntentPickerSheetView.ShareTarget rhs) {
                        return rhs.label.compareTo(lhs.label);
                    }
                });
                bottomSheet.showWithSheetView(bottomSheetList);
                return true;
            }
            return true;
        } else if (item.getItemId() == R.id.action_album_delete) {
            Bundle bundle = new Bundle();
            // The dialog arguments are keyed by class names: a four-entry string array (null
            // first, then the message, cancel and OK labels), and the confirm callback stored as a
            // Serializable.
            bundle.putStringArray(String[].class.getName(), new String[] {
                    null,
                    getString(R.string.albums_dialog_delete_photo_message),
                    getString(R.string.albums_dialog_action_cancel),
                    getString(R.string.albums_dialog_action_ok)});
            bundle.putSerializable(ConfirmDialogFragment.ConfirmCallback.class.getName(), new ConfirmDialogFragment.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    // The path is read when the user confirms, so it belongs to whichever page is
                    // showing at that moment.
                    String path = imagePaths.get(viewPager.getCurrentItem());
                    File photo = new File(StoragePaths.getInstance().getVaultDirectory(
                            FullScreenAlbumsActivity.this), path);
                    if (photo.exists()) {
                        // The activity finishes only when the file existed and was deleted;
                        // otherwise it stays open and shows no message.
                        if (photo.delete()) {
                            FullScreenAlbumsActivity.this.finish();
                        }
                    }
                }
            });

            ConfirmDialogFragment dialog = new ConfirmDialogFragment();
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), ConfirmDialogFragment
                    .class.getName());
            return true;
        } else if (item.getItemId() == R.id.action_save_into_gallery) {
            // The progress dialog stays up until the subscriber below runs on the main thread.
            final ProgressDialog progressDialog = ProgressDialog
                    .show(this, null, getString(R.string.saving));

            // Both map steps run on the io scheduler; only the subscriber runs on the main thread.
            Observable.just(Boolean.TRUE)
                    .subscribeOn(Schedulers
                            .io())
                    .observeOn(Schedulers
                            .io())
                    .map(new Func1<Boolean, String>() {
                        @Override
                        public String call(Boolean aBoolean) {
                            // This default is kept when no record matches the file's canonical
                            // path, or when the lookup throws.
                            String extension = ".jpg";
                            try {
                                String path = imagePaths.get(viewPager.getCurrentItem());
                                File photo = new File(StoragePaths.getInstance()
                                        .getVaultDirectory(
                                                FullScreenAlbumsActivity.this), path);
                                ChosenFileDao chosenFileDao = VaultDatabase
                                        .waitForInstance().getDaoSession().getChosenFileDao();
                                List<ChosenFile> chosenFiles = chosenFileDao.queryBuilder()
                                        .where(ChosenFileDao.Properties.Path.eq(
                                                photo.getCanonicalPath()))
                                        .list();
                                // When several records share the path, the first record's
                                // extension is used.
                                if (chosenFiles != null && !chosenFiles.isEmpty()) {
                                    extension = chosenFiles.get(0).getExtension();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return extension;
                        }
                    })
                    .map(new Func1<String, File>() {
                        @Override
                        public File call(String extension) {
                            // result stays null unless every check, the copy and the rename all
                            // succeed.
                            File result = null;
                            String path = imagePaths.get(viewPager.getCurrentItem());
                            File photo = new File(StoragePaths.getInstance()
                                    .getVaultDirectory(
                                            FullScreenAlbumsActivity.this), path);
                            File picturesDirectory = getPicturesDirectory();
                            // save is the file in the pictures directory with the same relative
                            // name as the vault file; after the copy it is renamed to dest, which
                            // appends the extension, so "abc" with the default becomes "abc.jpg".
                            File save = new File(picturesDirectory, path);
                            File dest = new File(picturesDirectory,
                                    path + extension);
                            // The && chain stops early: the copy is attempted only when the source
                            // is an existing file and the pictures directory exists as a
                            // directory.
                            if (photo.exists() && photo.isFile() && picturesDirectory
                                    .exists() && picturesDirectory.isDirectory()
                                    && FileCopyUtils.copyFileToDirectory(photo,
                                    picturesDirectory)) {
                                if (save.renameTo(dest)) {
                                    result = dest;
                                }
                            }
                            return result;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            if (throwable != null) {
                                throwable.printStackTrace();
                            }
                        }
                    })
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
                        @Override
                        public Observable<? extends File> call(Throwable throwable) {
                            if (throwable != null) {
                                throwable.printStackTrace();
                            }
                            // Errors become a single null item, so the subscriber still closes
                            // the dialog and the error handler passed to subscribe is not
                            // reached from upstream failures.
                            return Observable.just((File) null);
                        }
                    })
                    .subscribe(new Action1<File>() {
                        @Override
                        public void call(File file) {
                            // This runs both for a saved file and for the null item produced on
                            // error, so the progress dialog is closed in either case.
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            if (file != null) {
                                Context applicationContext = getApplication();
                                // Asks the media scanner to index the new file; when the result is
                                // null, no broadcast and no toast are made.
                                applicationContext.sendBroadcast(
                                        new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                Uri.fromFile(file)));
                                Toast.makeText(applicationContext, R.string.saved_successfully,
                                        Toast.LENGTH_SHORT).show();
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

    /**
     * The adapter calls this because setupPager registers the activity through setImageBinder.
     */
    @Override
    public void bindImage(ImageView imageView, String filename, int size, LinearLayout parentLayout) {
        // Forward the callback.
        if (callback != null) {
            callback.bindImage(imageView, filename, size, parentLayout);
        }
    }

    @Override
    public void onBackPressed() {
        // In full-screen mode back only restores the bars and the toolbar; a second back then
        // leaves.
        if (checkFullScreen()) {
            applyFullScreen(false);
        } else {
            super.onBackPressed();
        }
    }

    // Report the current page's transition name as the result before finishing
    @Override
    @SuppressLint("ObsoleteSdkInt")
    public void finishAfterTransition() {
        try {
            // Looks up the page view whose tag equals the absolute vault path of the current
            // image; if no view is found, the exception is caught and printed, no result is set,
            // and the activity still finishes.
            View view = viewPager.findViewWithTag(new File(StoragePaths.getInstance()
                    .getVaultDirectory(getApplicationContext()),
                    imagePaths.get(FullScreenAlbumsActivity.this.currentPosition)).getPath());

            Intent data = new Intent();
            data.putExtra("class", FullScreenAlbumsActivity.class.getName());
            // The caller receives this activity's class name and the transition name of the view
            // now on screen.
            data.putExtra("exit_transition_name", view.getTransitionName());

            setResult(RESULT_OK, data);

            // Remap the shared element when the page changed since opening.
            if (initialPosition != currentPosition) {
                setSharedElement(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This call sits outside the try, so the activity finishes whether or not the result could
        // be built.
        super.finishAfterTransition();
    }

    @RequiresApi(21)
    @SuppressLint("ObsoleteSdkInt")
    public final void setSharedElement(final View view) {
        setEnterSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                names.clear();
                sharedElements.clear();
                names.add(view.getTransitionName());
                sharedElements.put(view.getTransitionName(), view);
            }
        });
    }

    /**
     * Reads the platform's status_bar_height dimension and returns 0 when that resource is not
     * found.
     */
    private int getStatusBarHeight() {
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    private void removePageChangeListener() {
        viewPager.removeOnPageChangeListener(pageChangeListener);
    }

    private void initViews() {
        bottomSheet = findViewById(R.id.full_screen_albums_bottom_sheet);
        viewPager = findViewById(R.id.full_screen_albums_view_pager);
        toolbar = findViewById(R.id.full_screen_albums_toolbar);
        appBar = findViewById(R.id.full_screen_albums_app_bar);
        // applyFullScreen removes this padding when entering full screen and restores it when
        // leaving.
        appBar.setPadding(0, getStatusBarHeight(), 0, 0);
        // The background starts opaque, so the drag fade in onProgress counts down from 255.
        viewPager.getBackground().setAlpha(OPAQUE_ALPHA);

        ViewCompat.setElevation(toolbar, 0f);
        ViewCompat.setElevation(appBar, 0f);
    }

    private void setupPager() {
        // Create adapter.
        List<String> adapterPaths = new ArrayList<>();
        // The adapter gets its own copy of the list, so later changes to imagePaths do not reach
        // it.
        adapterPaths.addAll(imagePaths);

        ImagePagerAdapter adapter = new ImagePagerAdapter(adapterPaths) {

            @SuppressLint("ObsoleteSdkInt")
            @NonNull
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = (View) super.instantiateItem(container, position);
                // Only pages whose root is a DismissFrameLayout get drag-to-dismiss, but every
                // page's image toggles full screen when tapped.
                if (view instanceof DismissFrameLayout) {
                    DismissFrameLayout dismissFrameLayout = (DismissFrameLayout) view;
                    dismissFrameLayout.setDismissEnable(true);
                    dismissFrameLayout.setDismissListener(dismissListener);
                }
                ImageView image = view.findViewById(R.id.iv);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FullScreenAlbumsActivity.this.applyFullScreen(!FullScreenAlbumsActivity.this.checkFullScreen());
                    }
                });

                return view;
            }

        };

        adapter.setImageBinder(FullScreenAlbumsActivity.this);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setCurrentItem(currentPosition);
        // The title is set here for the start page; later pages update it through
        // pageChangeListener.
        updateTitle(currentPosition);
    }

    private boolean checkFullScreen() {
        // Full-screen state is read from the window's FLAG_FULLSCREEN bit, which applyFullScreen
        // sets and clears.
        return (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) ==
                WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    private void updateTitle(int position) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // With more than one image the title counts pages, so position 2 of 7 shows "3/7";
            // with a single image it shows the albums title.
            if (viewPager != null && viewPager.getAdapter() != null && imagePaths.size() > 1) {
                int pageSize = viewPager.getAdapter().getCount();
                actionBar.setTitle(String.format(
                        Locale.ENGLISH, "%d/%d", (position + 1), pageSize));
            } else {
                actionBar.setTitle(R.string.title_albums);
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private void applyFullScreen(boolean fullScreen) {
        if (fullScreen) {
            appBar.setPadding(0, 0, 0, 0);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
            // The flag is changed on the window's attributes object, and passing that object back
            // to setAttributes is what applies the change to the window.
            getWindow().getAttributes().flags |=
                    WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(getWindow().getAttributes());
            // hideSystemUi hides both bars in immersive mode, while showSystemUi keeps only the
            // layout flags, so content is drawn behind the bars in both modes.
            hideSystemUi();
        } else {
            appBar.setPadding(0, getStatusBarHeight(), 0, 0);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
            getWindow().getAttributes().flags &=
                    ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(getWindow().getAttributes());
            showSystemUi();
        }
    }

    /**
     * Replaces the static binder for all instances; passing null makes bindImage do nothing.
     */
    public static void setCallback(ImagePagerAdapter.ImageBinder callback) {
        FullScreenAlbumsActivity.callback = callback;
    }

    private void hideSystemUi() {
        View view = getWindow().getDecorView();
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    private void showSystemUi() {
        View view = getWindow().getDecorView();
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
