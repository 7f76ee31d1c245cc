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
 * Base image request keyed by URI. OooO0O0 holds a drawable resource id for failures, where 0
 * means none.
 */
public abstract class ImageRequest {
  public final UriKey OooO00o;
  public int OooO0O0 = 0;

  public abstract void OooO00o(@Nullable Drawable resultDrawable, boolean shouldPostImmediately, boolean isFallback, boolean fromNotify);

  public final void OooO0O0(Context context, zam cacheStatus, boolean shouldLoadFallback) {
    int drawableResId = this.OooO0O0;
    Drawable fallbackDrawable = null;
    // With id 0 the subclass receives a null drawable and no resource lookup is made.
    if (drawableResId != 0) {
      fallbackDrawable = context.getResources().getDrawable(this.OooO0O0);
    }
    this.OooO00o(fallbackDrawable, shouldLoadFallback, false, false);
  }

  public final void OooO0OO(Context context, Bitmap loadedBitmap, boolean isNewlyLoaded) {
    // A null bitmap throws here. Failed loads are routed through OooO0O0 instead.
    Preconditions.checkNotNull(loadedBitmap);
    this.OooO00o(new BitmapDrawable(context.getResources(), loadedBitmap), false, false, true);
  }

  public ImageRequest(Uri source, int useFallback) {
    this.OooO00o = new UriKey(source);
    this.OooO0O0 = useFallback;
  }
}
