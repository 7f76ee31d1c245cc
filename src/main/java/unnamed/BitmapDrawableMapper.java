/*
 * Turns a decoded Bitmap into an ImageInfo by wrapping it in a BitmapDrawable and pairing it with
 * the stored URI string, aspect ratio and size.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class BitmapDrawableMapper
  implements Mapper {
  public final String uri;
  public final double aspectRatio;
  public final int width;
  public final int height;

  public BitmapDrawableMapper(String uri, double aspectRatio, int width, int height) {
    this.uri = uri;
    this.aspectRatio = aspectRatio;
    this.width = width;
    this.height = height;
  }

  @Override
  final public Object apply(Object obj) { 
    // The input must be a Bitmap; any other type fails the cast.
    Bitmap result = (Bitmap) obj;
    // System resources give the drawable the system display density; the last ImageInfo argument
    // is always null.
    return new ImageInfo(
      new BitmapDrawable(Resources.getSystem(), result),
      Uri.parse(this.uri),
      aspectRatio,
      width,
      height,
      null);
  }
}
