package me.lam.calculatorvault.activity;

import unnamed.TimerBase;

/**
 * Writes each animated color value into the result field, one update at a time.
 */
public class CalculatorActivity$ResultColorListener implements TimerBase.UpdateListener {
	public final CalculatorActivity activity;

	public CalculatorActivity$ResultColorListener(final CalculatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationUpdate(TimerBase valueAnimator) {
		activity.mResultEditText.setTextColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
	}
}
