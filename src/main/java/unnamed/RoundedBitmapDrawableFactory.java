/*
 * Builds RoundedBitmapDrawable instances from a bitmap, an input stream or a file path. The stream
 * and file variants decode with BitmapFactory and pass the result to create. A failed decode
 * therefore still yields a drawable, only with a null bitmap, and logs a warning.
 * RoundedBitmapDrawable21 supplies gravity placement and mipmap handling.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.util.Log;

import java.io.InputStream;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RoundedBitmapDrawableFactory {
    public static final String TAG = "RoundedBitmapDrawableFa";

    public static class RoundedBitmapDrawable21 extends RoundedBitmapDrawable {
        public RoundedBitmapDrawable21(Resources resources, Bitmap bitmap) {
            super(resources, bitmap);
        }

        @Override
        public void applyGravity(int gravity, int width, int height, Rect bounds, Rect outRect) {
            // Delegates placement to GravityHelper, passing 0 as its last argument.
            GravityHelper.apply(gravity, width, height, bounds, outRect, 0);
        }

        @Override
        public boolean hasMipMap() {
            // Reports false when no bitmap is set, instead of failing.
            return this.bitmap != null && BitmapMipMapHelper.hasMipMap(this.bitmap);
        }

        @Override
        public void setMipMap(boolean mipMap) {
            // Without a bitmap the call does nothing; otherwise invalidateSelf requests a redraw
            // so the change takes effect.
            if (this.bitmap != null) {
                BitmapMipMapHelper.setHasMipMap(this.bitmap, mipMap);
                invalidateSelf();
            }
        }
    }

    @NonNull
    public static RoundedBitmapDrawable create(@NonNull Resources res, @Nullable Bitmap bitmap) {
        return new RoundedBitmapDrawableImpl(res, bitmap);
    }

    @NonNull
    public static RoundedBitmapDrawable createFromStream(@NonNull Resources res, @NonNull InputStream is) {
        RoundedBitmapDrawable dr = create(res, BitmapFactory.decodeStream(is));
        // A decode failure is only logged, so the caller must check getBitmap to detect it.
        if (dr.getBitmap() == null) {
            Log.w(TAG, "RoundedBitmapDrawable cannot decode " + is);
        }
        return dr;
    }

    @NonNull
    public static RoundedBitmapDrawable createFromFile(@NonNull Resources res, @NonNull String filepath) {
        RoundedBitmapDrawable dr = create(res, BitmapFactory.decodeFile(filepath));
        if (dr.getBitmap() == null) {
            Log.w(TAG, "RoundedBitmapDrawable cannot decode " + filepath);
        }
        return dr;
    }
}
