package me.lam.calculatorvault.module.albums;

import android.view.View;

import unnamed.LoadListener;
import unnamed.Observable;
import unnamed.Schedulers;

public class ThumbnailLoadListener implements LoadListener {
	public final ThumbnailCallback callback;

	public ThumbnailLoadListener(ThumbnailCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onLoadFailed() {
		callback.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onResourceReady() {
		// After the loader shows the image, the displayed drawable is written to BitmapCache off
		// the main thread. The next open then hits the "_full" key.
		Observable.just(Boolean.TRUE).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new CacheWriteCallback(this), new ErrorLogger(this));

		callback.progressBar.setVisibility(View.GONE);
	}
}
