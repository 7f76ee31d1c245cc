/*
 * Binds one full-screen image once the cache lookup in AlbumsFragment.bindImage has finished. On a
 * cache hit the bitmap is shown at once; on a miss Picasso decodes the file, and
 * ThumbnailLoadListener hides the spinner and fills the cache afterwards. In both cases the view
 * gets the file path as its transition name and tag.
 */
package me.lam.calculatorvault.module.albums;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.File;

import com.squareup.picasso.Picasso;

import rx.functions.Action1;

public class ThumbnailCallback implements Action1<Bitmap> {
	public final AlbumsFragment fragment;
	public final ProgressBar progressBar;
	public final ImageView imageView;
	public final File file;
	public final int size;
	public final String transitionName;

	public ThumbnailCallback(AlbumsFragment fragment, ProgressBar progressBar, ImageView imageView, File file, int size, String transitionName) {
		this.fragment = fragment;
		this.progressBar = progressBar;
		this.imageView = imageView;
		this.file = file;
		this.size = size;
		this.transitionName = transitionName;
	}

	@SuppressLint("ObsoleteSdkInt")
	@Override
	public void call(Bitmap bitmap) {
		if (bitmap == null) {
			progressBar.setVisibility(View.VISIBLE);
			// A target height of 0 makes Picasso scale the image to the given width and keep its
			// aspect ratio.
			Picasso.with(imageView.getContext()).load(file).resize(size, 0).into(imageView, new ThumbnailLoadListener(this));
		} else {
			imageView.setImageBitmap(bitmap);
		}
		String absoluteFilename = file.getPath();
		// The path matches the transition name that loadThumbnail set on the grid thumbnail, which
		// pairs the two views.
		imageView.setTransitionName(absoluteFilename);
		imageView.setTag(absoluteFilename);

		// Only the image the user tapped releases the postponed enter transition.
		if (TextUtils.equals(absoluteFilename, AlbumsFragment.getPendingTransitionName(fragment))) {
			imageView.getViewTreeObserver().addOnPreDrawListener(new PostponedTransitionListener(this));
		}
	}
}
