package com.google.android.gms.common.images;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Runs on the main thread and delivers a finished load, bitmap or failure, to every request
 * waiting on the URI.
 */
public final class OnBitmapLoadedRunnable implements Runnable {
  public final ImageManager OooooOO;
  public final Uri Ooooo00;
  @Nullable
  public final Bitmap Ooooo0o;
  public final CountDownLatch OooooO0;

  @Override
  public final void run() {
    Preconditions.checkMainThread("OnBitmapLoadedRunnable must be executed in the main thread");
    Bitmap uriBitmap = this.Ooooo0o;
    // The receiver is removed, so requests arriving after this start a new receiver instead of
    // joining a finished one.
    ImageManager.ImageReceiver receiver = (ImageManager.ImageReceiver) ImageManager.OooOOO(this.OooooOO).remove(this.Ooooo00);

    if (receiver != null) {
      ArrayList requests = ImageManager.ImageReceiver.OooO00o(receiver);
      int requestsSize = requests.size();

      for (int i = 0; i < requestsSize; i++) {
        ImageRequest request = (ImageRequest) requests.get(i);
        if (this.Ooooo0o != null && uriBitmap != null) {
          request.deliverBitmap(ImageManager.OooO0oO(this.OooooOO), this.Ooooo0o, false);
        } else {
          // remember the failure so the URI is not retried right away
          ImageManager.OooOO0o(this.OooooOO).put(this.Ooooo00, SystemClock.elapsedRealtime());
          // With several waiting requests the time is written once per request, and the last write
          // stands.
          request.deliverFallback(ImageManager.OooO0oO(this.OooooOO), ImageManager.OooO(this.OooooOO), false);
        }

        if (!(request instanceof ListenerImageRequest)) {
          ImageManager.OooOOO0(this.OooooOO).remove(request);
        }
      }
    }

    // This is counted down even when no receiver was found, so a waiter on the latch is released
    // in that case too.
    this.OooooO0.countDown();

    // Leaving the in-flight set lets a later request for this URI start a fresh load.
    synchronized (ImageManager.OooOO0()) {
      ImageManager.OooOO0O().remove(this.Ooooo00);
    }
  }

  public OnBitmapLoadedRunnable(ImageManager manager, Uri uri, Bitmap bitmap, boolean shouldLoadFallbackForUri, CountDownLatch latch) {
    this.OooooOO = manager;
    this.Ooooo00 = uri;
    this.Ooooo0o = bitmap;
    this.OooooO0 = latch;
  }
}
