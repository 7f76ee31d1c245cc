/*
 * Binds a bookmark row holder's two text views to the platform ids text1 and text2 found under a
 * source view, and clears them on unbind.
 */
package me.lam.calculatorvault.module.browser;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;

public final class BookmarksAdapter$BookmarkViewHolder_ViewBinding implements Unbinder {
	public BookmarksAdapter.BookmarkViewHolder target;

	@UiThread
	public BookmarksAdapter$BookmarkViewHolder_ViewBinding(
			BookmarksAdapter.BookmarkViewHolder target, View source) {
		this.target = target;

		target.topTextView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'topTextView'", TextView.class);
		target.bottomTextView = Utils.findRequiredViewAsType(source, android.R.id.text2, "field 'bottomTextView'", TextView.class);
	}

	@Override
	public void unbind() {
		BookmarksAdapter.BookmarkViewHolder target = this.target;
		// The binding is single-use: target is nulled before the fields are cleared, so a second
		// unbind throws instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.topTextView = null;
		target.bottomTextView = null;
	}
}
