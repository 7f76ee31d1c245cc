/*
 * Waits for the first draw of the full-screen image that matches the pending transition name, then
 * broadcasts the action that lets the postponed enter transition start.
 */
package me.lam.calculatorvault.module.albums;

import android.content.Intent;
import android.view.ViewTreeObserver;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class PostponedTransitionListener implements ViewTreeObserver.OnPreDrawListener {
	public final ThumbnailCallback callback;

	public PostponedTransitionListener(ThumbnailCallback callback) {
		this.callback = callback;
	}

	@Override
	public boolean onPreDraw() {
		// Removes itself before broadcasting, so the broadcast is sent once per listener even if
		// more draw passes follow.
		callback.imageView.getViewTreeObserver().removeOnPreDrawListener(this);
		if (callback.fragment.getContext() != null) {
			LocalBroadcastManager.getInstance(callback.fragment.getContext()).sendBroadcast(new Intent("me.lam.calculatorvault.ACTION_ALBUMS_START_POSTPONED_ENTER_TRANSITION"));
		}

		// Returning false cancels the current draw pass, one frame after the broadcast.
		return false;
	}
}
