/*
 * Navigation menu subheader row that inflates a layout holding one label TextView and shows a menu
 * item's title there. Visibility is recomputed from the item's own visibility and the expanded and
 * onlyShowWhenExpanded flags whenever one of these changes; until initialize supplies an item, the
 * flags are only stored. Most menu-item view callbacks are ignored, because a subheader has no
 * icon, check state, shortcut or divider. A color set through setTextColor is applied again after
 * each text appearance change so the appearance cannot replace it.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;

import com.google.android.material.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class NavigationSubheaderView extends FrameLayout implements ExpandableItemView {
    public final TextView labelView;
    @Nullable
    public MenuItemImpl itemData;
    @Nullable
    public ColorStateList textColor;
    public boolean expanded;
    public boolean onlyShowWhenExpanded;

    public NavigationSubheaderView(@NonNull Context context) {
        super(context);
        // Passing true attaches the inflated children to this FrameLayout, so the next line can
        // find the label among them.
        LayoutInflater.from(context).inflate(R.layout.m3_navigation_menu_subheader, this, true);
        labelView = findViewById(R.id.navigation_menu_subheader_label);
    }

    /**
     * Example: a visible item with expanded false and onlyShowWhenExpanded true is hidden; with
     * onlyShowWhenExpanded false it is shown. With no item yet, the current visibility is kept.
     */
    private void updateVisibility() {
        if (itemData != null) {
            final boolean visible = itemData.isVisible() && (expanded || !onlyShowWhenExpanded);
            // GONE rather than INVISIBLE, so a hidden subheader takes no space.
            setVisibility(visible ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean hasIcon() {
        return false;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public boolean isOnlyShowWhenExpanded() {
        return onlyShowWhenExpanded;
    }

    @Override
    public void setShortcut(boolean showShortcut, char shortcutKey) {
        // No op.
    }

    @Override
    public boolean needsDivider() {
        return false;
    }

    @Override
    public void initialize(@NonNull MenuItemImpl itemData, int menuType) {
        this.itemData = itemData;
        // The item is made non-checkable because a subheader has no check state.
        itemData.setCheckable(false);
        // The label gets its title only here, since setTitle ignores later calls; a new title
        // needs another initialize.
        labelView.setText(itemData.getTitle());
        // Applies any expanded or onlyShowWhenExpanded values set before the item arrived.
        updateVisibility();
    }

    @Nullable
    @Override
    public MenuItemImpl getItemData() {
        return itemData;
    }

    @Override
    public void setCheckable(boolean checkable) {
        // No op.
    }

    @Override
    public void setChecked(boolean checked) {
        // No op.
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        // Label view always has the title.
    }

    @Override
    public void setEnabled(boolean enabled) {
        // No op.
    }

    @Override
    public void setExpanded(boolean expanded) {
        // Visibility depends on this flag, so it is recomputed at once.
        this.expanded = expanded;
        updateVisibility();
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        // No op.
    }

    @Override
    public void setOnlyShowWhenExpanded(boolean onlyShowWhenExpanded) {
        // Recomputed immediately because this flag decides whether a collapsed menu hides the row.
        this.onlyShowWhenExpanded = onlyShowWhenExpanded;
        updateVisibility();
    }

    public void setTextAppearance(@StyleRes int textAppearance) {
        // Applying a text appearance can replace the label's color, so a stored color is set again
        // afterwards.
        TextViewHelper.setTextAppearance(labelView, textAppearance);
        if (textColor != null) {
            labelView.setTextColor(textColor);
        }
    }

    public void setTextColor(@Nullable ColorStateList color) {
        // A null color is stored but leaves the label's current color in place; it only stops
        // later appearance changes from being overridden.
        this.textColor = color;
        if (color != null) {
            labelView.setTextColor(color);
        }
    }
}
