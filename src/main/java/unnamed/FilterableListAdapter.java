package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;

/**
 * Recycler view adapter that keeps all items and shows a filtered subset of them.
 */
public abstract class FilterableListAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    /**
     * Every synchronized (lock) block uses this interned string, so all adapters and filters in
     * the process share one monitor.
     */
    public static final String lock = "LOCK";
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final Context context;
    public final LayoutInflater inflater;
    public final ItemFilter<T> filter;
    public final List<T> filteredItems;
    public final List<T> items;

    //--- Constructors ---//
    public FilterableListAdapter(final Context context) {
        this(context, new ArrayList<T>());
    }

    /**
     * The given list is kept by reference and changed by the adapter. filteredItems starts as a
     * separate copy of it.
     */
    public FilterableListAdapter(final Context context, final List<T> items) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        filter = new ItemFilter<>(this);
        this.items = items;
        filteredItems = new ArrayList<>(items);
    }

    public abstract void bindViewHolder(final VH holder);

    public abstract VH createViewHolder(final View view);

    public abstract int getLayoutResId();

    public static List getItems(FilterableListAdapter adapter) {
        return adapter.items;
    }

    public static List getFilteredItems(FilterableListAdapter adapter) {
        return adapter.filteredItems;
    }

    @Override
    public final int getItemCount() {
        synchronized (lock) {
            // A null or empty visible list counts as zero rows.
            return filteredItems != null && !filteredItems.isEmpty() ? filteredItems.size() : 0;
        }
    }

    @Override
    public final long getItemId(final int position) {
        synchronized (lock) {
            // Ids follow positions, so an item's id changes when items before it are inserted or
            // removed.
            return position;
        }
    }

    @Override
    public final int getItemViewType(final int position) {
        synchronized (lock) {

            return DEFAULT_VIEW_TYPE;
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull final VH holder, final int position) {
        synchronized (lock) {
            bindViewHolder(holder);
        }
    }

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        synchronized (lock) {
            return createViewHolder(inflater.inflate(getLayoutResId(), parent, false));
        }
    }

    /**
     * position refers to the visible list, as in removeItem, and null items are ignored. In the
     * full list the item goes right after the visible item before it. With a query set, the item
     * is shown only when its text contains the query, ignoring case.
     */
    public final void insertItem(final int position, final T item) {
        synchronized (lock) {
            if (item != null) {
                // Insert item to real items collection
                items.add(position == 0 ? 0 : items.indexOf(filteredItems.get(position - 1)) + 1, item);
                // Insert item to filtered items collection only for matching item
                if (matchesQuery(item)) {
                    filteredItems.add(position, item);
                    notifyItemInserted(position);
                }
            }
        }
    }

    public final void addItem(final T item) {
        synchronized (lock) {
            if (item != null) {
                // Add item to real items collection
                items.add(item);
                // Insert item to filtered items collection only for matching item
                if (matchesQuery(item)) {
                    filteredItems.add(item);
                    // After the add the new item is last, so its position is the count minus one.
                    notifyItemInserted(getItemCount() - 1);
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void clearAll() {
        synchronized (lock) {
            // The query is dropped first so that later adds show every item again.
            filter.clearQuery();
            items.clear();
            filteredItems.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * position refers to the visible list, and out-of-range values do nothing. Removal is by
     * equality, so the first equal element goes from each list.
     */
    public final void removeItem(final int position) {
        synchronized (lock) {
            if (position >= 0 && position < filteredItems.size()) {
                final T removedItem = filteredItems.get(position);
                // Remove item from filtered items collection
                filteredItems.remove(removedItem);
                // Remove item from real items collection
                items.remove(removedItem);
                notifyItemRemoved(position);
            }
        }
    }

    public final void filterItems(final CharSequence query) {
        synchronized (lock) {
            // With no items the filter is not run, so the previous query and visible list stay.
            if (items != null && items.size() > 0) {
                // Android's Filter runs performFiltering off the main thread and publishResults on
                // it. The shared lock guards the lists in both.
                filter.filter(query);
            }
        }
    }

    public final Context getContext() {
        synchronized (lock) {
            return context;
        }
    }

    public final T getItem(final int position) {
        synchronized (lock) {
            // Throws IndexOutOfBoundsException for a position outside the visible list.
            return filteredItems.get(position);
        }
    }

    /**
     * position refers to the visible list, as in getItem. An item that no longer matches the query
     * leaves the visible list.
     */
    public final void setItem(final int position, final T item) {
        synchronized (lock) {
            if (item != null) {
                // Set item to real items collection
                items.set(items.indexOf(filteredItems.get(position)), item);
                // Put item to filtered items collection only for matching item
                if (matchesQuery(item)) {
                    filteredItems.set(position, item);
                    notifyItemChanged(position);
                } else {
                    filteredItems.remove(position);
                    notifyItemRemoved(position);
                }
            }
        }
    }

    private boolean matchesQuery(final T item) {
        final CharSequence query = filter.getQuery();
        return TextUtils.isEmpty(query) || item.toString().toLowerCase().contains(query.toString());
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void replaceItems(final List<T> items) {
        synchronized (lock) {
            this.items.clear();
            filteredItems.clear();
            // A null or empty list leaves the adapter empty. Otherwise the contents are copied
            // into the existing lists, which stay the same objects.
            if (items != null && !items.isEmpty()) {
                this.items.addAll(items);
                filteredItems.addAll(items);
            }
            notifyDataSetChanged();
        }
    }

    public static final class ItemFilter<T> extends Filter {

        public final FilterableListAdapter adapter;
        public CharSequence lastQuery;

        public ItemFilter(final FilterableListAdapter adapter) {
            super();
            this.adapter = adapter;
        }

        public final void clearQuery() {
            synchronized (lock) {
                lastQuery = null;
            }
        }

        public final CharSequence getQuery() {
            synchronized (lock) {
                return lastQuery;
            }
        }

        @Override
        public FilterResults performFiltering(final CharSequence charSequence) {
            synchronized (lock) {
                // The query is stored lowercased. An item matches when its lowercased text
                // contains the query, so an empty query matches everything.
                lastQuery = charSequence.toString().toLowerCase();

                final FilterResults filterResults = new FilterResults();
                final List<T> items = FilterableListAdapter.getItems(adapter);
                final int count = items.size();
                final ArrayList<T> filteredList = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    final T item = items.get(i);
                    if (item.toString().toLowerCase().contains(lastQuery)) {
                        filteredList.add(item);
                    }
                }

                filterResults.values = filteredList;
                filterResults.count = filteredList.size();

                return filterResults;
            }
        }

        @Override
        @SuppressLint("NotifyDataSetChanged")
        public void publishResults(final CharSequence charSequence, final FilterResults filterResults) {
            // The list is refilled in place because the adapter's field is final.
            synchronized (lock) {
                // Clear old
                FilterableListAdapter.getFilteredItems(adapter).clear();
                // Put filter items
                FilterableListAdapter.getFilteredItems(adapter).addAll((ArrayList<T>) filterResults.values);
                // Notify data changed
                adapter.notifyDataSetChanged();
            }
        }
    }
}
