/*
 * A ViewPager whose pages are the child views it already holds from layout inflation, not views
 * made by an adapter. The inner adapter reports the child count as the page count and hands back
 * each child as its own page object, with the page at index 1 narrowed to 7/9 of the pager width.
 * When a page is selected, the listener enables every leaf view on that page and disables those on
 * the other pages. The transformer pins pages that are sliding off to the left and fades them out.
 * onFinishInflate refreshes the adapter once the children exist.
 */
package me.lam.calculatorvault.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import me.lam.calculatorvault.R;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

public class CalculatorPadViewPager extends ViewPager {

    /**
     * Serves the pager's own children as pages, so the page count and the page objects follow
     * whatever children are attached.
     */
    public final PagerAdapter pageAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return getChildCount();
        }

        @Override
        public float getPageWidth(int position) {
            // Index 1 takes 7/9 of the width, and every other page takes the full width; on a 900
            // px pager page 1 is 700 px wide, leaving 200 px for its neighbour.
            return position == 1 ? 7f/9f : 1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return getChildAt(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            removeViewAt(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the child view itself, so identity is the match test.
            return object == view;
        }
    };

    public final ViewPager.OnPageChangeListener pageChangeListener = new SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Only the views of the given page stay enabled.
            if (getAdapter() == pageAdapter) {
                for (int i = 0; i < getChildCount(); i++) {
                    // Exactly one page, the one equal to position, is enabled.
                    setChildrenEnabled(getChildAt(i), i == position);
                }
            }
        }

        // Recurses through nested groups and sets the enabled state on leaf views only; the groups
        // keep their own state.
        public final void setChildrenEnabled(View view, boolean enable) {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int index = 0; index < group.getChildCount(); index++) {
                    setChildrenEnabled(group.getChildAt(index), enable);
                }
            } else {
                view.setEnabled(enable);
            }
        }
    };

    public final ViewPager.PageTransformer pageTransformer = new ViewPager.PageTransformer() {

        @SuppressLint("ObsoleteSdkInt")
        @Override
        public void transformPage(View page, float position) {
            // Pages leaving to the left stay in place and fade out.
            if (position < 0) {
                // Translating by width times -position cancels the scroll offset so the page stays
                // put; at position -0.5 it shifts half the width right and gets alpha 0.5.
                page.setTranslationX(getWidth() * -position);
                // Clamped at 0 so pages beyond -1 never get a negative alpha.
                page.setAlpha(Math.max(position + 1, 0));
            } else {
                page.setTranslationX(0);
                page.setAlpha(1);
            }
        }
    };

    public CalculatorPadViewPager(Context context) {
        this(context, null);
    }

    public CalculatorPadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The adapter is set before inflation adds children, so the count is 0 until
        // onFinishInflate notifies it.
        setAdapter(pageAdapter);
        setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.black));
        addOnPageChangeListener(pageChangeListener);
        setPageMargin(getResources().getDimensionPixelSize(R.dimen.pad_page_margin));
        setPageTransformer(false, pageTransformer);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (getAdapter() == pageAdapter) {
            // Children now exist, so the adapter must recount them or the pager would show no
            // pages.
            pageAdapter.notifyDataSetChanged();
        }
    }
}
