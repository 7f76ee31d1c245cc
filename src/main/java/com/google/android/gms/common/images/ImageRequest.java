package com.google.android.gms.common.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.internal.base.zam;
import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.Preconditions;
import unnamed.UriKey;

/**
 * Base image request keyed by URI. fallbackResId holds a drawable resource id for failures, where
 * 0 means none.
 */
public abstract class ImageRequest {
  public final UriKey uriKey;
  public int fallbackResId = 0;

  public abstract void deliverDrawable(@Nullable Drawable resultDrawable, boolean shouldPostImmediately, boolean isFallback, boolean fromNotify);

  public final void deliverFallback(Context context, zam cacheStatus, boolean shouldLoadFallback) {
    int drawableResId = this.fallbackResId;
    Drawable fallbackDrawable = null;
    // With id 0 the subclass receives a null drawable and no resource lookup is made.
    if (drawableResId != 0) {
      fallbackDrawable = context.getResources().getDrawable(this.fallbackResId);
    }
    this.deliverDrawable(fallbackDrawable, shouldLoadFallback, false, false);
  }

  public final void deliverBitmap(Context context, Bitmap loadedBitmap, boolean isNewlyLoaded) {
    // A null bitmap throws here. Failed loads are routed through deliverFallback instead.
    Preconditions.checkNotNull(loadedBitmap);
    this.deliverDrawable(new BitmapDrawable(context.getResources(), loadedBitmap), false, false, true);
  }

  public ImageRequest(Uri source, int useFallback) {
    this.uriKey = new UriKey(source);
    this.fallbackResId = useFallback;
  }
}
