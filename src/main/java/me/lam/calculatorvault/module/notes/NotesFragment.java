/*
 * Shows the notes of one view type and acts as the view for a presenter, which drives it through
 * setNotes, showMessageView, showNotes, setFabVisible and reset. Changes to the adapter's data
 * flow back to the presenter through adapterObserver, text from a search box filters the adapter,
 * and a left swipe hands the row to the presenter. onCreate must build the adapter and presenter
 * before the view callbacks use them. A banner ad is kept at the top of the ad_root layout: it is
 * loaded when the view is created with a network available, and a connectivity receiver,
 * registered in onViewCreated and unregistered in onDestroyView, removes it or loads it again as
 * connectivity changes.
 */
package me.lam.calculatorvault.module.notes;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;

import me.lam.calculatorvault.R;
import me.lam.calculatorvault.database.Note;

import unnamed.AdConfig;
import unnamed.FullScreenCallback;
import androidx.annotation.Nullable;
import unnamed.NotesLoader;
import unnamed.NotesPresenter;
import unnamed.NotesPresenterImpl;
import unnamed.NoteListView;
import unnamed.VaultTabFragment;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public final class NotesFragment extends VaultTabFragment implements NoteListView {

    @BindView(R.id.notes_recycler_view)
    @SuppressLint("NonConstantResourceId")
    RecyclerView mRecyclerView;

    @BindView(R.id.notes_message_view)
    @SuppressLint("NonConstantResourceId")
    TextView mMessageView;

    public NotesPresenter presenter;
    public NotesAdapter adapter;
    /**
     * Read by getSwipeDirs on each touch; false stops rows from being swiped.
     */
    public boolean swipeEnabled = true;

    /**
     * Set from the arguments in onCreate, defaulting to 0; refreshListOfType matches fragments
     * against it.
     */
    public int viewType;

    /**
     * Null until loadAd first runs, and reset to null in onDestroyView after it is destroyed.
     */
    public AdView adView;

    /**
     * The view type goes into the arguments Bundle, so it is kept when the fragment is recreated
     * and is read back in onCreate.
     */
    public static NotesFragment newInstance(int viewType) {
        Bundle args = new Bundle();
        args.putInt(KEY_VIEW_TYPE, viewType);
        NotesFragment fragment = new NotesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Takes the placeholder and the banner out of ad_root when they are present, and does nothing
     * once the view is gone. adView itself is kept, so a later loadAd reuses it.
     */
    private void removeAdViews() {
        View rootView = getView();
        if (rootView != null) {
            LinearLayout rootLayout = rootView.findViewById(R.id.ad_root);
            View customView = rootLayout.findViewById(android.R.id.custom);
            if (rootLayout.indexOfChild(customView) != -1 && customView != null) {
                rootLayout.removeView(customView);
            }
            if (rootLayout.indexOfChild(adView) != -1 && adView != null) {
                rootLayout.removeView(adView);
            }
        }
    }

    // Errors are logged and end the event stream quietly.
    private void bindTextView(TextView view, Action1<TextViewTextChangeEvent> onTextChanged) {
        // bindUntilEvent ends the subscription at DESTROY_VIEW, so no text event reaches the
        // adapter after the view is torn down, and events are handled on the main thread.
        RxTextView.textChangeEvents(view).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(AndroidSchedulers.mainThread()).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                if (e != null) {
                    e.printStackTrace();
                }
            }
        }).onErrorResumeNext(new Func1<Throwable, Observable<? extends TextViewTextChangeEvent>>() {
            @Override
            public Observable<? extends TextViewTextChangeEvent> call(Throwable e) {
                if (e != null) {
                    e.printStackTrace();
                }
                return Observable.empty();
            }
        }).subscribe(onTextChanged, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                if (e != null) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void redrawList() {
        // A full data change reaches adapterObserver.onChanged, which in turn calls
        // presenter.onDataChanged.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessageView(int messageId) {
        // The message replaces the list until showNotes shows the list again.
        mRecyclerView.setVisibility(View.GONE);
        mMessageView.setVisibility(View.VISIBLE);
        mMessageView.setText(messageId);
    }

    @Override
    public void selectItem(int position) {

    }

    @Override
    public boolean hasNotes() {
        // Counts what the adapter holds at this moment.
        return adapter.getItemCount() > 0;
    }

    /**
     * Only onChanged is overridden, so only full data-set notifications reach the presenter;
     * item-range notifications fall to the base class's empty methods.
     */
    public final RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            presenter.onDataChanged();
        }
    };

    @Override
    public View getFocusedView() {
        // Returns null when the fragment is detached or the activity has no window.
        if (getActivity() != null && getActivity().getWindow() != null) {
            return getActivity().getWindow().getCurrentFocus();
        }
        return null;
    }

    @Override
    public void bindSearchText(TextView search) {
        bindTextView(search, new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent query) {
                // Each change filters with the whole current text of the search box, not just the
                // typed difference.
                adapter.filterItems(query.text().toString());
            }
        });
    }

    @Override
    public void removeItem(int position) {

    }

    @Override
    public void showNotes() {
        // Reverses showMessageView and clears the old message text.
        mRecyclerView.setVisibility(View.VISIBLE);
        mMessageView.setVisibility(View.GONE);
        mMessageView.setText(null);
    }

    @Override
    public void refreshListOfType(int viewType) {
        // Searches the fragments of the same manager, which can include this one, and refreshes
        // only the first added NotesFragment whose type matches. When nothing matches, nothing
        // happens.
        if (getFragmentManager() != null) {
            List<Fragment> fragments = getFragmentManager().getFragments();
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    if (fragment instanceof NotesFragment) {
                        NotesFragment notesFragment = (NotesFragment) fragment;
                        if (notesFragment.getViewType() == viewType) {
                            if (fragment.isAdded()) {
                                notesFragment.onRefresh();
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setNotes(List<Note> data) {
        adapter.replaceItems(data);
        if (getActivity() != null) {
            // Invalidating the menu makes onPrepareOptionsMenu run again, so the presenter can
            // update the menu for the new list.
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void setFabVisible(boolean visible) {
        if (getActivity() != null) {
            // The button is looked up in the activity's layout on each call, so the activity must
            // contain main_fab.
            FloatingActionButton fab = getActivity().findViewById(R.id.main_fab);
            if (visible) {
                fab.show();
            } else {
                fab.hide();
            }
        }
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        // Skipped entirely when the fragment is not attached. When it is attached, the presenter
        // starts only after the list has its layout, adapter and swipe handling.
        if (getActivity() != null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            try {
                // A failure to add the divider is logged, and the list is set up without it.
                mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            } catch (Exception e) {
                e.printStackTrace();
            }
            mRecyclerView.setHasFixedSize(true);

            mRecyclerView.setAdapter(adapter);

            // Swiping a note left hands it to the presenter; no swipe while disabled.
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
                @Override
                public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                    // Rows are never moved, and no drag directions are given.
                    return false;
                }

                @Override
                public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                    presenter.onItemSwiped(NotesFragment.this, adapter, viewHolder);
                }

                @Override
                public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                    if (swipeEnabled) {
                        // The base class returns LEFT, the only swipe direction passed to the
                        // constructor.
                        return super.getSwipeDirs(recyclerView, viewHolder);
                    } else {
                        return 0;
                    }
                }
            });
            itemTouchHelper.attachToRecyclerView(mRecyclerView);
            presenter.start();
        }
    }

    @Override
    public void reset() {
        // Empties the adapter and refreshes the menu to match the empty list.
        adapter.clearAll();
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        viewType = 0;
        if (getArguments() != null) {
            viewType = getArguments().getInt(KEY_VIEW_TYPE, 0);
        }

        // The adapter and its observer live from onCreate to onDestroy, so they outlive a
        // recreated view; the observer is registered here and removed in onDestroy.
        adapter = new NotesAdapter(getActivity());
        adapter.registerAdapterDataObserver(adapterObserver);

        // The presenter gets this fragment as its view, together with a loader built on the same
        // fragment.
        presenter = new NotesPresenterImpl(this, new NotesLoader(this));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_notes_menu, menu);
        // The menu is inflated first, and then the presenter adjusts it.
        presenter.onCreateOptionsMenu(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.fragment_notes, container, false);
    }

    @Override
    public void onDestroy() {
        // The observer is removed before the presenter is destroyed, so onDataChanged cannot reach
        // a destroyed presenter.
        adapter.unregisterAdapterDataObserver(adapterObserver);
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Matches the registration in onViewCreated, so the receiver stops calling loadAd and
        // removeAdViews once the view is gone.
        requireActivity().unregisterReceiver(connectivityReceiver);
        if (adView != null) {
            adView.destroy();
            // Cleared so that the next view builds a fresh AdView in loadAd.
            adView = null;
        }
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
    public void onPrepareOptionsMenu(Menu menu) {
        presenter.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Returns false when there is no active network or when looking it up throws.
     */
    public boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isAvailable();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void loadAd() {
        // The same bottom margin is used below both the placeholder and the banner.
        int bottomMargin = (int) dpToPx(5);

            // The AdView is built once per view and reused. Later calls only request a new ad into it.
            if (adView == null) {
                adView = new AdView(requireActivity());
                adView.setAdUnitId(AdConfig.getBannerAdUnitId(requireActivity()));
                Display display = requireActivity().getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;

                // Converts the screen width from pixels to dp, so 1080 px at density 2.625 gives
                // 411, and the adaptive banner is sized for the full width.
                int adWidth = (int) (widthPixels / density);

                AdSize adSize = AdSize.forWidth(requireActivity(), adWidth);
                adView.setAdSize(adSize);

                View rootView = getView();
                if (rootView == null) {
                    // Returning here skips both the placeholder and the ad request, but adView is
                    // already built, so the next call goes straight to a new request without a
                    // placeholder.
                    return;
                }

                LinearLayout rootLayout = rootView.findViewById(R.id.ad_root);
                View customView = rootLayout.findViewById(android.R.id.custom);

                // Reserve the banner's height until the ad itself is shown.
                if (customView == null) {
                    customView = new View(requireActivity());
                    customView.setId(android.R.id.custom);
                    // The placeholder is exactly as tall as the chosen banner size, so the list
                    // does not shift when the banner replaces it.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adSize.getHeightInPixels(requireActivity()));
                    lp.setMargins(0, 0, 0, bottomMargin);
                    customView.setLayoutParams(lp);
                    // Index 0 puts it above the other children of ad_root.
                    rootLayout.addView(customView, 0);
                }
            }

            AdRequest request = new AdRequest.Builder().build();

            adView.loadAd(request);
            // When an ad arrives, the placeholder is swapped for the banner in the same top
            // position.
            adView.setAdListener(new FullScreenCallback() {
                @Override
                public void onAdLoaded() {
                    View rootView = getView();
                    if (rootView != null) {
                        LinearLayout rootLayout = rootView.findViewById(R.id.ad_root);
                        View customView = rootLayout.findViewById(android.R.id.custom);
                        if (rootLayout.indexOfChild(customView) != -1 && customView != null) {
                            rootLayout.removeView(customView);
                        }

                        // The banner is added only once, so a reload after a connectivity change
                        // does not insert it twice.
                        if (rootLayout.indexOfChild(adView) == -1) {
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            lp.setMargins(0, 0, 0, bottomMargin);
                            adView.setLayoutParams(lp);
                            rootLayout.addView(adView, 0);
                        }
                    }
                }
            });
    }

    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only connectivity broadcasts matter: losing the network removes the ad views, and
            // getting it back loads an ad.
            if (TextUtils.equals(action, ConnectivityManager.CONNECTIVITY_ACTION)) {
                if (!isNetworkAvailable(context)) {
                    removeAdViews();
                } else {
                    loadAd();
                }
            }
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the first load depends on the network state here; later changes are handled by
        // connectivityReceiver.
        if (isNetworkAvailable(requireActivity())) {
            loadAd();
        }

        requireActivity().registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
