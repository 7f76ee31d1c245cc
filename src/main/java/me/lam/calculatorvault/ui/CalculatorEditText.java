/*
 * Keeps the display's text size in step with its content and width. onMeasure records the usable
 * width and onTextChanged reacts to edits; both ask calculateTextSize for a size and apply it
 * through setTextSize, which compares the old and new sizes and notifies the listener only on a
 * real change. Until the first measure the width is -1, so sizing leaves the text at the
 * maxTextSize set in the constructor.
 */
package me.lam.calculatorvault.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import me.lam.calculatorvault.R;

/**
 * The calculator's display line: its text shrinks in steps from maxTextSize down to minTextSize
 * to fit the width, and a listener hears of each size change with the old size.
 */
public class CalculatorEditText extends AppCompatEditText {

    public interface OnTextSizeChangeListener {
        void onTextSizeChanged(TextView textView, float oldSize);
    }

    public final float maxTextSize;
    public final float minTextSize;
    public final float stepTextSize;
    public final Paint measurePaint = new TextPaint();
    public int widthConstraint = -1;
    public OnTextSizeChangeListener onTextSizeChangeListener;

    public CalculatorEditText(Context context) {
        this(context, null);
    }

    public CalculatorEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CalculatorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalculatorEditText, defStyleAttr, 0);
        // Both bounds default to the style's own text size, and equal bounds turn resizing off in
        // calculateTextSize.
        maxTextSize = a.getDimension(R.styleable.CalculatorEditText_maxTextSize, getTextSize());
        minTextSize = a.getDimension(R.styleable.CalculatorEditText_minTextSize, getTextSize());
        // The default step is a third of the range: a max of 96px and a min of 48px give a step of
        // 16px and the sizes 48, 64, 80 and 96.
        stepTextSize = a.getDimension(R.styleable.CalculatorEditText_stepTextSize, (maxTextSize - minTextSize) / 3);
        a.recycle();
        // Starts at the largest size; the minimum height below comes from the line height at that
        // size, so the view keeps its height when the text shrinks.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
        setMinHeight(getLineHeight() + getCompoundPaddingBottom() + getCompoundPaddingTop());
    }

    public void setOnTextSizeChangeListener(OnTextSizeChangeListener listener) {
        onTextSizeChangeListener = listener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width less horizontal padding is the room the text has; the size is set before
        // super.onMeasure so that measuring uses it.
        widthConstraint = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        setTextSize(TypedValue.COMPLEX_UNIT_PX, calculateTextSize(getText().toString()));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Called from the super constructor, before the sizes are read.
        if (measurePaint != null) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, calculateTextSize(text.toString()));
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        // oldSize is read before super changes it, so the listener receives the size the text had.
        float oldSize = getTextSize();
        super.setTextSize(unit, size);
        // Setting the same size again, as happens when onMeasure and onTextChanged agree, calls no
        // listener.
        if (onTextSizeChangeListener != null && getTextSize() != oldSize) {
            onTextSizeChangeListener.onTextSizeChanged(this, oldSize);
        }
    }

    /**
     * The largest size from minTextSize up to maxTextSize, in steps, at which the text fits the
     * width; the current size while the width is not known.
     */
    public float calculateTextSize(String text) {
        // Sizing is skipped before the first measure and whenever max is not above min.
        if (widthConstraint < 0 || maxTextSize <= minTextSize) {
            return getTextSize();
        }
        // A copy of the view's paint measures the trial sizes, leaving the displayed paint
        // untouched.
        measurePaint.set(getPaint());
        // Climbs from min and stops at the first step that overflows: with min 48, step 16 and max
        // 96, text that fits at 64 but not at 80 gets 64. Text too wide even one step up stays at
        // minTextSize, fitting or not.
        float size = minTextSize;
        while (size < maxTextSize) {
            // The last step is clamped: with min 48, step 16 and max 98, the sizes tried are 64,
            // 80, 96 and then 98.
            float next = Math.min(size + stepTextSize, maxTextSize);
            measurePaint.setTextSize(next);
            if (measurePaint.measureText(text) > widthConstraint) {
                break;
            }
            size = next;
        }
        return size;
    }
}
