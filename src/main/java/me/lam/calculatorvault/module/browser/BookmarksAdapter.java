/*
 * Shows bookmarks in a filterable list, one two-line row per bookmark with the title on top and
 * the content below. The layout id and holder factory are supplied as overrides to the base
 * adapter. bindViewHolder fills each row and stores its Bookmark as the row's tag. This lets the
 * single onClick and onLongClick on the adapter recover the item from the view alone. A click
 * hands the bookmark to the listener, and a long press copies its content to the clipboard.
 */
package me.lam.calculatorvault.module.browser;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.lam.calculatorvault.R;
import me.lam.calculatorvault.database.Bookmark;

import unnamed.BookmarkListener;
import unnamed.FilterableListAdapter;

/**
 * Display simple text list of {@link Bookmark}s
 * and perform a specified
 * action when any of the {@link Bookmark}s is clicked.
 */
public final class BookmarksAdapter
        extends FilterableListAdapter<Bookmark, BookmarksAdapter.BookmarkViewHolder>
        implements View.OnClickListener, View.OnLongClickListener {
    /* fields */
    public final BookmarkListener clickListener;

    public BookmarksAdapter(Context context, BookmarkListener listener) {
        super(context);
        this.clickListener = listener;
    }

    @Override
    public final int getLayoutResId() {
        // The platform two-line item layout provides the text1 and text2 ids that
        // BookmarkViewHolder binds to.
        return android.R.layout.simple_list_item_2;
    }

    @Override
    public BookmarkViewHolder createViewHolder(View view) {
        return new BookmarkViewHolder(view);
    }

    @Override
    public final void bindViewHolder(BookmarkViewHolder holder) {
        // Resolves the theme's selectableItemBackground to a resource id so rows show touch
        // feedback; getResourceId falls back to 0 when the attribute is unset.
        TypedArray a = getContext().obtainStyledAttributes(new int[]{R.attr.selectableItemBackground});
        int attributeResourceId = a.getResourceId(0, 0);
        holder.itemView.setClickable(true);
        holder.itemView.setBackgroundResource(attributeResourceId);
        // The TypedArray must be recycled once the id is read.
        a.recycle();
        // Every row shares this adapter as its listener, so the tag set next is the only way the
        // callbacks know which bookmark was touched.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setOnLongClickListener(this);
        // The item is looked up by the holder's current adapter position, and the same lookup is
        // repeated for the tag, title and content.
        holder.itemView.setTag(getItem(holder.getAdapterPosition()));
        holder.topTextView.setText(getItem(holder.getAdapterPosition()).getTitle());
        holder.bottomTextView.setText(getItem(holder.getAdapterPosition()).getContent());
        holder.bottomTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.secondary_text_default_material_light));
    }

    @Override
    public void onClick(View view) {
        // The cast relies on bindViewHolder having tagged this view with its Bookmark.
        clickListener.onBookmarkClick((Bookmark) view.getTag());
    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public boolean onLongClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is the application's label string, and the copied text is the bookmark's
        // content rather than its title.
        ClipData clipData = ClipData.newPlainText(
                getContext().getString(
                        getContext().getApplicationInfo().labelRes
                ), ((Bookmark) view.getTag()).getContent()
        );
        clipboard.setPrimaryClip(clipData);
        Toast.makeText(getContext(), R.string.browser_link_address_copied, Toast.LENGTH_SHORT).show();
        // Returning true consumes the long press so the view does not also deliver a click.
        return true;
    }

    /**
     * Its two fields are package-private so the binding class can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    public static final class BookmarkViewHolder extends RecyclerView.ViewHolder {
        @BindView(android.R.id.text1)
        TextView topTextView;
        @BindView(android.R.id.text2)
        TextView bottomTextView;

        public BookmarkViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
