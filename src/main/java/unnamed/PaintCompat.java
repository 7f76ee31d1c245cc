/*
 * Paint helpers that choose a platform call by API level. Glyph checks and API-29 blend modes go
 * through nested classes, and a per-thread pair of Rects is reused instead of allocating new ones.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PaintCompat {
   /**
    * One Rect pair per thread, created on first use.
    */
   public static final ThreadLocal<Tuple<Rect, Rect>> rectPairCache = new ThreadLocal<>();
   public static final String tag = "m";
   public static final String GLYPH_PROBE = "\udb3f\udffd";

   public static boolean hasGlyph(@NonNull Paint paint, @NonNull String glyph) {
      return Api23Impl.hasGlyph(paint, glyph);
   }

   /**
    * A caller must finish with the returned pair before its next call on the same thread, which
    * empties and returns the same two Rects.
    */
   public static Tuple<Rect, Rect> obtainRectPair() {
      ThreadLocal<Tuple<Rect, Rect>> cache = rectPairCache;
      Tuple<Rect, Rect> pair = cache.get();
      if (pair == null) {
         pair = new Tuple<>(new Rect(), new Rect());
         cache.set(pair);
      } else {
         // Reused Rects are emptied, so callers always start from zeroed bounds.
         pair.first.setEmpty();
         pair.second.setEmpty();
      }

      return pair;
   }

   /**
    * The result tells whether the requested mode was applied.
    */
   public static boolean setBlendMode(@NonNull Paint paint, @Nullable BlendModeWrapper blendMode) {
      boolean supported;
      // From API 29 the wrapper maps to a platform BlendMode and the result is always true; null
      // clears the blend mode.
      if (Build.VERSION.SDK_INT >= 29) {
         Object blendModeValue = blendMode != null ? BlendModeMapper.Api29Impl.toBlendMode(blendMode) : null;
         Api29Impl.setBlendMode(paint, blendModeValue);
         supported = true;
      } else {
         // Before API 29, a mode with no PorterDuff equivalent clears the xfermode and returns
         // false. For example, a null result from toPorterDuffMode still calls setXfermode(null).
         if (blendMode != null) {
            PorterDuff.Mode mode = BlendModeMapper.toPorterDuffMode(blendMode);
            PorterDuffXfermode xfermode = null;
            if (mode != null) {
               xfermode = new PorterDuffXfermode(mode);
            }

            paint.setXfermode(xfermode);
            supported = mode != null;
         } else {
            paint.setXfermode(null);
            supported = true;
         }
      }

      return supported;
   }

   @ApiRequirement(23)
   public static class Api23Impl {
      @DoNotInline
      public static boolean hasGlyph(Paint paint, String glyph) {
         return paint.hasGlyph(glyph);
      }
   }

   @ApiRequirement(29)
   public static class Api29Impl {
      @DoNotInline
      public static void setBlendMode(Paint paint, Object blendMode) {
         paint.setBlendMode((BlendMode)blendMode);
      }
   }
}
