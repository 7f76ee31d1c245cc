/*
 * Copies each animated integer color into the activity's result field, the same job as the update
 * listener defined inline in showResult.
 */
package me.lam.calculatorvault.activity;

import android.animation.ValueAnimator;

public class ResultColorListener implements ValueAnimator.AnimatorUpdateListener {
	public final CalculatorActivity activity;

	public ResultColorListener(final CalculatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator) {
		// The animated value is cast to Integer, so it must be driven by an integer animator such
		// as an ArgbEvaluator one.
		activity.mResultEditText.setTextColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
	}
}
