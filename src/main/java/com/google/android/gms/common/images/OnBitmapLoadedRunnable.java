/*
 * Runs on the main thread when a bitmap load for one URI finishes, with a null bitmap on failure.
 * It takes the URI's ImageReceiver out of the manager's map, gives the bitmap or the fallback to
 * each of its requests, and releases the latch. Last, under the shared lock, it removes the URI
 * from the in-flight set that LoadImageRunnable checks, so a later request for the URI starts a
 * new load.
 */
package com.google.android.gms.common.images;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.Preconditions;

public final class OnBitmapLoadedRunnable implements Runnable {
  public final ImageManager imageManager;
  public final Uri uri;
  @Nullable
  public final Bitmap bitmap;
  public final CountDownLatch latch;

  @Override
  public final void run() {
    Preconditions.checkMainThread("OnBitmapLoadedRunnable must be executed in the main thread");
    ImageManager.ImageReceiver receiver = (ImageManager.ImageReceiver) ImageManager.OooOOO(this.imageManager).remove(this.uri);

    if (receiver != null) {
      ArrayList requests = ImageManager.ImageReceiver.OooO00o(receiver);
      int requestsSize = requests.size();

      for (int i = 0; i < requestsSize; i++) {
        ImageRequest request = (ImageRequest) requests.get(i);
        if (this.bitmap != null) {
          request.deliverBitmap(ImageManager.OooO0oO(this.imageManager), this.bitmap, false);
        } else {
          // remember the failure so the URI is not retried right away
          ImageManager.OooOO0o(this.imageManager).put(this.uri, SystemClock.elapsedRealtime());
          request.deliverFallback(ImageManager.OooO0oO(this.imageManager), ImageManager.OooO(this.imageManager), false);
        }

        if (!(request instanceof ListenerImageRequest)) {
          ImageManager.OooOOO0(this.imageManager).remove(request);
        }
      }
    }

    // The latch is counted down even when no receiver was found, so a waiting thread is released
    // either way.
    this.latch.countDown();

    synchronized (ImageManager.OooOO0()) {
      ImageManager.OooOO0O().remove(this.uri);
    }
  }

  public OnBitmapLoadedRunnable(ImageManager manager, Uri uri, Bitmap bitmap, boolean shouldLoadFallbackForUri, CountDownLatch latch) {
    this.imageManager = manager;
    this.uri = uri;
    this.bitmap = bitmap;
    this.latch = latch;
  }
}
