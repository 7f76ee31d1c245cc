/*
 * Wraps a platform PointerIcon behind three static factories: one builds an icon from a bitmap and
 * hot spot, one looks up a system icon by type, and one loads an icon from a resource. On API 24
 * and above each factory calls through the nested Api24Impl. On older versions it wraps null, so
 * unwrap then returns null. The TYPE_ constants name the type values handed to getSystemIcon.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.PointerIcon;
import androidx.annotation.Nullable;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

public final class PointerIconCompat {
   public static final int TYPE_ALIAS = 1010;
   public static final int TYPE_ALL_SCROLL = 1013;
   public static final int TYPE_ARROW = 1000;
   public static final int TYPE_CELL = 1006;
   public static final int TYPE_CONTEXT_MENU = 1001;
   public static final int TYPE_COPY = 1011;
   public static final int TYPE_CROSSHAIR = 1007;
   /**
    * TYPE_DEFAULT shares the value 1000 with TYPE_ARROW, so both request the same system icon.
    */
   public static final int TYPE_DEFAULT = 1000;
   public static final int TYPE_GRAB = 1020;
   public static final int TYPE_GRABBING = 1021;
   public static final int TYPE_HAND = 1002;
   public static final int TYPE_HELP = 1003;
   public static final int TYPE_HORIZONTAL_DOUBLE_ARROW = 1014;
   public static final int TYPE_NO_DROP = 1012;
   public static final int TYPE_NULL = 0;
   public static final int TYPE_TEXT = 1008;
   public static final int TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW = 1017;
   public static final int TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW = 1016;
   public static final int TYPE_VERTICAL_DOUBLE_ARROW = 1015;
   public static final int TYPE_VERTICAL_TEXT = 1009;
   public static final int TYPE_WAIT = 1004;
   public static final int TYPE_ZOOM_IN = 1018;
   public static final int TYPE_ZOOM_OUT = 1019;
   public final PointerIcon pointerIcon;

   public PointerIconCompat(PointerIcon icon) {
      this.pointerIcon = icon;
   }

   @NonNull
   public static PointerIconCompat createFromBitmap(@NonNull Bitmap bitmap, float hotSpotX, float hotSpotY) {
      // The version check must come before any Api24Impl call, because PointerIcon only exists
      // from API 24.
      if (Build.VERSION.SDK_INT >= 24) {
         return new PointerIconCompat(Api24Impl.createIcon(bitmap, hotSpotX, hotSpotY));
      }
      return new PointerIconCompat(null);
   }

   @NonNull
   public static PointerIconCompat getSystemIcon(@NonNull Context context, int style) {
      if (Build.VERSION.SDK_INT >= 24) {
         // The style is passed through unchanged, so it must be a type value the platform
         // recognises, such as one of the constants above.
         return new PointerIconCompat(Api24Impl.getSystemIcon(context, style));
      }
      return new PointerIconCompat(null);
   }

   @NonNull
   public static PointerIconCompat loadIcon(@NonNull Resources resources, int resourceId) {
      if (Build.VERSION.SDK_INT >= 24) {
         return new PointerIconCompat(Api24Impl.load(resources, resourceId));
      }
      return new PointerIconCompat(null);
   }

   @Nullable
   @RestrictTo(
      RestrictTo.Scope.LIBRARY_GROUP_PREFIX
   )
   public Object unwrap() {
      // Returns the wrapped platform icon as an Object, or null when the wrapper was created below
      // API 24.
      return this.pointerIcon;
   }

   /**
    * Keeping the API 24 calls in their own class marked DoNotInline stops them from being inlined
    * into callers that also run on older versions.
    */
   @RequiresApi(24)
   public static class Api24Impl {
      @DoNotInline
      public static PointerIcon createIcon(Bitmap bitmap, float hotSpotX, float hotSpotY) {
         return PointerIcon.create(bitmap, hotSpotX, hotSpotY);
      }

      @DoNotInline
      public static PointerIcon getSystemIcon(Context context, int style) {
         return PointerIcon.getSystemIcon(context, style);
      }

      @DoNotInline
      public static PointerIcon load(Resources resources, int resourceId) {
         return PointerIcon.load(resources, resourceId);
      }
   }
}
