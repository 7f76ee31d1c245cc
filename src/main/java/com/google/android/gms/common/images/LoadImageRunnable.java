package com.google.android.gms.common.images;

import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import unnamed.UriKey;

/**
 * Runs on the main thread. It attaches one request to the shared receiver for its URI and starts a
 * load only if none is running for that URI.
 */
public final class LoadImageRunnable implements Runnable {
  public final ImageManager imageManager;
  public final ImageRequest request;

  @Override
  public final void run() {
    Preconditions.checkMainThread("LoadImageRunnable must be executed on the main thread");
    // A request already mapped to a receiver is unmapped and passed to that receiver's OooO0OO
    // before it is bound again below.
    ImageManager.ImageReceiver imageReceiver = (ImageManager.ImageReceiver) ImageManager.OooOOO0(this.imageManager).get(this.request);
    if (imageReceiver != null) {
      ImageManager.OooOOO0(this.imageManager).remove(this.request);
      imageReceiver.OooO0OO(this.request);
    }

    UriKey imageRequestUriKey = this.request.uriKey;

    if (imageRequestUriKey.uri == null) {
      this.request.deliverFallback(ImageManager.OooO0oO(this.imageManager), ImageManager.OooO(this.imageManager), true);
    } else {
      Long uriLastLoadTime = (Long) ImageManager.OooOO0o(this.imageManager).get(imageRequestUriKey.uri);
      if (uriLastLoadTime != null) {
        // a URI that failed to load less than an hour ago is not requested again
        if (SystemClock.elapsedRealtime() - uriLastLoadTime < 3600000) {
          this.request.deliverFallback(ImageManager.OooO0oO(this.imageManager), ImageManager.OooO(this.imageManager), true);
          return;
        }
        // Once the failure mark is an hour old it is cleared, so the URI is tried again.
        ImageManager.OooOO0o(this.imageManager).remove(imageRequestUriKey.uri);
      }

      this.request.deliverDrawable(null, false, true, false);
      ImageManager.ImageReceiver uriReceiver = (ImageManager.ImageReceiver) ImageManager.OooOOO(this.imageManager).get(imageRequestUriKey.uri);
      // Requests for the same URI share one receiver, so a single load answers all of them.
      if (uriReceiver == null) {
        uriReceiver = this.imageManager.new ImageReceiver(imageRequestUriKey.uri);
        ImageManager.OooOOO(this.imageManager).put(imageRequestUriKey.uri, uriReceiver);
      }

      uriReceiver.OooO0O0(this.request);
      // ListenerImageRequest requests are never entered in this map, and OnBitmapLoadedRunnable
      // skips them the same way when a load finishes.
      if (!(this.request instanceof ListenerImageRequest)) {
        ImageManager.OooOOO0(this.imageManager).put(this.request, uriReceiver);
      }

      // Only a URI not yet in the in-flight set starts a load. OnBitmapLoadedRunnable takes the URI
      // out again under the same lock.
      synchronized (ImageManager.OooOO0()) {
        if (!ImageManager.OooOO0O().contains(imageRequestUriKey.uri)) {
          ImageManager.OooOO0O().add(imageRequestUriKey.uri);
          uriReceiver.OooO0Oo();
        }

      }
    }
  }

  public LoadImageRunnable(ImageManager manager, ImageRequest request) {
    this.imageManager = manager;
    this.request = request;
  }
}
