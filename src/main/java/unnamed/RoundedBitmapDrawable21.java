/*
 * Rounded drawable for API 21 and later: it places the image by gravity, reads and sets mipmapping
 * on the bitmap, and exposes a rounded outline that matches the drawn rectangle.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * {@link RoundedBitmapDrawable} for Android API level 21+, with mipmap support and a rounded
 * corner outline.
 */
@RequiresApi(21)
public class RoundedBitmapDrawable21 extends RoundedBitmapDrawable {
  public RoundedBitmapDrawable21(Resources res, Bitmap bitmap) {
    super(res, bitmap);
  }

  @Override
  public void applyGravity(int gravity, int width, int height, Rect bounds, Rect outRect) {
    // Layout direction 0 is left-to-right, so start and end gravities resolve to left and right.
    Gravity.apply(gravity, width, height, bounds, outRect, 0);
  }

  @Override
  public boolean hasMipMap() {
    // With no bitmap this reports false.
    return bitmap != null && bitmap.hasMipMap();
  }

  @Override
  public void setMipMap(boolean mipMap) {
    // With no bitmap this does nothing and does not invalidate.
    if (bitmap != null) {
      bitmap.setHasMipMap(mipMap);
      invalidateSelf();
    }
  }

  @Override
  public void getOutline(@NonNull Outline outline) {
    ensureValidRect();
    // The outline uses the same dstRect and corner radius as the drawing, so shadows and clipping
    // follow the rounded shape.
    outline.setRoundRect(dstRect, getCornerRadius());
  }
}
