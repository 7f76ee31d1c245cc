/*
 * Shows the video files found in the directory returned by StoragePaths as a grid of thumbnails,
 * and opens a tapped one in FullScreenVideosActivity with a shared-element transition. loadVideos
 * lists and sorts the files on an io thread, then installs a VideosAdapter that calls back into
 * loadThumbnail. Each Picasso success in loadThumbnail hands the drawable to the static Thumbnail
 * helper classes, which stamp a camera icon and the duration onto a copy. A directory watcher set
 * up in onCreate and configuration changes both rerun loadVideos. The page-selected receiver,
 * onResultReceived and the exit callback from setPendingTransition share sharedElementViews,
 * pendingTransitionName and exitTransitionName so the return transition lands on the item shown
 * last, while a banner ad is added to or taken out of the ad_root layout as the network comes and
 * goes.
 */
package me.lam.calculatorvault.module.videos;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.FileObserver;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.SharedElementCallback;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import me.lam.calculatorvault.R;
import me.lam.calculatorvault.StoragePaths;
import unnamed.AdConfig;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.VaultTabFragment;
import unnamed.FileResolver;
import unnamed.FullScreenCallback;
import rx.functions.Func1;
import unnamed.MemoryCache;
import androidx.annotation.Nullable;
import rx.Observable;
import unnamed.ResourceUtils;
import androidx.annotation.RequiresApi;
import unnamed.ScreenUtils;
import rx.schedulers.Schedulers;
import rx.Subscription;
import unnamed.VideosAdapter;

// business logic for videos fragment
public final class VideosFragment extends VaultTabFragment implements VideosAdapter.OnItemClickListener, VideosAdapter.ThumbnailLoader, 
        FullScreenVideoAdapter.ImageLoader {

    /**
     * WeakHashMap holds its keys weakly, so an entry can vanish once nothing else references its
     * key string; it is created in onCreate.
     */
    public WeakHashMap<String, Bitmap> thumbnailCache;

    // shared element views
    public View[] sharedElementViews;
    // selected pending transition name
    public String pendingTransitionName;
    // selected exit transition name
    public String exitTransitionName;

    // video paths
    public ArrayList<String> videoPaths;

    /**
     * Made visible at the start of loadVideos and hidden by its subscriber, whether the list turns
     * out empty or not.
     */
    @BindView(R.id.videos_progress_bar)
    @SuppressLint("NonConstantResourceId") protected ProgressBar mProgressBar;

    /**
     * Used only for the empty-list message; its text is set just before it becomes visible.
     */
    @BindView(R.id.videos_message_view)
    @SuppressLint("NonConstantResourceId") protected TextView mTextView;

    /**
     * updateGridLayout replaces its layout manager with a GridLayoutManager, which is why the cast
     * to LinearLayoutManager in collectSharedViews succeeds.
     */
    @BindView(R.id.videos_recycler_view)
    @SuppressLint("NonConstantResourceId") protected RecyclerView mRecyclerView;

    /**
     * Holds the directory-watch subscription from onCreate; it is null if building the watcher
     * threw, and it is released and nulled in onDestroy.
     */
    public Subscription loadSubscription;

    /**
     * Built by the first loadAd call and reused by later ones, so a reconnect only sends a new
     * request; onDestroyView destroys and nulls it, so the next view gets a new AdView.
     */
    public AdView adView;

    // handle page selected event
    public BroadcastReceiver pageSelectedReceiver = new BroadcastReceiver() {
        // Registered with LocalBroadcastManager in onCreate and removed in onDestroy, so it
        // listens for the fragment's whole lifetime. Views are collected before the scroll, so
        // sharedElementViews holds the items visible at that moment; the position defaults to 0
        // when the extra is missing.
        @SuppressLint("ObsoleteSdkInt")
        @Override
        public void onReceive(Context context, Intent intent) {
            // check action
            if (TextUtils.equals(intent.getAction(), "me.lam.calculatorvault.ACTION_VIDEOS_PAGE_SELECTED")) {
                // collect shared element views from recycler view
                collectSharedViews();

                // scroll recycler view to the received position
                mRecyclerView.scrollToPosition(intent.getIntExtra("KEY_POSITION", 0));
            }
        }
    };

    /**
     * Registered on the activity in onViewCreated and unregistered in onDestroyView, so it reacts
     * only while a view with an ad_root layout exists.
     */
    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // check action
            if (TextUtils.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
                // check network if available
                if (isNetworkAvailable(context)) {
                    // ensure ad request loaded
                    loadAd();
                } else {
                    // Takes the placeholder and the ad out of the layout but keeps the AdView
                    // object, so the next loadAd skips building and only sends a request.
                    removeAdView();
                }
            }
        }
    };

    /**
     * Attaches an empty arguments bundle; nothing is passed in, and the fragment reads the
     * directory from StoragePaths each time it loads.
     */
    public static VideosFragment newInstance() {

        Bundle args = new Bundle();

        VideosFragment fragment = new VideosFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns a BitmapDrawable's own bitmap without copying; any other drawable is drawn onto a
     * new ARGB_8888 bitmap of its intrinsic size. A drawable with no intrinsic size, such as a
     * plain color, reports -1 and gets a 1x1 bitmap. ThumbnailRenderer only reads the result and
     * draws it into a separate bitmap, so a bitmap shared with Picasso is not altered.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if(bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;
        if(drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            // Single color bitmap will be created of 1x1 pixel
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // The drawable must get bounds matching the canvas; with its default empty bounds it would
        // draw nothing into the new bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private void loadAd() {
        // A 5dp gap is kept below both the placeholder and the ad, so swapping one for the other
        // does not shift the layout by the margin.
        int pixels = (int) dpToPx(5);

        // Only the first call builds, sizes and reserves space for the ad; later calls, such as
        // those from networkReceiver, go straight to the request.
        if (adView == null) {
            // ad view
            adView = new AdView(requireActivity());
            adView.setAdUnitId(AdConfig.getBannerAdUnitId(requireActivity()));

            // adaptive ad size
            Display display = requireActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics ();
            display.getMetrics(outMetrics);

            float density  = outMetrics.density;
            float adWidthPixels = outMetrics.widthPixels;

            // The screen width is converted to dp for the adaptive size: a 1080-pixel screen at
            // density 2.75 gives 392.7, which the int cast makes 392.
            int adWidth = (int) (adWidthPixels / density);
            AdSize adSize = AdSize.forWidth(requireActivity(), adWidth);
            adView.setAdSize(adSize);

            // With no view the method returns before requesting an ad but keeps the built adView;
            // the next call then skips this block and requests directly, without adding a
            // placeholder.
            View rootView = getView();
            if (rootView == null) {
                return;
            }

            LinearLayout layout = rootView.findViewById(R.id.ad_root);
            // The placeholder carries the framework id android.R.id.custom so this check,
            // onAdLoaded and removeAdView can find it; the check stops a second placeholder from
            // being added.
            if (layout.findViewById(android.R.id.custom) == null) {
                // blank view
                View placeholderView = new View(requireActivity());
                placeholderView.setId(android.R.id.custom);

                // reserve the ad height with the placeholder
                ViewGroup.MarginLayoutParams placeholderParams = new LinearLayout.LayoutParams(MATCH_PARENT, adSize.getHeightInPixels(requireActivity()));
                // The height comes from the chosen AdSize, so the space is already reserved when
                // the loaded ad replaces the placeholder and the list below does not jump.
                placeholderParams.setMargins(0, 0, 0, pixels);
                placeholderView.setLayoutParams(placeholderParams);

                // add placeholder to parent container
                layout.addView(placeholderView, 0);
            }
        }

        // load ad request
        adView.loadAd(new AdRequest.Builder()
                .build());

        // A new listener is set on each call and replaces the previous one. On load it swaps the
        // placeholder for the ad at index 0, and the indexOfChild check stops the same AdView from
        // being added twice when a reconnect loads another ad.
        adView.setAdListener(new FullScreenCallback() {
            @Override
            public void onAdLoaded() {
                // replace placeholder with ad view
                View rootView = getView();
                if (rootView != null) {
                    LinearLayout layout = rootView.findViewById(R.id.ad_root);
                    View placeholderView = layout.findViewById(android.R.id.custom);
                    if (layout.indexOfChild(placeholderView) != -1 && placeholderView != null) {
                        layout.removeView(placeholderView);
                    }
                    if (layout.indexOfChild(adView) == -1) {
                        // set ad view preferred layout parameters
                        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, 0, pixels);
                        adView.setLayoutParams(layoutParams);

                        // add ad view to parent container
                        layout.addView(adView, 0);
                    }
                }
            }
        });
    }

    /**
     * Takes a snapshot of the item images that already carry a transition name, in adapter order,
     * for the exit callback from setPendingTransition to search. With no visible items both
     * positions are -1, so the loop runs once with -1, finds no holder and leaves an empty array.
     */
    @SuppressLint("ObsoleteSdkInt")
    private void collectSharedViews() {
        try {
            // collect visible shared element views
            List<View> sharedElementViews = new ArrayList<>();
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            if (layoutManager != null) {
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                // iterate visible items
                for (int position = firstVisibleItemPosition; position <= lastVisibleItemPosition; position++) {
                    // Positions that are not laid out give a null holder, and those are skipped.
                    RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(position);
                    if (holder instanceof VideosAdapter.ViewHolder) {
                        View itemView = ((VideosAdapter.ViewHolder) holder).itemView;

                        // keep views that have a transition name
                        View imageView = itemView.findViewById(R.id.iv);
                        if (imageView != null && !TextUtils.isEmpty(imageView.getTransitionName())) {
                            sharedElementViews.add(imageView);
                        }
                    }
                }
            }

            // set shared element views
            this.sharedElementViews = sharedElementViews.toArray(new View[0]);
        } catch (Exception e) {
            e.printStackTrace();
            // The local list is out of scope here, so this clears the field; the exit callback
            // treats null as nothing to remap.
            sharedElementViews = null;
        }
    }

    /**
     * Removes only children actually found in ad_root, so it does nothing when neither is
     * attached; the adView field itself is kept.
     */
    private void removeAdView() {
        View rootView = getView();
        if (rootView != null) {
            LinearLayout layout = rootView.findViewById(R.id.ad_root);
            View placeholderView = layout.findViewById(android.R.id.custom);
            if (layout.indexOfChild(placeholderView) != -1 && placeholderView != null) {
                layout.removeView(placeholderView);
            }
            if (layout.indexOfChild(adView) != -1 && adView != null) {
                layout.removeView(adView);
            }
        }
    }

    /**
     * Records the tapped item's transition name and installs an exit callback on the activity. On
     * launch exitTransitionName is null, so the mapping is left as is. On return, if
     * onResultReceived stored a different name, the single shared element is swapped for the
     * collected view with that name. Example: tapping a.mp4 sets pendingTransitionName to its
     * path; paging to b.mp4 and returning stores b's path, so names becomes just b's path, mapped
     * to b's image view.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("ObsoleteSdkInt")
    private void setPendingTransition(String transitionName) {
        if (getActivity() == null) {
            return;
        }

        // set delayed transition name
        pendingTransitionName = transitionName;

        // map the shared element to the view the full screen activity exited on
        getActivity().setExitSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                // check null values
                if (!TextUtils.isEmpty(exitTransitionName)
                        && !TextUtils.equals(pendingTransitionName, exitTransitionName)
                        && sharedElementViews != null && sharedElementViews.length > 0) {
                    // search corresponding shared element view
                    View sharedElement = null;
                    for (View element : sharedElementViews) {
                        // Matching works because loadThumbnail sets each image's transition name
                        // to its file's absolute path.
                        if (TextUtils.equals(element.getTransitionName(), exitTransitionName)) {
                            sharedElement = element;
                            break;
                        }
                    }

                    // check shared element validity
                    if (sharedElement != null && names.size() > 0) {
                        // set correct shared element for transition
                        names.clear();
                        sharedElements.clear();
                        names.add(sharedElement.getTransitionName());
                        sharedElements.put(sharedElement.getTransitionName(), sharedElement);
                    }
                }
                // reset exit shared element name
                exitTransitionName = null;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_videos, parent, false);
    }

    @Override
    public void onViewReady(View rootView, Bundle savedInstanceState) {
        if (getContext() == null) {
            return;
        }

        // adjust grid layout
        updateGridLayout();

        // load videos when visible and not loaded yet
        if (getUserVisibleHint() && videoPaths == null) {
            // load videos
            loadVideos();
        }
    }

    /**
     * Returns false when there is no active network, the network is unavailable or any call
     * throws, so callers skip the ad instead of requesting it.
     */
    public boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isAvailable();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Lists the directory off the main thread, then on the main thread either shows the empty
     * message or installs a new VideosAdapter with the sorted names. Clearing videoPaths first
     * makes onItemClick ignore taps until the new list arrives, and makes onViewReady and
     * setUserVisibleHint treat the list as not loaded. After the views are updated, a second io
     * pass over the same directory prepares frame bitmaps.
     */
    public final void loadVideos() {
        videoPaths = null;

        // show progress bar
        mProgressBar.setVisibility(VISIBLE);

        // The listing and sorting run on the io scheduler. bindUntilEvent stops delivery once the view
        // is destroyed, so the views below are never touched after that. An error completes the
        // stream with no item, so the subscriber does not run.
        Observable.just(StoragePaths.getInstance().getDocumentsDirectory(getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Func1<File, String[]>() {
                    @Override
                    public String[] call(File path) {
                        // parse files
                        return path.list(new FilenameFilter() {

                            @Override
                            public boolean accept(File dir, String filename) {
                                // Keeps regular files only; once the fragment is detached every
                                // name is rejected, so the next step returns null.
                                File sel = new File(dir, filename);
                                Context context = getContext();
                                return !sel.isDirectory() && context != null && isAdded();
                            }
                        });
                    }
                })
                .map(new Func1<String[], ArrayList<String>>() {
                    @Override
                    public ArrayList<String> call(String[] filenames) {
                        // path.list returns null when the directory cannot be read; null and an
                        // empty array both become a null list, which the subscriber shows as
                        // empty.
                        if (filenames == null || filenames.length == 0) {
                            return null;
                        }

                        // sort file list by last modified time
                        Arrays.sort(filenames, new Comparator<String>() {
                            @Override
                            public int compare(String filename1, String filename2) {
                                Context context = getContext();
                                if (context != null && isAdded()) {
                                    File dir = StoragePaths.getInstance().getDocumentsDirectory(context);
                                    File file1 = new File(dir, filename1);
                                    File file2 = new File(dir, filename2);
                                    long lastModify1 = file1.lastModified();
                                    long lastModify2 = file2.lastModified();

                                    return Long.compare(lastModify1, lastModify2);
                                }
                                return filename1.compareTo(filename2);
                            }
                        });

                        // return array list
                        return new ArrayList<>(Arrays.asList(filenames));
                    }
                })
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (throwable != null) {
                            throwable.printStackTrace();
                        }
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends ArrayList<String>>>() {
                    // With the error turned into an empty completion, the progress bar made
                    // visible above stays shown and the old adapter stays in place.
                    @Override
                    public Observable<? extends ArrayList<String>> call(Throwable throwable) {
                        // handle exception
                        if (throwable != null) {
                            throwable.printStackTrace();
                        }
                        // noop
                        return Observable.empty();
                    }
                })
                .subscribe(new Action1<ArrayList<String>>() {
                    @Override
                    public void call(ArrayList<String> videos) {
                        // A null context means the fragment detached after the list was built;
                        // then no view is touched.
                        Context context = getContext();
                        if (context != null) {
                            // hide progress bar
                            mProgressBar.setVisibility(GONE);

                            // A null list here comes from the empty or unreadable directory case
                            // in the second map step.
                            if (videos == null || videos.isEmpty()) {
                                // set message
                                mTextView.setText(R.string.videos_empty);

                                // show empty message
                                mTextView.setVisibility(VISIBLE);
                                mRecyclerView.setVisibility(GONE);

                                // clear recycler view
                                mRecyclerView.setAdapter(null);
                            } else {
                                // update videos
                                videoPaths = videos;

                                // hide empty message
                                mTextView.setVisibility(GONE);

                                // create adapter
                                VideosAdapter recyclerViewAdapter = new VideosAdapter(context, videos);

                                // set click listener for list view
                                recyclerViewAdapter.setOnItemClickListener(VideosFragment.this);

                                // set thumbnail loader for videos adapter
                                recyclerViewAdapter.setThumbnailLoader(VideosFragment.this);

                                // show recycler view
                                mRecyclerView.setVisibility(VISIBLE);

                                // set adapter
                                mRecyclerView.setAdapter(recyclerViewAdapter);
                            }

                            Observable.just(StoragePaths.getInstance().getDocumentsDirectory(getContext()))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.io())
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
                                            // handle exception
                                            if (throwable != null) {
                                                throwable.printStackTrace();
                                            }
                                            // noop
                                            return Observable.empty();
                                        }
                                    })
                                    .subscribe(new Action1<File>() {
                                        @Override
                                        public void call(File file) {
                                            // list files
                                            file.list(new FilenameFilter() {

                                                @Override
                                                public boolean accept(File dir, String filename) {
                                                    File sel = new File(dir, filename);
                                                    Context context = getContext();
                                                    if (!sel.isDirectory() && context != null && isAdded()) {
                                                        // getUriForFile throws for a file outside the
                                                        // provider's configured paths; that happens before
                                                        // the try below, so it ends the listing and reaches
                                                        // the error action passed to subscribe.
                                                        Uri uri = FileProvider.getUriForFile(context, "me.lam.calculatorvault.fileprovider", sel);

                                                        // check cache
                                                        if (MemoryCache.getInstance().getBitmap(uri.getPath()) == null) {
                                                            MediaMetadataRetriever retriever = null;
                                                            try {
                                                                retriever = new MediaMetadataRetriever();
                                                                retriever.setDataSource(getContext(), uri);

                                                                // check whether the file has a video track
                                                                boolean video = TextUtils.equals("yes", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO));

                                                                // check video
                                                                if (video) {
                                                                    // getFrameAtTime with no time lets the retriever
                                                                    // pick the frame; a null frame is not cached, but
                                                                    // the filter still returns true for the file.
                                                                    Bitmap bitmap = retriever.getFrameAtTime();
                                                                    if (bitmap != null) {
                                                                        MemoryCache.getInstance().putBitmap("videoframe://" + uri.getPath(), bitmap);
                                                                    }
                                                                    return true;
                                                                }
                                                            } catch (Exception e) {
                                                                // delete unreadable file
                                                                sel.delete();
                                                            } finally {
                                                                // release runs on every path, including after a
                                                                // delete, and its own failure is only printed so the
                                                                // next file is still processed.
                                                                try {
                                                                    if (retriever != null) {
                                                                        // close media meta data retriever
                                                                        retriever.release();
                                                                    }
                                                                } catch (Throwable e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        } else {
                                                            return true;
                                                        }
                                                    } else if (sel.isDirectory()) {
                                                        sel.delete();
                                                    }

                                                    return false;
                                                }
                                            });
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            if (throwable != null) {
                                                throwable.printStackTrace();
                                            }
                                        }
                                    });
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
    }

    /**
     * Passes the whole path list and the tapped position to FullScreenVideosActivity. It starts
     * only if the tapped holder is laid out and its image already has a transition name from
     * loadThumbnail; otherwise the tap does nothing. Views are collected and the pending name is
     * set before startActivityForResult, so the exit callback is in place when the transition
     * begins.
     */
    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void onItemClick(int position) {
        // check video paths
        if (videoPaths != null && !videoPaths.isEmpty()) {
            // prepare content intent
            Intent videosIntent = new Intent(getContext(), FullScreenVideosActivity.class);

            // create bundle
            Bundle bundle = new Bundle();

            // store video paths
            bundle.putStringArrayList("KEY_VIDEOS", videoPaths);

            // store selected position
            bundle.putInt("KEY_POSITION", position);

            // transfer bundle to target intent
            videosIntent.putExtras(bundle);

            // get selected view
            RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(position);
            if (holder instanceof VideosAdapter.ViewHolder) {
                View view = ((VideosAdapter.ViewHolder) holder).itemView;

                // set correct shared element transition name
                View imageView = view.findViewById(R.id.iv);
                if (imageView != null && !TextUtils.isEmpty(imageView.getTransitionName())) {
                    // collect shared element views of recycler view
                    collectSharedViews();

                    // set selected transition name
                    setPendingTransition(imageView.getTransitionName());

                    // show full screen videos
                    startActivityForResult(videosIntent, 0, ActivityOptions
                            .makeSceneTransitionAnimation(getActivity(), imageView, imageView.getTransitionName())
                            .toBundle());
                }
            }
        }
    }

    /**
     * Uses 4 columns on tablets and 3 otherwise, the same choice loadThumbnail makes when sizing
     * tiles; the two must stay in step for the tiles to fill a row exactly.
     */
    private void updateGridLayout() {
        if (getContext() != null) {
            int columns = ScreenUtils.isTablet(getContext()) ? 4 : 3;

            // lay out recycler view items in a grid
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), columns));
        }
    }

    /**
     * Rebuilds the grid for the new screen and, once the view is ready, reloads the list, since
     * loadThumbnail sizes tiles from the current screen width. runOnUiThread runs the block at
     * once when already on the main thread.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // adjust grid layout
                    updateGridLayout();

                    if (isAdded() && isViewReady()) {
                        // load videos when orientation changes
                        loadVideos();
                    }
                }
            });
        }
    }

    /**
     * Sets up what lives for the whole fragment rather than its view: the page-selected receiver,
     * the static listener on FullScreenVideosActivity and a watcher on the directory for finished
     * writes and deletions. onDestroy undoes all three.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // register page selected receiver
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(pageSelectedReceiver, new IntentFilter("me.lam.calculatorvault.ACTION_VIDEOS_PAGE_SELECTED"));
        }

        // register this fragment with the full screen videos activity
        FullScreenVideosActivity.setListener(this);

        // run background task on the documents directory
        try {
            // Each burst of changes reloads once, 2 seconds after its last file. A failure
            // resolving the directory is caught below.
            loadSubscription = Observable.create(new FileResolver(StoragePaths.getInstance().getDocumentsDirectory(getContext()).getPath(), FileObserver.CLOSE_WRITE | FileObserver.DELETE))
                    .debounce(2L, TimeUnit.SECONDS)
                    .observeOn(Schedulers.io())
                    .doOnError(new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            if (throwable != null) {
                                throwable.printStackTrace();
                            }
                        }
                    })
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
                        // Returning an empty stream ends the watch, so after an error later
                        // changes no longer trigger reloads for this fragment instance.
                        @Override
                        public Observable<? extends File> call(Throwable throwable) {
                            // handle errors
                            if (throwable != null) {
                                throwable.printStackTrace();
                            }
                            // noop
                            return Observable.empty();
                        }
                    })
                    .subscribe(new Action1<File>() {
                        // Runs on an io thread, so the reload is posted to the main thread;
                        // isAdded and isViewReady keep it from touching views that are gone. The
                        // emitted File is ignored, and any change reloads the whole list.
                        @Override
                        public void call(File file) {
                            Activity activity = getActivity();
                            if (activity != null) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isAdded() && isViewReady()) {
                                            // reload videos
                                            loadVideos();
                                        }
                                    }
                                });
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
        } catch (Exception e) {
            // If building the watcher throws, the fragment runs without one and onDestroy skips
            // the unsubscribe.
            e.printStackTrace();
            loadSubscription = null;
        }

        // set thumbnail cache
        thumbnailCache = new WeakHashMap<>();
    }

    /**
     * The exit callback is cleared first because it reads this fragment's fields and would
     * otherwise stay on the activity for later transitions. All registrations from onCreate are
     * undone before super.onDestroy.
     */
    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void onDestroy() {
        if (getActivity() != null) {
            getActivity().setExitSharedElementCallback((SharedElementCallback) null);
        }

        // un-register page selected receiver
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(pageSelectedReceiver);
        }

        FullScreenVideosActivity.setListener(null);

        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
            loadSubscription = null;
        }

        super.onDestroy();
    }

    /**
     * Must stay paired with the registerReceiver call in onViewCreated, since unregisterReceiver
     * throws IllegalArgumentException for a receiver that is not registered. Nulling videoPaths
     * makes the next view load the list again through onViewReady or setUserVisibleHint.
     */
    @Override
    public void onDestroyView() {
        // un-register network receiver
        requireActivity().unregisterReceiver(networkReceiver);

        // forward lifecycle to ad view
        if (adView != null) {
            // After this, the next loadAd builds a fresh AdView and adds a placeholder to the new
            // layout.
            adView.destroy();
            adView = null;
        }
        videoPaths = null;

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // forward lifecycle to ad view
        if (adView != null) {
            // Pauses the ad while the fragment is not in the foreground; onResume resumes the same
            // view.
            adView.pause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // forward lifecycle to ad view
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * The network check and registration happen here rather than in onCreate because loadAd and
     * removeAdView need the view's ad_root layout.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // load ad when network is available
        if (isNetworkAvailable(requireActivity())) {
            loadAd();
        }

        // register network receiver
        requireActivity().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * This can run before the view exists; then isViewReady fails and onViewReady starts the load
     * instead. Requiring visibility and an unloaded list avoids loading hidden pages and reloading
     * shown ones.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // check selection mode
        if (isVisibleToUser && isViewReady() && videoPaths == null) {
            // load videos
            loadVideos();
        }
    }

    /**
     * Sizes each tile so that the column count fills the screen width, then loads a frame through
     * Picasso. Example: with 1080 px width, 3 columns and 1dp = 3 px, the size is (1080 - 3*3*2)/3
     * = 354 px, and 354 plus 3 px on each side is 360, exactly a third of 1080.
     */
    @Override
    @SuppressLint("ObsoleteSdkInt")
    public void loadThumbnail(ImageView imageView, String filename, int thumbnailSize) {
        if (getContext() == null) {
            return;
        }

        // calculate image view width
        int width = ScreenUtils.getScreenWidth(getContext());
        int columns = ScreenUtils.isTablet(getContext()) ? 4 : 3;
        int margin = (int) dpToPx(1);
        int imageViewSize = (width - columns * margin * 2) / columns;

        // adjust image view width
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(thumbnailSize, thumbnailSize);
        // Width and height are overwritten here, so the size passed to the constructor has no
        // effect. thumbnailSize is still the request size below.
        layoutParams.width = imageViewSize;
        layoutParams.height = imageViewSize;
        ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(margin, margin, margin, margin);
        imageView.setLayoutParams(layoutParams);

        // The absolute path serves as both the Picasso uri body and the transition name, and
        // onItemClick and the exit callback compare against this string.
        String absolutePath = StoragePaths.getInstance().getDocumentsDirectory(imageView.getContext()).getPath() + File.separator + filename;

        // set filename as tag for image view
        imageView.setTag(filename);

        // load video thumbnail
        Picasso.with(imageView.getContext())
                .load("videoframe://" + absolutePath)
                .placeholder(ResourceUtils.getTintedDrawable(imageView.getContext(), R.drawable.ic_video_library_black_24dp, R.color.colorPlaceholder))
                .resize(thumbnailSize, thumbnailSize)
                .centerCrop()
                .into(imageView, new ThumbnailLoadCallback(this, imageView, filename));

        // Set after the load starts; collectSharedViews and onItemClick skip images whose name is
        // still empty.
        imageView.setTransitionName(absolutePath);
    }

    /**
     * Loads the frame for a full-screen page. The parent of parentLayout must contain the play and
     * progressBar views. The play button is hidden and the progress bar shown until Picasso
     * finishes; on success the play button comes back, on error only the progress bar is hidden,
     * so a failed frame leaves no play button.
     */
    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void loadImage(ImageView imageView, String filename, int size, LinearLayout parentLayout) {
        parentLayout.setBackgroundColor(Color.TRANSPARENT);
        final ImageView play = ((View) parentLayout.getParent()).findViewById(R.id.play);
        play.setVisibility(GONE);
        ProgressBar progressBar = ((View) parentLayout.getParent()).findViewById(R.id.progressBar);
        String absolutePath = StoragePaths.getInstance().getDocumentsDirectory(imageView.getContext()).getPath() + File.separator + filename;

        progressBar.setVisibility(VISIBLE);

        Picasso.with(imageView.getContext())
                .load("videoframe://" + absolutePath)
                .resize(size, size)
                .centerCrop()
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        play.setVisibility(VISIBLE);
                        progressBar.setVisibility(GONE);
                    }

                    @Override
                    public void onError() {
                        progressBar.setVisibility(GONE);
                    }
                });

        imageView.setTransitionName(absolutePath);
        // Unlike loadThumbnail, the tag here is the absolute path rather than the bare filename.
        imageView.setTag(absolutePath);

        // Only the page whose path equals the tapped item's name signals; the broadcast is sent
        // just before that image is next drawn, so the postponed enter transition starts with it
        // laid out. The listener removes itself first so it fires once, and returning false
        // cancels that one draw pass.
        if (TextUtils.equals(absolutePath, pendingTransitionName)) {
            imageView.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            imageView.getViewTreeObserver().removeOnPreDrawListener(this);

                            // notify that the postponed enter transition can start
                            if (getContext() != null) {
                                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("me.lam.calculatorvault.ACTION_VIDEOS_START_POSTPONED_ENTER_TRANSITION"));
                            }
                            return false;
                        }
                    });
        }
    }

    /**
     * Accepts a result only when its "class" extra names FullScreenVideosActivity, ignoring other
     * results on the same callback. The stored name is read once by the exit callback from
     * setPendingTransition, which then clears it.
     */
    @Override
    public void onResultReceived(int resultCode, Intent data) {
        super.onResultReceived(resultCode, data);

        if (resultCode == Activity.RESULT_OK && data != null) {
            String source = data.getStringExtra("class");
            if (!TextUtils.equals(source, FullScreenVideosActivity.class.getName())) {
                return;
            }

            // get exit shared element transition name
            exitTransitionName = data.getStringExtra("exit_transition_name");
        }
    }

    /**
     * As a static class it reaches the fragment only through the field passed in. After Picasso
     * shows the frame it starts the overlay pipeline, which is bound to DESTROY_VIEW and so stops
     * delivering once the view is destroyed.
     */
    private static class ThumbnailLoadCallback extends Callback.EmptyCallback {

        private final VideosFragment fragment;
        private final ImageView imageView;
        private final String filename;

        ThumbnailLoadCallback(VideosFragment fragment, ImageView imageView, String filename) {
            this.fragment = fragment;
            this.imageView = imageView;
            this.filename = filename;
        }

        @Override
        public void onSuccess() {
            // A recycled ImageView gets another filename tag from loadThumbnail; this check skips
            // a stale success so no overlay is built for a view that now shows another video.
            if (imageView.getDrawable() == null || imageView.getTag() == null
                    || !TextUtils.equals(imageView.getTag().toString(), filename)) {
                return;
            }

            Observable.just(imageView.getDrawable())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(new ThumbnailRenderer(this))
                    .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(new ThumbnailRenderErrorLogger(this))
                    .onErrorResumeNext(new ThumbnailFallbackEmitter(this))
                    .subscribe(new ThumbnailSetter(this), new ThumbnailLoadErrorLogger(this));
        }
    }

    /**
     * Runs on an io thread. It draws the Picasso bitmap into a new bitmap of the same size and
     * config, adds the camera icon near the bottom-left and the duration near the bottom-right,
     * and returns that copy. It returns null when the view was rebound or anything throws, and
     * ThumbnailSetter ignores null; when the fragment is detached it returns the plain bitmap.
     */
    private static class ThumbnailRenderer implements Func1<Drawable, Bitmap> {

        private final ThumbnailLoadCallback callback;

        ThumbnailRenderer(ThumbnailLoadCallback callback) {
            this.callback = callback;
        }

        @Override
        public Bitmap call(Drawable drawable) {
            if (drawable == null || callback.imageView.getTag() == null
                    || !TextUtils.equals(callback.imageView.getTag().toString(), callback.filename)) {
                return null;
            }

            try {
                // convert drawable to bitmap
                Bitmap bitmap = callback.fragment.drawableToBitmap(callback.imageView.getDrawable());

                // get view context
                Context context = callback.imageView.getContext();
                if (context == null || !callback.fragment.isAdded()) {
                    return bitmap;
                }

                // create thumbnail
                Bitmap thumbnail = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());

                // get video mask bitmap
                Bitmap mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_videocam_white_24dp);

                // offset of video mask from the edges
                float left = mask.getWidth() / 10.0f;

                // create canvas for drawing
                Canvas canvas = new Canvas(thumbnail);

                // draw bitmap on canvas
                canvas.drawBitmap(bitmap, new Matrix(), null);

                // draw video mask
                canvas.drawBitmap(mask, left, bitmap.getHeight() - mask.getHeight() - left, null);

                // create file uri from file path
                Uri uri = FileProvider.getUriForFile(context, "me.lam.calculatorvault.fileprovider", new File(StoragePaths.getInstance().getDocumentsDirectory(context), callback.filename));

                // get duration
                String duration = MemoryCache.getInstance().getString(uri.getPath() + "_time");

                // check cache
                if (TextUtils.isEmpty(duration)) {
                    // create media meta data retriever
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();

                    // release runs even when setDataSource throws; the exception then reaches the
                    // outer catch and this thumbnail is dropped.
                    try {
                        // get data source
                        retriever.setDataSource(context, uri);

                        // get time
                        duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        MemoryCache.getInstance().putString(uri.getPath() + "_time", duration);
                    } finally {
                        // close media meta data retriever
                        retriever.release();
                    }
                }

                // convert time to milliseconds
                long millis = 0;
                // The duration is in milliseconds and is rounded to the nearest second: 61499
                // gives 61.499, so 61 and 00:01:01, while 61500 gives 62 and 00:01:02. A missing
                // duration shows 00:00:00; a non-numeric one makes parseLong throw and drops the
                // thumbnail.
                if (!TextUtils.isEmpty(duration)) {
                    // rounding
                    millis = Math.round(Long.parseLong(duration) / 1000.0f) * 1000;
                }

                // build display content
                String display = String.format(Locale.ENGLISH, "%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(millis),
                        TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                        TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));

                // new anti-aliased paint
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);

                // build fill color
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.WHITE);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                // 14dp is converted to pixels so the label keeps the same physical size on every
                // density.
                paint.setTextSize(callback.fragment.dpToPx(14));

                // calculate text bounds
                final Rect textBounds = new Rect();
                paint.getTextBounds(display, 0, display.length(), textBounds);

                // draw text on foreground color
                canvas.drawText(display, bitmap.getWidth() - textBounds.width() / 2 - left * 2, bitmap.getHeight() - textBounds.height() / 2 - left, paint);

                // A second pass with a 1-pixel gray stroke at the same position outlines the white
                // glyphs so the time stays readable on light frames.
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);
                paint.setColor(Color.GRAY);

                // draw border
                canvas.drawText(display, bitmap.getWidth() - textBounds.width() / 2 - left * 2, bitmap.getHeight() - textBounds.height() / 2 - left, paint);

                return thumbnail;
            } catch (Throwable e) {
                // Catches Throwable, so even an out-of-memory error while copying yields null, and
                // the view keeps Picasso's plain frame.
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Prints errors raised in the pipeline before ThumbnailFallbackEmitter turns them into an
     * empty stream.
     */
    private static class ThumbnailRenderErrorLogger implements Action1<Throwable> {

        private final ThumbnailLoadCallback callback;

        ThumbnailRenderErrorLogger(ThumbnailLoadCallback callback) {
            this.callback = callback;
        }

        @Override
        public void call(Throwable throwable) {
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * Replaces any pipeline error with an empty stream, so ThumbnailSetter is not called and the
     * view keeps the plain Picasso frame.
     */
    private static class ThumbnailFallbackEmitter implements Func1<Throwable, Observable<? extends Bitmap>> {

        private final ThumbnailLoadCallback callback;

        ThumbnailFallbackEmitter(ThumbnailLoadCallback callback) {
            this.callback = callback;
        }

        @Override
        public Observable<? extends Bitmap> call(Throwable throwable) {
            if (throwable != null) {
                throwable.printStackTrace();
            }
            return Observable.empty();
        }
    }

    /**
     * Runs on the main thread and applies the bitmap only if it is non-null and the view still
     * carries this filename, the third such check, since the view can be rebound while the bitmap
     * is drawn.
     */
    private static class ThumbnailSetter implements Action1<Bitmap> {

        private final ThumbnailLoadCallback callback;

        ThumbnailSetter(ThumbnailLoadCallback callback) {
            this.callback = callback;
        }

        @Override
        public void call(Bitmap bitmap) {
            if (bitmap != null && callback.imageView.getTag() != null
                    && TextUtils.equals(callback.imageView.getTag().toString(), callback.filename)) {
                callback.imageView.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * The error action passed to subscribe; errors upstream already end as an empty stream, so
     * this handles what still reaches the subscriber, such as an exception thrown inside
     * ThumbnailSetter.
     */
    private static class ThumbnailLoadErrorLogger implements Action1<Throwable> {

        private final ThumbnailLoadCallback callback;

        ThumbnailLoadErrorLogger(ThumbnailLoadCallback callback) {
            this.callback = callback;
        }

        @Override
        public void call(Throwable throwable) {
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }
    }
}
