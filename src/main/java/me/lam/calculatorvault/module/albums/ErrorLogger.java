/*
 * Prints the stack trace of any error from the cache-write stream that ThumbnailLoadListener
 * starts.
 */
package me.lam.calculatorvault.module.albums;

import rx.functions.Action1;

public class ErrorLogger implements Action1<Throwable> {
	public final ThumbnailLoadListener listener;

	public ErrorLogger(ThumbnailLoadListener listener) {
		this.listener = listener;
	}

	@Override
	public void call(Throwable throwable) {
		if (throwable != null) {
			throwable.printStackTrace();
		}
	}
}
