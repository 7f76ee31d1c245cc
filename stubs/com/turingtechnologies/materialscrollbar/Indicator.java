package com.turingtechnologies.materialscrollbar;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for materialscrollbar's Indicator (not served), written from its callers: a bubble
 * beside a DragScrollBar showing getTextElement for the list position the handle stands at, when
 * the list's adapter is a T.
 */
public abstract class Indicator<T, U extends Indicator<T, U>> extends FrameLayout {

    DragScrollBar scrollBar;
    private final Class<T> adapterClass;
    private final TextView textView;

    public Indicator(Context context, Class<T> adapterClass) {
        super(context);
        this.adapterClass = adapterClass;
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
        setBackgroundColor(0xFF607D8B);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(INVISIBLE);
    }

    public abstract String getTextElement(Integer currentSection, T adapter);

    public abstract int getIndicatorHeight();

    public abstract int getIndicatorWidth();

    public abstract int getTextSize();

    public void setText(int section) {
        Object adapter = scrollBar.recyclerView.getAdapter();
        if (adapterClass.isInstance(adapter) && section >= 0) {
            textView.setText(getTextElement(section, adapterClass.cast(adapter)));
        }
    }

    public void setScroll(float y) {
        setY(y);
    }
}
