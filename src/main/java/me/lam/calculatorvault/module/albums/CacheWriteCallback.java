/*
 * After Picasso has shown the full image, copies the ImageView's current drawable into MemoryCache
 * under the callback's "_full" transition name, so that the next bindImage for that file finds it
 * in the cache and skips decoding.
 */
package me.lam.calculatorvault.module.albums;

import android.graphics.Bitmap;

import rx.functions.Action1;
import unnamed.MemoryCache;

public class CacheWriteCallback implements Action1<Boolean> {
	public final ThumbnailLoadListener listener;

	public CacheWriteCallback(ThumbnailLoadListener listener) {
		this.listener = listener;
	}

	@Override
	public void call(Boolean aBoolean) {
		// Runs on an io thread; an OutOfMemoryError while converting is logged and the cache is
		// left unchanged.
		try {
			final Bitmap fullBitmap = AlbumsFragment.drawableToBitmapFor(listener.callback.fragment, listener.callback.imageView.getDrawable());
			if (fullBitmap != null) {
				MemoryCache.getInstance().putBitmap(listener.callback.transitionName, fullBitmap);
			}
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}
	}
}
