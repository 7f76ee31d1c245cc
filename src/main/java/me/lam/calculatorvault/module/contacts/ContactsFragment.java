/*
 * Shows a contact list in a RecyclerView with an alphabet drag scrollbar, left-swipe handling, a
 * search filter and a banner ad that follows network state. The fragment is the view for a
 * ContactsPresenter: the presenter pushes data and states in through setContacts, reset,
 * showContacts and showMessageView, while the fragment passes swipes, menu setup, refreshes and
 * adapter changes back to it. The adapter and presenter are created in onCreate and released in
 * onDestroy. The bound views, the ad and the connectivity receiver belong to the span from
 * onViewCreated to onDestroyView. While that span lasts, connectivity broadcasts add or remove the
 * ad.
 */
package me.lam.calculatorvault.module.contacts;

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

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.turingtechnologies.materialscrollbar.SafeDragScrollBar;

import java.util.List;

import me.lam.calculatorvault.R;
import me.lam.calculatorvault.database.Contact;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import unnamed.AdConfig;
import unnamed.AlphabetScrollbar;
import unnamed.VaultTabFragment;
import unnamed.ContactLoaderImpl;
import unnamed.ContactsMenuListener;
import unnamed.ContactsPresenter;
import unnamed.ContactsView;
import androidx.annotation.NonNull;
import unnamed.FullScreenCallback;
import androidx.annotation.Nullable;
import rx.Observable;
import rx.functions.Func1;

/**
 * A fragment representing a list of Contacts.
 */
public final class ContactsFragment extends VaultTabFragment implements ContactsView {

    /**
     * Set by ContactsFragment_ViewBinding when the view is bound and cleared to null by its
     * unbind, so the three bound fields are only usable while a view exists.
     */
    @BindView(R.id.contacts_recycler_view)
    @SuppressLint("NonConstantResourceId")
    RecyclerView mRecyclerView;

    @BindView(R.id.contacts_message_view)
    @SuppressLint("NonConstantResourceId")
    TextView mMessageView;

    @BindView(R.id.drag_scroll_bar)
    @SuppressLint("NonConstantResourceId")
    SafeDragScrollBar mDragScrollBar;

    /**
     * Read by getSwipeDirs on each swipe attempt, so a change applies at once without reattaching
     * the ItemTouchHelper.
     */
    private boolean swipeEnabled = true;
    /**
     * Created in onCreate, so it outlives each view and is reattached to the new RecyclerView in
     * onViewReady.
     */
    private ContactsAdapter adapter;
    private ContactsMenuListener presenter;
    /**
     * Null until initAdView builds it and again after onDestroyView, which is why every lifecycle
     * call on it checks for null.
     */
    private com.google.android.gms.ads.AdView adView;

    /**
     * Factory method for a new instance of this fragment.
     *
     * @return A new instance of fragment ContactsFragment.
     */
    public static ContactsFragment newInstance() {
        return new ContactsFragment();
    }

    // Tells the presenter whenever the adapter's data changes.
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            presenter.refreshEmptyState();
        }
    };

    /**
     * Takes both the placeholder and the ad out of ad_root but keeps the AdView object, so a later
     * initAdView reuses it and only loads a new ad.
     */
    private void removeAdViews() {
        View view = getView();
        if (view != null) {
            LinearLayout adRoot = view.findViewById(R.id.ad_root);
            View customView = adRoot.findViewById(android.R.id.custom);
            if (adRoot.indexOfChild(customView) != -1 && customView != null) {
                adRoot.removeView(customView);
            }
            if (adRoot.indexOfChild(adView) != -1 && adView != null) {
                adRoot.removeView(adView);
            }
        }
    }

    /**
     * Text changes are only observed until the view is destroyed. Any upstream error is printed
     * twice, once in doOnError and once in the fallback, and then the stream continues with
     * Observable.empty().
     */
    private void subscribeQuery(TextView search, Action1<TextViewTextChangeEvent> callback) {
        RxTextView.textChangeEvents(search)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (throwable != null)
                            throwable.printStackTrace();
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends TextViewTextChangeEvent>>() {
                    @Override
                    public Observable<? extends TextViewTextChangeEvent> call(Throwable throwable) {
                        if (throwable != null)
                            throwable.printStackTrace();
                        return Observable.empty();
                    }
                })
                .subscribe(callback, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (throwable != null)
                            throwable.printStackTrace();
                    }
                });
    }

    /**
     * Reserves space with a placeholder the height of the ad, loads an ad, and swaps in the AdView
     * once the load succeeds.
     */
    private void initAdView() {
        final int bottomMargin = (int) dpToPx(5);
        // The AdView is built only once per view and reused afterwards. Later calls, such as when the
        // network comes back, skip straight to loading a new ad.
        if (adView == null) {
            adView = new AdView(requireActivity());
            adView.setAdUnitId(AdConfig.getBannerAdUnitId(requireActivity()));
            final Display display = requireActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            // Ad width is the screen width in dp: for example, 1080 px at density 3.0 gives an
            // adWidth of 360.
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            int adWidth = (int) (widthPixels / density);
            AdSize adSize = AdSize.forWidth(requireActivity(), adWidth);
            adView.setAdSize(adSize);

            View view = getView();
            // With no view, the method returns before loading. The AdView already built is kept,
            // so the next call only loads.
            if (view == null) return;
            LinearLayout adRoot = view.findViewById(R.id.ad_root);
            // The placeholder is added only when none is present, with the same bottom margin as
            // the ad, so repeated calls never stack blank views.
            if (adRoot.findViewById(android.R.id.custom) == null) {
                View customView = new View(requireActivity());
                customView.setId(android.R.id.custom);
                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        adSize.getHeightInPixels(requireActivity())
                );
                layoutParams.setMargins(0, 0, 0, bottomMargin);
                customView.setLayoutParams(layoutParams);
                adRoot.addView(customView, 0);
            }
        }
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new FullScreenCallback() {
            // Replaces the placeholder view with the ad view.
            @Override
            public void onAdLoaded() {
                View view = getView();
                if (view != null) {
                    LinearLayout adRoot = view.findViewById(R.id.ad_root);
                    View customView = adRoot.findViewById(android.R.id.custom);
                    if (adRoot.indexOfChild(customView) != -1 && customView != null) {
                        adRoot.removeView(customView);
                    }
                    // The check stops the AdView from being added twice when more than one ad
                    // loads; it goes at index 0, where the placeholder was.
                    if (adRoot.indexOfChild(adView) == -1) {
                        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );
                        layoutParams.setMargins(0, 0, 0, bottomMargin);
                        adView.setLayoutParams(layoutParams);
                        adRoot.addView(adView, 0);
                    }
                }
            }
        });
    }

    public ContactsFragment() {
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void redrawList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public View getFocusedView() {
        if (getActivity() != null && getActivity().getWindow() != null) {
            return getActivity().getWindow().getCurrentFocus();
        }
        return null;
    }

    @Override
    public void bindSearchText(TextView search) {
        subscribeQuery(search, new Action1<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent query) {
                // Each text change refilters the adapter with the full current text, so an empty
                // box passes an empty string.
                adapter.filterItems(query.text().toString());
            }
        });
    }

    @Override
    public void showContacts() {
        // showContacts and showMessageView are exact opposites, so only one of the list and the
        // message is visible at a time.
        mRecyclerView.setVisibility(View.VISIBLE);
        mMessageView.setVisibility(View.GONE);
        mMessageView.setText(null);
    }

    @Override
    public boolean hasContacts() {
        // An adapter with zero items counts as having no contacts.
        return adapter.getItemCount() > 0;
    }

    @Override
    public boolean isSearchEnabled() {
        // Search is allowed only once the base class reports the view as ready.
        return isViewReady();
    }

    @Override
    public void showMessageView(int textResId) {
        mRecyclerView.setVisibility(View.GONE);
        mMessageView.setVisibility(View.VISIBLE);
        mMessageView.setText(textResId);
    }

    @Override
    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    @Override
    public void updateCount(int count) {

    }

    @Override
    public void setContacts(List<Contact> contacts) {
        adapter.replaceItems(contacts);
        // Forces onPrepareOptionsMenu to run again, so presenter.updateSearchVisibility sees the new data.
        // getActivity is null while detached.
        if (getActivity() != null)
            getActivity().invalidateOptionsMenu();
    }

    @Override
    public void reset() {
        // Invalidating the menu makes onPrepareOptionsMenu run again, so search visibility follows
        // the now-empty list.
        adapter.clearAll();
        if (getActivity() != null) getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onViewReady(View v, Bundle savedInstanceState) {
        // Without an activity nothing is set up, including the restoreList call.
        if (getActivity() != null) {
            try {
                mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            } catch (Exception e) {
                e.printStackTrace();
            }
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setAdapter(adapter);
            mDragScrollBar.setIndicator(new AlphabetScrollbar(getContext()), true);
            // The callback allows no dragging and only left swipes; onMove is never used because
            // the drag directions are 0.
            final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(
                    new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
                        @Override
                        public boolean onMove(@NonNull RecyclerView recyclerView,
                                               @NonNull RecyclerView.ViewHolder viewHolder,
                                               @NonNull RecyclerView.ViewHolder target) {
                            return false;
                        }

                        @Override
                        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder,
                                            final int swipeDir) {
                            // The swipe is passed to the presenter with the adapter and holder,
                            // which decide what happens to the row.
                            presenter.onContactSwiped(ContactsFragment.this, adapter, viewHolder);
                        }

                        @Override
                        public int getSwipeDirs(@NonNull RecyclerView recyclerView,
                                           @NonNull RecyclerView.ViewHolder viewHolder) {
                            // Returning 0 turns swiping off for every row while swipeEnabled is
                            // false.
                            if (swipeEnabled) {
                                return super.getSwipeDirs(recyclerView, viewHolder);
                            }
                            return 0;
                        }
                    });
            itemTouchHelper.attachToRecyclerView(mRecyclerView);
            // Runs after the adapter is attached, so any items restored by the presenter go
            // straight into the list.
            presenter.restoreList();
        }
    }

    @Override
    public void onRefresh() {
        presenter.loadContacts();
    }

    public boolean isNetworkAvailable(Context context) {
        try {
            // Any exception in this lookup, such as a missing service, is logged and counted as no
            // network.
            final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
            final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isAvailable();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Other broadcast actions are ignored. A change to a usable network shows an ad, and
            // losing it takes the ad views away.
            if (TextUtils.equals(action, ConnectivityManager.CONNECTIVITY_ACTION)) {
                if (isNetworkAvailable(context)) {
                    initAdView();
                } else {
                    removeAdViews();
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The observer is registered here and unregistered in onDestroy, so notifyDataSetChanged
        // calls such as redrawList reach presenter.refreshEmptyState.
        adapter = new ContactsAdapter(getActivity());
        adapter.registerAdapterDataObserver(dataObserver);
        presenter = new ContactsPresenter(this, new ContactLoaderImpl(this));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_contacts_menu, menu);
        // The menu must be inflated first so the presenter can find its search item.
        presenter.setUpSearch(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_contacts, container, false);
    }

    @Override
    public void onDestroy() {
        // Unregisters the observer before the presenter is destroyed, so no late change reaches a
        // presenter that has been torn down.
        adapter.unregisterAdapterDataObserver(dataObserver);
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onViewCreated; the receiver must not outlive the view
        // whose ad_root it edits.
        requireActivity().unregisterReceiver(networkReceiver);
        if (adView != null) adView.destroy();
        // Clearing the field makes the next onViewCreated build a new AdView and placeholder for
        // the new view.
        adView = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Forwards pause to the ad, if there is one, before the fragment pauses; onResume forwards
        // resume after it.
        if (adView != null) adView.pause();
        super.onPause();

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        presenter.updateSearchVisibility(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ad is set up at once if a network is already usable. Later changes are handled by
        // the receiver registered next.
        if (isNetworkAvailable(requireActivity())) {
            initAdView();
        }
        requireActivity().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
