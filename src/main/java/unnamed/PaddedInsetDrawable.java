/*
 * Wraps a Drawable in insets through two factories, wrap and wrapWithPadding. Both return a
 * PaddedInsetDrawable only while DEBUG is true; with DEBUG false they return a plain
 * InsetDrawable. The subclass records its insets in padding so the size overrides can add them.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import androidx.annotation.NonNull;

/**
 * An {@link InsetDrawable} whose intrinsic width and height include its insets.
 */
public final class PaddedInsetDrawable extends InsetDrawable {
	public static final boolean DEBUG = false;

	public final Rect padding = new Rect();

	public PaddedInsetDrawable(@NonNull Drawable drawable, int insetLeftRight) {
		super(drawable, insetLeftRight);
		// padding mirrors the insets passed to super, because the size overrides read them from
		// here.
		padding.set(insetLeftRight, insetLeftRight, insetLeftRight, insetLeftRight);
	}

	public static InsetDrawable wrap(@NonNull Drawable drawable, int insetLeftRight) {
		// DEBUG is a compile-time false, so this branch is never taken and callers get a plain
		// InsetDrawable.
		if (DEBUG) {
			return new PaddedInsetDrawable(drawable, insetLeftRight);
		} else {
			return new InsetDrawable(drawable, insetLeftRight);
		}
	}

	public PaddedInsetDrawable(
			@NonNull Drawable drawable, int left, int top, int right, int bottom) {
		super(drawable, left, top, right, bottom);
		padding.set(left, top, right, bottom);
	}

	public static InsetDrawable wrapWithPadding(
			@NonNull Drawable drawable, int left, int top, int right, int bottom) {
		if (DEBUG) {
			return new PaddedInsetDrawable(drawable, left, top, right, bottom);
		} else {
			return new InsetDrawable(drawable, left, top, right, bottom);
		}
	}

	@Override
	public int getIntrinsicHeight() {
		// Example: a child with intrinsic height 24 and insets top 4, bottom 6 reports 34.
		return super.getIntrinsicHeight() + padding.top + padding.bottom;
	}

	@Override
	public int getIntrinsicWidth() {
		return super.getIntrinsicWidth() + padding.left + padding.right;
	}
}
