package me.lam.calculatorvault.module.albums;

import android.view.View;

import com.squareup.picasso.Callback;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ThumbnailLoadListener implements Callback {
	public final ThumbnailCallback callback;

	public ThumbnailLoadListener(ThumbnailCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onError() {
		callback.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onSuccess() {
		// After the loader shows the image, the displayed drawable is written to MemoryCache off
		// the main thread. The next open then hits the "_full" key.
		Observable.just(Boolean.TRUE).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new CacheWriteCallback(this), new ErrorLogger(this));

		callback.progressBar.setVisibility(View.GONE);
	}
}
