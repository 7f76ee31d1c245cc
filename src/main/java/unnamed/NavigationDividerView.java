/*
 * Menu item view that shows only an inflated divider layout and ignores item data, titles, icons,
 * checks and shortcuts. Its visibility depends on three flags: dividers enabled, expanded, and
 * show only when expanded. Each setter stores its flag and recomputes visibility at once, so the
 * final state does not depend on the order of setter calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class NavigationDividerView extends FrameLayout implements NavigationItemView {

    /**
     * All three flags start false, so the divider stays GONE until setDividersEnabled(true) is
     * called.
     */
    public boolean dividersEnabled;
    public boolean expanded;
    public boolean onlyShowWhenExpanded;

    public NavigationDividerView(@NonNull Context context) {
        super(context);

        LayoutInflater.from(context)
                .inflate(R.layout.m3_navigation_menu_divider, this, /* attachToRoot= */ true);
        // Applies the initial, all-false flags, which hides the divider right after inflation.
        updateVisibility();
    }

    /**
     * The item data and menu type are not used here; only visibility is refreshed.
     */
    @Override
    public void initialize(@NonNull androidx.appcompat.view.menu.OooO0oo itemData, int menuType) {
        updateVisibility();
    }

    @Override
    @Nullable
    public androidx.appcompat.view.menu.OooO0oo getItemData() {
        // No item data is stored, so this always returns null.
        return null;
    }

    @Override
    public boolean isExpanded() {
        return this.expanded;
    }

    @Override
    public boolean isOnlyShowWhenExpanded() {
        return this.onlyShowWhenExpanded;
    }

    @Override
    public boolean prefersCondensedTitle() {
        return false;
    }

    @Override
    public void setShortcut(boolean preservePropagation, char shortcutKey) {}

    @Override
    public boolean showsIcon() {
        return false;
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {}

    @Override
    public void setIcon(@Nullable Drawable icon) {}

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCheckable(boolean newCheckable) {}

    @Override
    public void setChecked(boolean newChecked) {}

    /**
     * As a no-op override, this keeps the FrameLayout's own enabled state from changing.
     */
    @Override
    public void setEnabled(boolean enabled) {}

    public void setDividersEnabled(boolean dividersEnabled) {
        this.dividersEnabled = dividersEnabled;
        updateVisibility();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        updateVisibility();
    }

    @Override
    public void setOnlyShowWhenExpanded(boolean onlyShowWhenExpanded) {
        this.onlyShowWhenExpanded = onlyShowWhenExpanded;
        updateVisibility();
    }

    public void updateVisibility() {
        // Example: dividers enabled, collapsed and onlyShowWhenExpanded true gives GONE; with
        // onlyShowWhenExpanded false it gives VISIBLE. Dividers disabled always gives GONE.
        setVisibility(dividersEnabled && (expanded || !onlyShowWhenExpanded) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
