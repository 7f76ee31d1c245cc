package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws a bitmap through a clamped BitmapShader so it can be shown with rounded corners or cut to
 * a circle. Subclasses must override computeDstRect, because ensureValidRect calls it on every
 * rebuild and the base version throws.
 */
public abstract class RoundedImageDrawable extends Drawable {

    /**
     * A constant to represent default paint flags for bitmap rendering.
     */
    public static final int DEFAULT_PAINT_FLAGS =
            Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG;

    @Nullable
    public final Bitmap bitmap;
    public int bitmapWidth;
    public int bitmapHeight;
    public final Paint paint = new Paint(DEFAULT_PAINT_FLAGS);
    public final Matrix shaderMatrix = new Matrix();
    public final Rect dstRect = new Rect();
    public final RectF dstRectF = new RectF();
    public float cornerRadius;
    public boolean isCircular;
    public boolean rebuildShader = true;
    public int gravity = Gravity.FILL;

    public int targetDensity = DisplayMetrics.DENSITY_DEFAULT;
    @Nullable
    public final BitmapShader bitmapShader;

    /**
     * Returns whether the `radius` is a valid size for a rounded corner.
     *
     * @param radius The corner radius to test.
     * @return True if the provided radius is greater than 0.05.
     */
    public static boolean isValidCornerRadius(float radius) {
        // Radii at or below 0.05 count as square corners. setCornerRadius then drops the shader,
        // and getOpacity may report OPAQUE.
        return radius > 0.05f;
    }

    /**
     * Returns whether the Drawable is configured to render a circular bitmap.
     *
     * @see #setCircular(boolean)
     */
    public boolean isCircular() {
        return isCircular;
    }

    /**
     * Sets the target density for the Drawable from the given display metrics.
     *
     * @param metrics The display metrics for the resources using this Drawable.
     */
    public void setTargetDensity(@NonNull DisplayMetrics metrics) {
        setTargetDensity(metrics.densityDpi);
    }

    /**
     * Sets the target density for the Drawable from the density of the given canvas.
     *
     * @param canvas The canvas backing the Drawable.
     */
    public void setTargetDensity(@NonNull Canvas canvas) {
        setTargetDensity(canvas.getDensity());
    }

    /**
     * Sets the target density for the Drawable.
     *
     * <p>The drawable's intrinsic dimensions are scaled to the provided target density. A target
     * density of 0 falls back to 160dpi.
     *
     * @param targetDensity The target density.
     * @see #setTargetDensity(DisplayMetrics)
     */
    public void setTargetDensity(int targetDensity) {
        if (this.targetDensity != targetDensity) {
            // The check above compares the raw argument, so passing 0 while 160 is already set
            // still re-applies 160 and invalidates.
            this.targetDensity = targetDensity == 0 ? DisplayMetrics.DENSITY_DEFAULT : targetDensity;
            if (bitmap != null) {
                // Intrinsic size follows the density. For example, a 100px bitmap at density 160
                // with a target of 320 reports 200.
                computeBitmapSize();
            }
            invalidateSelf();
        }
    }

    /**
     * Subclasses should provide a constructor that calls into this.
     */
    public RoundedImageDrawable(Resources res, Bitmap bitmap) {
        // Without resources the target stays at the default of 160.
        if (res != null) {
            targetDensity = res.getDisplayMetrics().densityDpi;
        }

        this.bitmap = bitmap;
        if (this.bitmap != null) {
            computeBitmapSize();
            // CLAMP repeats edge pixels outside the bitmap. The local matrix set in
            // ensureValidRect maps the bitmap exactly onto dstRect.
            bitmapShader =
                    new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        } else {
            // -1 is the Drawable convention for no intrinsic size.
            bitmapHeight = bitmapWidth = -1;
            bitmapShader = null;
        }
    }

    /**
     * Needs a non-null bitmap; every caller checks this first.
     */
    public final void computeBitmapSize() {
        bitmapWidth = bitmap.getScaledWidth(targetDensity);
        bitmapHeight = bitmap.getScaledHeight(targetDensity);
    }

    /**
     * Returns the bitmap used by this drawable to render. May be null.
     */
    @Nullable
    public final Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Returns the corner radius of this drawable.
     *
     * @see #setCornerRadius(float)
     */
    public float getCornerRadius() {
        return cornerRadius;
    }

    /**
     * Returns the gravity used to position/stretch the bitmap within its bounds.
     *
     * @see #setGravity(int)
     */
    public int getGravity() {
        return gravity;
    }

    /**
     * Computes into outRect the placement of a dstWidth x dstHeight area inside dstBounds for the
     * given gravity. The base implementation is unsupported; subclasses provide it.
     */
    public void computeDstRect(int gravity, int dstWidth, int dstHeight,
                               Rect dstBounds, Rect outRect) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the paint used to render this drawable.
     */
    @NonNull
    public final Paint getPaint() {
        return paint;
    }

    /**
     * Not supported; always throws.
     *
     * @see #setMipMap(boolean)
     */
    public boolean hasMipMap() {
        throw new UnsupportedOperationException();
    }

    public boolean isAntiAlias() {
        return paint.isAntiAlias();
    }

    /**
     * Enables or disables anti-aliasing for this drawable.
     *
     * @param aa {@code true} to enable ant-aliasing, {@code false} to disable it
     */
    public void setAntiAlias(boolean aa) {
        paint.setAntiAlias(aa);
        invalidateSelf();
    }

    /**
     * Configures the drawable to render a circular bitmap. If {@code true}, the
     * drawable will render a circular bitmap. If {@code false}, the corner radius
     * is reset to 0.
     *
     * @param circular Whether to render with a circular bitmap.
     * @see #setCornerRadius(float)
     */
    public void setCircular(boolean circular) {
        // Only marks the geometry for rebuild. The radius computed here is replaced in
        // ensureValidRect by half the fitted square. Turning circular off goes through
        // setCornerRadius(0), which returns early if the radius is already 0.
        isCircular = circular;
        rebuildShader = true;
        if (circular) {
            calculateCornerRadius();
            paint.setShader(bitmapShader);
            invalidateSelf();
            return;
        }
        setCornerRadius(0);
    }

    /**
     * Configures the bitmap gravity. The gravity indicates where to position the
     * drawable in the Canvas if the size of the drawn bitmap does not fill the
     * bounds of the Drawable.
     *
     * @param gravity The gravity.
     * @see Gravity
     */
    public void setGravity(int gravity) {
        if (this.gravity != gravity) {
            this.gravity = gravity;
            rebuildShader = true;
            invalidateSelf();
        }
    }

    /**
     * Sets the corner radius to use when drawing the bitmap. The corner radius
     * must be > 0 to enable rounded corners.
     *
     * @param cornerRadius The radius to use when rendering the bitmap, 0 to disable.
     * @see #isCircular()
     */
    public void setCornerRadius(float cornerRadius) {
        if (this.cornerRadius == cornerRadius) {
            return;
        }

        // Any explicit radius change leaves circular mode.
        isCircular = false;

        if (isValidCornerRadius(cornerRadius)) {
            paint.setShader(bitmapShader);
        } else {
            paint.setShader(null);
        }

        this.cornerRadius = cornerRadius;

        invalidateSelf();
    }

    /**
     * Not supported; always throws.
     *
     * @see #hasMipMap()
     */
    public void setMipMap(boolean mipMap) {
        throw new UnsupportedOperationException();
    }

    /**
     * <p>Recomputes the corner radius from the bitmap size.</p>
     */
    public final void calculateCornerRadius() {
        // Uses integer division before widening to float. For example, min(101, 60) / 2 gives 30.
        cornerRadius = Math.min(bitmapHeight, bitmapWidth) / 2;
    }

    /**
     * Recomputes dstRect and the shader matrix lazily, only when a bounds, gravity or circular
     * change has set rebuildShader.
     */
    public void ensureValidRect() {
        if (rebuildShader) {

            if (isCircular) {
                // For a circle, a diameter-sized square is placed by gravity. The longer side is
                // then inset to a centred square. For example, a 200x120 rect gives dx=40 and
                // dy=0, leaving 120x120 with a radius of 60.
                int diameter = Math.min(bitmapWidth, bitmapHeight);
                computeDstRect(gravity, diameter, diameter, getBounds(), dstRect);
                final int squareSize = Math.min(dstRect.width(), dstRect.height());

                int dx = Math.max(0, (dstRect.width() - squareSize) / 2);
                int dy = Math.max(0, (dstRect.height() - squareSize) / 2);

                dstRect.inset(dx, dy);

                cornerRadius = squareSize * 0.5f;
            } else {
                computeDstRect(gravity, bitmapWidth, bitmapHeight, getBounds(), dstRect);
            }
            dstRectF.set(dstRect);

            if (bitmapShader != null) {
                // Translates to the rect's origin, then scales from raw bitmap pixels to the rect
                // size. For example, a 50x50 bitmap drawn into a 100x100 rect is scaled by 2.
                shaderMatrix.setTranslate(dstRectF.left, dstRectF.top);
                shaderMatrix.preScale(dstRectF.width() / bitmap.getWidth(),
                        dstRectF.height() / bitmap.getHeight());
                bitmapShader.setLocalMatrix(shaderMatrix);
                paint.setShader(bitmapShader);
            }

            // Cleared only after the full recompute, so later draws reuse the geometry.
            rebuildShader = false;
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        final Bitmap bitmap = this.bitmap;
        // Without a bitmap nothing is drawn.
        if (bitmap == null) {
            return;
        }

        ensureValidRect();

        if (paint.getShader() == null) {
            // Draw directly on the canvas if we don't have a shader.
            canvas.drawBitmap(bitmap, null, dstRect, paint);
        } else {
            // We have a shader, so just draw the rounded rectangle.
            canvas.drawRoundRect(dstRectF, cornerRadius, cornerRadius, paint);
        }
    }

    @Override
    public int getAlpha() {
        return paint.getAlpha();
    }

    @Override
    public ColorFilter getColorFilter() {
        return paint.getColorFilter();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmapHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmapWidth;
    }

    @Override
    public int getOpacity() {
        // OPAQUE only when opaque pixels cover the whole bounds: fill gravity, no rounding, a
        // bitmap without alpha and a fully opaque paint.
        if (gravity == Gravity.FILL && !isCircular && bitmap != null && !bitmap.hasAlpha()
                && paint.getAlpha() >= 255 && !isValidCornerRadius(cornerRadius)) {
            return PixelFormat.OPAQUE;
        } else {
            return PixelFormat.TRANSLUCENT;
        }
    }

    @Override
    public void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);

        if (isCircular) {
            // The radius is refreshed here, but ensureValidRect overrides it on the next draw
            // because rebuildShader is set below.
            calculateCornerRadius();
        }

        rebuildShader = true;
    }

    @Override
    public void setAlpha(int alpha) {
        // Skips the invalidate when the alpha is unchanged.
        if (alpha != paint.getAlpha()) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public void setDither(boolean dither) {
        paint.setDither(dither);
        invalidateSelf();
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        paint.setFilterBitmap(filter);
        invalidateSelf();
    }
}
