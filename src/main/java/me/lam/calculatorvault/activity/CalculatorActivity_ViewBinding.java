package me.lam.calculatorvault.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.lam.calculatorvault.R;
import me.lam.calculatorvault.ui.CalculatorEditText;

/**
 * Looks up the display, formula, result, clear and delete views; the pad pager is optional. A
 * missing id or a view of the wrong type throws, naming the field.
 */
public final class CalculatorActivity_ViewBinding implements Unbinder {
    public CalculatorActivity target;

    @UiThread
    public CalculatorActivity_ViewBinding(CalculatorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CalculatorActivity_ViewBinding(CalculatorActivity target, View source) {
        this.target = target;

        target.mDisplayView = Utils.findRequiredView(source, R.id.display, "field 'mDisplayView'");
        target.mFormulaEditText = Utils.findRequiredViewAsType(source, R.id.formula, "field 'mFormulaEditText'", CalculatorEditText.class);
        target.mResultEditText = Utils.findRequiredViewAsType(source, R.id.result, "field 'mResultEditText'", CalculatorEditText.class);
        target.mPadViewPager = Utils.findOptionalViewAsType(source, R.id.pad_pager, "field 'mPadViewPager'", ViewPager.class);
        target.mClearButton = Utils.findRequiredView(source, R.id.clr, "field 'mClearButton'");
        target.mDeleteButton = Utils.findRequiredView(source, R.id.del, "field 'mDeleteButton'");
    }

    @Override
    public void unbind() {
        CalculatorActivity target = this.target;
        // Unbinding works once. A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDisplayView = null;
        target.mFormulaEditText = null;
        target.mResultEditText = null;
        target.mPadViewPager = null;
        target.mClearButton = null;
        target.mDeleteButton = null;
    }
}
