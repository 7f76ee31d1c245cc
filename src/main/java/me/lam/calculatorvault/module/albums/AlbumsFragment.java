/*
 * Shows the images stored in the vault directory as a grid of thumbnails and opens them full
 * screen with shared-element transitions, while also managing a banner ad above the grid.
 * loadImageFiles lists and checks the directory on an io thread, sorts the names by modification
 * time and hands them to an AlbumsAdapter, which calls back into loadThumbnail and onItemClick. A
 * directory-watching subscription and the page-selected broadcast keep the grid and its transition
 * views in step with the pager. The fields images, transitionViews, exitTransitionName and
 * pendingTransitionName are shared by the click, result and transition-mapping steps. The
 * connectivity receiver and the ad view live from onViewCreated to onDestroyView.
 */
package me.lam.calculatorvault.module.albums;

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
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.FileObserver;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.lam.calculatorvault.R;
import me.lam.calculatorvault.StoragePaths;
import rx.functions.Action1;
import unnamed.AdConfig;
import unnamed.AlbumsAdapter;
import unnamed.VaultTabFragment;
import unnamed.MemoryCache;
import unnamed.FileResolver;
import rx.functions.Func1;
import unnamed.FullScreenCallback;
import com.squareup.picasso.Picasso;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import rx.android.schedulers.AndroidSchedulers;
import androidx.annotation.Nullable;
import rx.Observable;
import unnamed.ImagePagerAdapter;
import unnamed.ResourceUtils;
import androidx.annotation.RequiresApi;
import rx.schedulers.Schedulers;
import unnamed.ScreenUtils;
import androidx.core.app.SharedElementCallback;
import rx.Subscription;

public final class AlbumsFragment extends VaultTabFragment implements AlbumsAdapter.ItemClickListener, AlbumsAdapter.ThumbnailLoader, ImagePagerAdapter.ImageBinder {

	@BindView(R.id.albums_recycler_view)
	@SuppressLint("NonConstantResourceId")
	protected RecyclerView mRecyclerView;

	@BindView(R.id.albums_progress_bar)
	@SuppressLint("NonConstantResourceId")
	protected ProgressBar mProgressBar;

	@BindView(R.id.albums_message_view)
	@SuppressLint("NonConstantResourceId")
	protected TextView mTextView;

	// names of the image files in the vault directory
	public ArrayList<String> images;

	/**
	 * Directory-watch subscription made in onCreate and ended in onDestroy; it stays null when
	 * setting it up throws.
	 */
	public Subscription subscription;

	/**
	 * Created once by loadAd and reused across reconnects; removeAdFromLayout only detaches it,
	 * and only onDestroyView destroys it and resets it to null.
	 */
	public AdView adView;

	/**
	 * Snapshot of the on-screen thumbnail ImageViews that have a transition name, taken by
	 * collectTransitionViews and searched when the return transition is mapped.
	 */
	public View[] transitionViews;

	/**
	 * Transition name that FullScreenAlbumsActivity reports on return through onResultReceived; it
	 * is consumed and cleared by the next shared-element mapping.
	 */
	public String exitTransitionName;

	/**
	 * Transition name of the thumbnail last clicked; ThumbnailCallback compares it with each bound
	 * image to decide when to release the postponed enter transition.
	 */
	public String pendingTransitionName;

	/**
	 * Registered with LocalBroadcastManager in onCreate and unregistered in onDestroy, so it
	 * outlives the view between those calls.
	 */
	public BroadcastReceiver pageSelectedReceiver = new BroadcastReceiver() {
		@SuppressLint("ObsoleteSdkInt")
		@Override
		public void onReceive(Context context, Intent intent) {
			if (TextUtils.equals(intent.getAction(), "me.lam.calculatorvault.ACTION_ALBUMS_PAGE_SELECTED")) {
				// The snapshot is taken from the views visible before the grid scrolls to the
				// position carried in the intent, which defaults to 0.
				collectTransitionViews();
				mRecyclerView.scrollToPosition(intent.getIntExtra("KEY_POSITION", 0));
			}
		}
	};

	// 网络变化接收器
	public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// 网络连接变化的Action
			if (TextUtils.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
				// Loads or reuses the ad when a network comes back, and only detaches it when the
				// connection is lost.
				if (isNetworkAvailable(context)) {
					loadAd();
				} else {
					removeAdFromLayout();
				}
			}
		}
	};

	// newInstance constructor for creating fragment with arguments
	public static AlbumsFragment newInstance() {
		// Carries an empty argument bundle; the fragment reads no arguments.
		Bundle bundle = new Bundle();
		AlbumsFragment albumsFragment = new AlbumsFragment();
		albumsFragment.setArguments(bundle);
		return albumsFragment;
	}

	/**
	 * Static bridge used by CacheWriteCallback to convert the displayed drawable.
	 */
	public static Bitmap drawableToBitmapFor(AlbumsFragment fragment, Drawable drawable) {
		return fragment.drawableToBitmap(drawable);
	}

	/**
	 * Static accessor used by ThumbnailCallback when deciding whether to add the pre-draw
	 * listener.
	 */
	public static String getPendingTransitionName(AlbumsFragment fragment) {
		return fragment.pendingTransitionName;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_albums, container, false);
	}

	@Override
	public void onViewReady(View view, Bundle savedInstanceState) {
		// The grid is rebuilt every time the view is ready, but the file list is loaded only for
		// the visible tab and only when no list is held yet.
		if (getContext() == null) {
			return;
		}

		updateGridLayout();

		if (getUserVisibleHint() && images == null) {
			loadImageFiles();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getContext() != null) {
			LocalBroadcastManager.getInstance(getContext()).registerReceiver(pageSelectedReceiver, new IntentFilter("me.lam.calculatorvault.ACTION_ALBUMS_PAGE_SELECTED"));
		}
		// Registers this fragment as FullScreenAlbumsActivity's static callback; onDestroy sets it
		// back to null so the static reference does not outlive the fragment.
		FullScreenAlbumsActivity.setCallback(this);
		try {
			// Each burst of changes, 2 seconds after its last File, reloads the list, but only while
			// added and in selection mode. Errors are logged and become an empty stream, so the
			// final error handler is not reached for them.
			subscription = Observable.create(new FileResolver(StoragePaths.getInstance().getVaultDirectory(getContext()).getPath(), FileObserver.CLOSE_WRITE | FileObserver.DELETE)).debounce(2, TimeUnit.SECONDS).observeOn(
					Schedulers.io()).doOnError(new Action1<Throwable>() {
				@Override
				public void call(Throwable e) {
					if (e != null) {
						e.printStackTrace();
					}
				}
			}).onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
				@Override
				public Observable<? extends File> call(Throwable e) {
					if (e != null) {
						e.printStackTrace();
					}
					return Observable.empty();
				}
			}).subscribe(new Action1<File>() {
				@Override
				public void call(File file) {
					final Activity activity = getActivity();
					if (activity != null) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// The event arrives on an io thread, so the reload is posted to
								// the UI thread and checked again there, because the fragment may
								// be detached by then.
								if (isAdded() && isViewReady()) {
									loadImageFiles();
								}
							}
						});
					}
				}
			}, new Action1<Throwable>() {
				@Override
				public void call(Throwable e) {
					if (e != null) {
						e.printStackTrace();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			// With a null subscription, onDestroy has nothing to unsubscribe and the grid simply
			// does not follow later file changes.
			subscription = null;
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		Activity activity = getActivity();
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The column count depends on ScreenUtils.isTablet and the thumbnail size on
					// the screen width, so both the layout manager and the adapter are rebuilt
					// after a configuration change.
					updateGridLayout();
					if (isAdded() && isViewReady()) {
						loadImageFiles();
					}
				}
			});
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Lazy loading for tabbed paging: the first time the tab becomes visible after the view is
		// ready, and no list is held yet, the directory is read.
		if (isVisibleToUser && isViewReady() && images == null) {
			loadImageFiles();
		}
	}

	private void updateGridLayout() {
		if (getContext() != null) {
			// Tablets get 4 columns and other devices 3; loadThumbnail repeats this choice, so the
			// two must change together.
			int colCount = ScreenUtils.isTablet(getContext()) ? 4 : 3;
			mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), colCount));
		}
	}

	@SuppressLint("ObsoleteSdkInt")
	@Override
	public void loadThumbnail(ImageView imageView, String filename, int thumbnailSize) {
		if (getContext() == null) {
			return;
		}

		int screenWidth = ScreenUtils.getScreenWidth(getContext());

		// calculate the size without column spacing
		int colCount = ScreenUtils.isTablet(getContext()) ? 4 : 3;

		int margin = (int) dpToPx(1);
		// Each cell takes margin on both sides, so the width left after all margins is split
		// evenly. For example, with a screen width of 1080 px, 3 columns and a margin of 3 px:
		// (1080 - 3*3*2)/3 = 354 px, and 3 cells of 354 + 6 fill 1080.
		int imageSize = (screenWidth - colCount * margin * 2) / colCount;

		// set size
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(thumbnailSize, thumbnailSize);
		// The width and height come from imageSize, so the thumbnailSize argument only sets the
		// decode size that Picasso resizes to.
		layoutParams.width = imageSize;
		layoutParams.height = imageSize;
		layoutParams.setMargins(margin, margin, margin, margin);
		imageView.setLayoutParams(layoutParams);

		String absoluteFilename = StoragePaths.getInstance().getVaultDirectory(imageView.getContext()).getPath() + File.separator + filename;

		Picasso.with(imageView.getContext()).load("imagethumb://" + absoluteFilename).placeholder(
				ResourceUtils.getTintedDrawable(imageView.getContext(), R.drawable.ic_photo_library_black_24dp, R.color.colorPlaceholder)).resize(
				thumbnailSize, thumbnailSize).centerCrop().into(imageView);

		// The absolute path is the thumbnail's transition name; ThumbnailCallback sets the same
		// path on the full-screen image, so the two views match during the shared-element
		// transition.
		imageView.setTransitionName(absoluteFilename);
	}

	@Override
	public void bindImage(ImageView imageView, String filename, int size, LinearLayout parentLayout) {
		// transparent background, to make the transition smooth
		parentLayout.setBackgroundColor(Color.TRANSPARENT);

		// get progress bar
		ProgressBar progressBar = ((View) parentLayout.getParent()).findViewById(R.id.progressBar);

		// get the image file from absolute path
		File imageFile = new File(StoragePaths.getInstance().getVaultDirectory(imageView.getContext()), filename);
		// Looks in MemoryCache under the "_full" key on an io thread, then ThumbnailCallback runs
		// on the main thread and decodes from the file only when the cache returns null.
		if (imageFile.exists()) {
			// we need a different tag, so we can identify between thumbnail and full scaled image
			final String fullTransitionName = imageFile.getPath() + "_full";

			Observable.just(Boolean.TRUE).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
					.map(new Func1<Boolean, Bitmap>() {
						@Override
						public Bitmap call(Boolean aBoolean) {
							return MemoryCache.getInstance().getBitmap(fullTransitionName);
						}
					}).observeOn(AndroidSchedulers.mainThread()).subscribe(
					new ThumbnailCallback(this, progressBar, imageView, imageFile, size, fullTransitionName),
					new Action1<Throwable>() {
						@Override
						public void call(Throwable throwable) {
							if (throwable != null) {
								throwable.printStackTrace();
							}
						}
					});
		} else {
			// A file that has gone from the vault leaves an empty page with no spinner.
			progressBar.setVisibility(View.GONE);
			imageView.setImageDrawable(null);
		}

	}

	@Override
	public void onResultReceived(int resultCode, Intent data) {
		super.onResultReceived(resultCode, data);
		// The exit name is only taken from an OK result whose "class" extra names
		// FullScreenAlbumsActivity; other results leave it unchanged.
		if (resultCode == Activity.RESULT_OK && data != null && TextUtils.equals(data.getStringExtra("class"), FullScreenAlbumsActivity.class.getName())) {
			exitTransitionName = data.getStringExtra("exit_transition_name");
		}
	}

	@SuppressLint("ObsoleteSdkInt")
	@Override
	public void onDestroy() {
		if (getActivity() != null) {
			// Removes the exit mapping installed by prepareTransition.
			getActivity().setExitSharedElementCallback((SharedElementCallback) null);
		}
		if (getContext() != null) {
			LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(pageSelectedReceiver);
		}
		FullScreenAlbumsActivity.setCallback(null);
		if (subscription != null) {
			subscription.unsubscribe();
			subscription = null;
		}
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		// Pairs with the registration in onViewCreated; Android throws IllegalArgumentException
		// when unregistering a receiver that is not registered, so the two must stay in these
		// matching lifecycle calls.
		requireActivity().unregisterReceiver(connectivityReceiver);

		if (adView != null) {
			adView.destroy();
			adView = null;
		}
		// Clearing the list makes the next view reload it through onViewReady or
		// setUserVisibleHint.
		images = null;
		super.onDestroyView();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}

		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The ad is loaded now only if a network is up; otherwise the connectivity receiver loads
		// it when the connection comes back.
		if (isNetworkAvailable(requireActivity())) {
			loadAd();
		}

		// 注册网络状态变化的广播接收器
		requireActivity().registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	public final Bitmap drawableToBitmap(Drawable drawable) {
		// A BitmapDrawable's own bitmap is returned as is, so a caller gets the same object the
		// drawable shows.
		if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		Bitmap bitmap;
		// Drawables without a size, such as a ColorDrawable, which reports -1, are drawn into a
		// 1x1 bitmap instead.
		if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
			bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); // single color bitmap
		} else {
			bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		}
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);
		return bitmap;
	}

	// 加载广告
	public final void loadAd() {
		int margin = (int) dpToPx(5);
		// Only the first call builds and sizes the view; later calls just send a new request. If
		// the fragment has no view at this point, the method returns with adView already set but
		// not loaded, and the next call loads it without adding a placeholder.
		if (adView == null) {
			adView = new AdView(requireActivity());
			adView.setAdUnitId(AdConfig.getBannerAdUnitId(requireActivity()));

			Display display = requireActivity().getWindowManager().getDefaultDisplay();
			DisplayMetrics outMetrics = new DisplayMetrics();
			display.getMetrics(outMetrics);

			float density = outMetrics.density;

			float adWidthPixels = outMetrics.widthPixels;
			// Converts the screen width to dp for an adaptive banner, for example 1080 px at
			// density 2.75 gives 392 dp.
			int adWidth = (int) (adWidthPixels / density);
			AdSize adSize = AdSize.forWidth(requireActivity(), adWidth);

			adView.setAdSize(adSize);

			View view = getView();
			if (view == null) {
				return;
			}

			final LinearLayout adRootLayout = view.findViewById(R.id.ad_root);
			// Until the ad loads, a blank view with the ad's height holds the space at the top so
			// the grid does not jump; the id android.R.id.custom marks it for later removal.
			if (adRootLayout.findViewById(android.R.id.custom) == null) {
				// 首次加载时， 在RecyclerView上部显示一条空白的View
				View customView = new View(requireActivity());
				customView.setId(android.R.id.custom);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						adSize.getHeightInPixels(requireActivity())
				);
				params.setMargins(0, 0, 0, margin);
				customView.setLayoutParams(params);
				adRootLayout.addView(customView, 0);
			}
		}

		// 加载广告
		AdRequest request = new AdRequest.Builder().build();
		adView.loadAd(request);
		// A new listener is set on every call; when an ad loads, the placeholder is swapped for
		// the ad view at index 0, and the view is not added a second time if it is already
		// attached.
		adView.setAdListener(new FullScreenCallback() {
			@Override
			public void onAdLoaded() {
				View view = getView();
				if (view == null) {
					return;
				}
				final LinearLayout adRootLayout = view.findViewById(R.id.ad_root);

				View customView = adRootLayout.findViewById(android.R.id.custom);
				if (adRootLayout.indexOfChild(customView) != -1 && customView != null) {
					adRootLayout.removeView(customView);
				}

				if (adRootLayout.indexOfChild(adView) != -1) {
					return;
				}

				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT
				);
				params.setMargins(0, 0, 0, margin);
				adView.setLayoutParams(params);
				adRootLayout.addView(adView, 0);
			}
		});
	}

	// 移除广告
	public final void removeAdFromLayout() {
		// The view is detached but kept, so loadAd can reuse it when the network returns.
		View view = getView();
		if (view == null) {
			return;
		}
		final LinearLayout adRootLayout = view.findViewById(R.id.ad_root);

		View customView = adRootLayout.findViewById(android.R.id.custom);
		if (adRootLayout.indexOfChild(customView) != -1 && customView != null) {
			adRootLayout.removeView(customView);
		}

		if (adRootLayout.indexOfChild(adView) != -1) {
			if (adView != null) {
				adRootLayout.removeView(adView);
			}
		}
	}

	// 检查网络状态
	public boolean isNetworkAvailable(Context context) {
		// Any failure, including a missing system service, counts as offline.
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			return networkInfo != null && networkInfo.isAvailable();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public final void loadImageFiles() {
		// Clearing the list first makes onItemClick ignore clicks while the load runs, and the
		// spinner stays up until the subscriber runs.
		images = null;
		mProgressBar.setVisibility(View.VISIBLE);

		Observable.just(StoragePaths.getInstance().getVaultDirectory(getContext())).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(
				new Func1<File, String[]>() {

					@Override
					public String[] call(File file) {
						// Note that this action runs on the io thread

						return file.list(new FilenameFilter() {
							@Override
							public boolean accept(File dir, String filename) {
								boolean isValid = false;
								try {
									File file = new File(dir, filename);
									// Only the header is decoded, so no pixel memory is used;
									// outWidth and outHeight stay -1 when the file cannot be
									// decoded as an image.
									if (!file.isDirectory()) {
										BitmapFactory.Options options = new BitmapFactory.Options();
										options.inJustDecodeBounds = true;
										BitmapFactory.decodeFile(file.getPath(), options);
										isValid = options.outWidth != -1 && options.outHeight != -1;
									}

									// Entries that fail the check, directories included, are
									// passed to delete and left out of the list.
									if (!isValid) {
										// delete invalid image
										file.delete();
									}

									return isValid;
								} catch (OutOfMemoryError e) {
									e.printStackTrace();
									// If decoding throws OutOfMemoryError, isValid is still false,
									// so the file is left out of the list but not deleted.
									return isValid;
								}
							}
						});
					}
				}).map(
				new Func1<String[], ArrayList<String>>() {

					@Override
					public ArrayList<String> call(String[] filenames) {
						// Note that this action runs on the io thread

						if (filenames == null || filenames.length == 0) {
							// A null array from File.list or an empty directory becomes a null
							// list, which the subscriber shows as the empty-album message.
							return null;
						}

						// sort files by last modified time, oldest first
						Arrays.sort(filenames, new Comparator<String>() {
							@Override
							public int compare(String filename1, String filename2) {
								// 防止页面未加载或者销毁时仍然执行此任务造成的空指针异常。
								final Context context = getContext();
								// Falls back to name order when detached.
								if ((context == null) || !isAdded()) {
									// When the fragment is detached there is no context for
									// finding the vault, so files are ordered by name instead of
									// by modification time.
									return filename1.compareTo(filename2);
								}

								File dir = StoragePaths.getInstance().getVaultDirectory(context);
								long first = new File(dir, filename1).lastModified();
								long second = new File(dir, filename2).lastModified();

								return Long.compare(first, second);
							}
						});
						return new ArrayList<>(Arrays.asList(filenames));
					}
				}).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(AndroidSchedulers.mainThread()).doOnError(
				new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						if (throwable != null) {
							throwable.printStackTrace();
						}
					}
				}).onErrorResumeNext(new Func1<Throwable, Observable<? extends ArrayList<String>>>() {
			@Override
			public Observable<? extends ArrayList<String>> call(Throwable throwable) {
				if (throwable != null) {
					throwable.printStackTrace();
				}
				return Observable.empty();
			}
		}).subscribe(new Action1<ArrayList<String>>() {
			@Override
			public void call(ArrayList<String> filenames) {
				// Note that this action runs on the UI thread

				final Context context = getContext();
				if (context == null) {
					return;
				}

				mProgressBar.setVisibility(View.GONE);

				// An empty result clears the adapter and leaves images null, so a later visibility
				// change will try the load again.
				if (filenames == null || filenames.isEmpty()) {
					// show empty album message
					mTextView.setText(R.string.albums_empty);
					mTextView.setVisibility(View.VISIBLE);

					mRecyclerView.setVisibility(View.GONE);
					mRecyclerView.setAdapter(null);
				} else {
					// images is only set here, on a non-empty result, and this list is the one
					// onItemClick passes to the full-screen activity.
					images = filenames;

					// hide empty album message
					mTextView.setVisibility(View.GONE);

					// finally, set adapter
					AlbumsAdapter albumsAdapter = new AlbumsAdapter(context, filenames);
					albumsAdapter.setItemClickListener(AlbumsFragment.this);
					albumsAdapter.setThumbnailLoader(AlbumsFragment.this);

					mRecyclerView.setVisibility(View.VISIBLE);
					mRecyclerView.setAdapter(albumsAdapter);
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

	@SuppressLint("ObsoleteSdkInt")
	public final void collectTransitionViews() {
		try {
			List<View> viewList = new ArrayList<>();

			// The GridLayoutManager set by updateGridLayout is a LinearLayoutManager subclass,
			// which allows this cast.
			final LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
			if (layoutManager != null) {
				int start = layoutManager.findFirstVisibleItemPosition();
				int end = layoutManager.findLastVisibleItemPosition();
				// Only attached holders are found, so the snapshot covers the visible range and
				// skips views without a transition name.
				for (int i = start; i <= end; i++) {
					RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(i);
					if (holder instanceof AlbumsAdapter.ViewHolder) {
						AlbumsAdapter.ViewHolder viewHolder = (AlbumsAdapter.ViewHolder) holder;

						View view = viewHolder.itemView.findViewById(R.id.iv);
						if (view != null) {
							if (!TextUtils.isEmpty(view.getTransitionName())) {
								viewList.add(view);
							}
						}
					}
				}
			}

			// An empty range leaves an empty array; the field becomes null only after an
			// exception.
			transitionViews = viewList.toArray(new View[viewList.size()]);

		} catch (Exception e) {
			e.printStackTrace();
			transitionViews = null;
		}
	}

	@RequiresApi(21)
	@SuppressLint("ObsoleteSdkInt")
	public final void prepareTransition(final String currentTransitionName) {
		if (getActivity() == null) {
			return;
		}

		// Stored before the activity starts so ThumbnailCallback can match it when the full-screen
		// image is bound.
		pendingTransitionName = currentTransitionName;

		getActivity().setExitSharedElementCallback(new SharedElementCallback() {
			@Override
			public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
				// If the returning activity reports a different image than the one opened, the
				// mapping is moved to that image's thumbnail when it is in the snapshot. For
				// example, open a.jpg and swipe to c.jpg: the return animation then targets
				// c.jpg's thumbnail. If the names are the same or the name is missing, the default
				// mapping is kept.
				if (!TextUtils.isEmpty(exitTransitionName) &&
						!TextUtils.equals(pendingTransitionName, exitTransitionName) &&
						transitionViews != null && transitionViews.length > 0) {
					View targetView = null;
					for (View transitionView : transitionViews) {
						if (TextUtils.equals(transitionView.getTransitionName(), exitTransitionName)) {
							targetView = transitionView;
							break;
						}
					}

					if (targetView != null && names.size() > 0) {
						names.clear();
						sharedElements.clear();
						names.add(targetView.getTransitionName());
						sharedElements.put(targetView.getTransitionName(), targetView);
					}
				}
				// Cleared after every mapping, so a reported name affects only one return
				// transition.
				exitTransitionName = null;
			}
		});
	}

	@SuppressLint("ObsoleteSdkInt")
	@Override
	public void onItemClick(int position) {
		if (images == null || images.isEmpty()) {
			return;
		}

		// send all images to FullScreenAlbumsActivity
		Intent intent = new Intent(getContext(), FullScreenAlbumsActivity.class);

		Bundle data = new Bundle();
		// Passes the whole list and the clicked index so the full-screen pager can open at that
		// image.
		data.putStringArrayList("KEY_IMAGES", images);

		// send clicked position so ViewPager can set the position
		data.putInt("KEY_POSITION", position);

		intent.putExtras(data);

		// Activity animations.
		RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(position);
		// The activity is started only inside these checks, so a click whose holder is off screen
		// or whose image has no transition name starts nothing.
		if (holder instanceof AlbumsAdapter.ViewHolder) {
			AlbumsAdapter.ViewHolder viewHolder = (AlbumsAdapter.ViewHolder) holder;

			View view = viewHolder.itemView.findViewById(R.id.iv);
			if (view != null) {
				String transitionName = view.getTransitionName();
				if (!TextUtils.isEmpty(transitionName)) {
					// reset transition views
					collectTransitionViews();

					// remember the clicked transition name and map shared elements on return
					prepareTransition(transitionName);

					startActivityForResult(intent, 0, ActivityOptions.makeSceneTransitionAnimation(getActivity(), view, transitionName).toBundle());
				}
			}
		}
	}
}
