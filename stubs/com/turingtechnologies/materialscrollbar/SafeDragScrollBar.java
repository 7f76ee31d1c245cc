package com.turingtechnologies.materialscrollbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in (with DragScrollBar) for the materialscrollbar drag bar the contacts list declares.
 */
public class SafeDragScrollBar extends DragScrollBar {

    public SafeDragScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
