package com.google.android.gms.common.images;

import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import unnamed.UriKey;

/**
 * Runs on the main thread. It attaches one request to the shared receiver for its URI and starts a
 * load only if none is running for that URI.
 */
public final class LoadImageRunnable implements Runnable {
  public final ImageManager Ooooo0o;
  public final ImageRequest Ooooo00;

  @Override
  public final void run() {
    Preconditions.checkMainThread("LoadImageRunnable must be executed on the main thread");
    // A request already mapped to a receiver is unmapped and passed to that receiver's OooO0OO
    // before it is bound again below.
    ImageManager.ImageReceiver imageReceiver = (ImageManager.ImageReceiver) ImageManager.OooOOO0(this.Ooooo0o).get(this.Ooooo00);
    if (imageReceiver != null) {
      ImageManager.OooOOO0(this.Ooooo0o).remove(this.Ooooo00);
      imageReceiver.OooO0OO(this.Ooooo00);
    }

    UriKey imageRequestUriKey = this.Ooooo00.uriKey;

    if (imageRequestUriKey.uri == null) {
      this.Ooooo00.deliverFallback(ImageManager.OooO0oO(this.Ooooo0o), ImageManager.OooO(this.Ooooo0o), true);
    } else {
      Long uriLastLoadTime = (Long) ImageManager.OooOO0o(this.Ooooo0o).get(imageRequestUriKey.uri);
      if (uriLastLoadTime != null) {
        // a URI that failed to load less than an hour ago is not requested again
        if (SystemClock.elapsedRealtime() - uriLastLoadTime < 3600000) {
          this.Ooooo00.deliverFallback(ImageManager.OooO0oO(this.Ooooo0o), ImageManager.OooO(this.Ooooo0o), true);
          return;
        }
        // Once the failure mark is an hour old it is cleared, so the URI is tried again.
        ImageManager.OooOO0o(this.Ooooo0o).remove(imageRequestUriKey.uri);
      }

      this.Ooooo00.deliverDrawable(null, false, true, false);
      ImageManager.ImageReceiver imageRequests = (ImageManager.ImageReceiver) ImageManager.OooOOO(this.Ooooo0o).get(imageRequestUriKey.uri);
      // Requests for the same URI share one receiver, so a single load answers all of them.
      if (imageRequests == null) {
        imageRequests = this.Ooooo0o.new ImageReceiver(imageRequestUriKey.uri);
        ImageManager.OooOOO(this.Ooooo0o).put(imageRequestUriKey.uri, imageRequests);
      }

      imageRequests.OooO0O0(this.Ooooo00);
      // ListenerImageRequest requests are never entered in this map, and OnBitmapLoadedRunnable
      // skips them the same way when a load finishes.
      if (!(this.Ooooo00 instanceof ListenerImageRequest)) {
        ImageManager.OooOOO0(this.Ooooo0o).put(this.Ooooo00, imageRequests);
      }

      // Only a URI not yet in the in-flight set starts a load. OnBitmapLoadedRunnable takes the URI
      // out again under the same lock.
      synchronized (ImageManager.OooOO0()) {
        if (!ImageManager.OooOO0O().contains(imageRequestUriKey.uri)) {
          ImageManager.OooOO0O().add(imageRequestUriKey.uri);
          imageRequests.OooO0Oo();
        }

      }
    }
  }

  public LoadImageRunnable(ImageManager manager, ImageRequest request) {
    this.Ooooo0o = manager;
    this.Ooooo00 = request;
  }
}
