/*
 * Connects MainActivity's view fields to views found by id under a root view. A missing id or a
 * view of the wrong type makes construction throw, with a message naming the field. The
 * one-argument constructor searches the window's decor view, so it works only after the activity's
 * layout has been set. The FAB is the one view that also gets a click listener, and its view is
 * kept in fabView so unbind can detach that listener after every field has been cleared.
 */
package me.lam.calculatorvault.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import me.lam.calculatorvault.R;

/**
 * Binds activity_main's views into MainActivity's fields and routes the FAB's clicks to
 * target.onClick. unbind() reverses this and may be called only once.
 */
public final class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * Kept only for unbind, because the target's field is cleared before the listener is removed.
   */
  public View fabView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in this order and each throws on the first problem, so a layout missing several
   * ids reports only the earliest one here.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.main_nav_view, "field 'mNavigationView'", NavigationView.class);
    // The description names both the field and the onClick method because this one view serves
    // both. castView then checks the type separately, so a FAB of the wrong type fails with the
    // field-only message.
    view = Utils.findRequiredView(source, R.id.main_fab, "field 'mFloatingActionButton' and method 'onClick'");
    target.mFloatingActionButton = Utils.castView(view, R.id.main_fab, "field 'mFloatingActionButton'", FloatingActionButton.class);
    fabView = view;
    // The anonymous listener captures target directly, so it keeps the activity reachable until
    // unbind sets the listener to null. Butterknife's debouncing wrapper stops a quick double tap
    // from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mBrowserUrlBar = Utils.findRequiredView(source, R.id.main_browser_url_bar, "field 'mBrowserUrlBar'");
    target.mBottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.main_bottom_sheet, "field 'mBottomSheetLayout'", BottomSheetLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.main_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Because target is cleared right after this check, fields and the listener are released only
    // by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mNavigationView = null;
    target.mFloatingActionButton = null;
    target.mBrowserUrlBar = null;
    target.mBottomSheetLayout = null;
    target.mViewPager = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
