/*
 * Listener for the move of a result into the formula: at start it shows the text in the result
 * field. At end it restores the result color, resets scale and translation on both fields, copies
 * the text into the formula, sets RESULT and clears the activity's pendingTransition. It matches
 * showResult's inline listener except that it clears pendingTransition instead of currentAnimator.
 */
package me.lam.calculatorvault.activity;

import android.annotation.SuppressLint;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ResultTransitionListener extends AnimatorListenerAdapter {
	public final CalculatorActivity activity;
	public final String text;
	public final int color;

	public ResultTransitionListener(final CalculatorActivity activity, final String text, final int color) {
		this.activity = activity;
		this.text = text;
		this.color = color;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		activity.mResultEditText.setText(text);
	}

	@SuppressLint("ObsoleteSdkInt")
	@Override
	public void onAnimationEnd(Animator animation) {
		activity.mResultEditText.setTextColor(color);
		activity.mResultEditText.setScaleX(1.0f);
		activity.mResultEditText.setScaleY(1.0f);
		activity.mResultEditText.setTranslationX(0.0f);
		activity.mResultEditText.setTranslationY(0.0f);
		activity.mFormulaEditText.setTranslationY(0.0f);
		// The formula text is set before RESULT because the watcher switches to INPUT on that
		// change.
		activity.mFormulaEditText.setText(text);
		activity.setDisplayState(CalculatorActivity.DisplayState.RESULT);
		activity.pendingTransition = null;
	}
}
