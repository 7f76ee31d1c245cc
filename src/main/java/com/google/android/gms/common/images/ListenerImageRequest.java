/*
 * An image request that reports to an OnImageLoadedListener held only through a weak reference, so
 * a pending request does not keep the listener reachable. deliverDrawable passes the URI and
 * drawable to the listener while it is still alive and drops the call once it has been collected.
 * Equality needs both listeners alive and equal and the URI keys equal. The hash uses only the URI
 * key, so equal requests always hash alike.
 */
package com.google.android.gms.common.images;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.lang.ref.WeakReference;

import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

public final class ListenerImageRequest extends ImageRequest {
  public final WeakReference<ImageManager.OnImageLoadedListener> listenerReference;

  public ListenerImageRequest(ImageManager.OnImageLoadedListener listener, Uri uri) {
    super(uri, 0);
    Preconditions.checkNotNull(listener);
    this.listenerReference = new WeakReference<>(listener);
  }

  @Override
  public final void deliverDrawable(@Nullable Drawable drawable, boolean shouldLoadFallbackForUri, boolean shouldPostImmediately, boolean shouldNotifyListener) {
    // Calls with this flag true are dropped, such as the call with a null drawable in
    // LoadImageRunnable.
    if (!shouldPostImmediately) {
      ImageManager.OnImageLoadedListener listener = this.listenerReference.get();
      if (listener != null) {
        listener.onImageLoaded(this.uriKey.uri, drawable, shouldNotifyListener);
      }
    }

  }

  @Override
  public final boolean equals(@Nullable Object theobject) {
    if (this == theobject) {
      return true;
    }
    else if (!(theobject instanceof ListenerImageRequest)) {
      return false;
    }
    else {
      ListenerImageRequest otherWeakRequest = (ListenerImageRequest) theobject;
      ImageManager.OnImageLoadedListener weakListener = this.listenerReference.get();
      ImageManager.OnImageLoadedListener otherListener = otherWeakRequest.listenerReference.get();
      // Once either listener has been collected, a request equals only itself, so a lookup with
      // another instance no longer finds it.
      return otherListener != null && weakListener != null && Objects.equal(otherListener, weakListener) && Objects.equal(otherWeakRequest.uriKey, this.uriKey);
    }
  }

  @Override
  public final int hashCode() {
    return Objects.hashCode(this.uriKey);
  }
}
