/*
 * An EditText that draws a horizontal rule under each text line, then draws the text on top. It
 * draws enough rules to fill the view's height even when the text is shorter, and one per line
 * when the text is longer.
 */
package me.lam.calculatorvault.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import me.lam.calculatorvault.R;

import androidx.core.content.ContextCompat;

/**
 * Enhanced EditText, draw lines behind.
 * 带有横线的EditText.
 */
public final class LinedEditText extends AppCompatEditText {

    public Rect bounds = new Rect();
    public Paint paint;

    public LinedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(ContextCompat.getColor(context, R.color.colorEditNoteLine));
    }

    public final int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel; 8 dp at density 2.75 gives 22.5, which truncates to 22.
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Rect r = bounds;
        Paint p = paint;
        // Number of lines that fit the height; for example, height 500 and line height 50 give 10
        // rules, or 12 if the text has 12 lines.
        int lineCount = getHeight() / getLineHeight();
        // Fills r with the first line's horizontal extent and returns its baseline; each rule sits
        // 8 dp below a baseline, and the baseline then steps by one line height.
        int baseline = getLineBounds(0, r);
        if (getLineCount() > lineCount) {
            lineCount = getLineCount();
        }
        for (int i = 0; i < lineCount; i++) {
            canvas.drawLine(r.left, baseline + dpToPx(getContext(), 8), r.right,
                    baseline + dpToPx(getContext(), 8), p);
            baseline += getLineHeight();
        }
        // Called last so the text is painted over the rules.
        super.onDraw(canvas);
    }
}
