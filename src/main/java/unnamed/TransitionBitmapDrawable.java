/*
 * Bitmap drawable that fades in over the drawable it replaces. Unless the bitmap came from memory
 * or fading is off, draw shows the old placeholder and paints the bitmap at an alpha that rises
 * with elapsed time over 200 ms, then drops the placeholder. Alpha, color filter and bounds
 * changes reach both drawables while the fade lasts. An optional debug mode paints a corner
 * triangle colored by the image's load source.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.ImageView;

public final class TransitionBitmapDrawable extends BitmapDrawable {
    public static final float FADE_DURATION = 200.0f;
    /**
     * Shared by every instance; drawDebugCorner sets its color before each use.
     */
    public static final Paint CORNER_PAINT = new Paint();
    public final boolean debugCorners;
    public final float density;
    public final ImageLoader.LoadedFrom loadedFrom;
    public Drawable placeholder;
    public long startTimeMillis;
    public boolean isTransitioning = false;
    /**
     * Alpha requested by callers, kept so draw can restore it after scaling the bitmap's alpha
     * during a fade.
     */
    public int alpha = 255;

    public TransitionBitmapDrawable(Context context, Bitmap bitmap, Drawable drawable, ImageLoader.LoadedFrom loadedFrom, boolean noFade, boolean debugCorners) {
        super(context.getResources(), bitmap);
        this.debugCorners = debugCorners;
        this.density = context.getResources().getDisplayMetrics().density;
        this.loadedFrom = loadedFrom;
        // A load from memory, or noFade set, means the bitmap is drawn directly with no
        // placeholder.
        boolean fade = (loadedFrom == ImageLoader.LoadedFrom.MEMORY || noFade) ? false : true;
        if (fade) {
            this.placeholder = drawable;
            this.isTransitioning = true;
            this.startTimeMillis = SystemClock.uptimeMillis();
        }
    }

    public final void drawDebugCorner(Canvas canvas) {
        Paint paint = CORNER_PAINT;
        paint.setColor(-1);
        // A white triangle with 16 dp legs, then a 15 dp one in the source's debug color, leaves a
        // 1 dp white edge; at density 2 the legs are 32 and 30 px.
        canvas.drawPath(createTrianglePath(new Point(0, 0), (int) (this.density * 16.0f)), paint);
        paint.setColor(this.loadedFrom.debugColor);
        canvas.drawPath(createTrianglePath(new Point(0, 0), (int) (this.density * 15.0f)), paint);
    }

    /**
     * Right triangle with legs of the given size along the top and left from point; filling closes
     * the path back to the start.
     */
    public static Path createTrianglePath(Point point, int size) {
        Point point2 = new Point(point.x + size, point.y);
        Point point3 = new Point(point.x, point.y + size);
        Path path = new Path();
        path.moveTo(point.x, point.y);
        path.lineTo(point2.x, point2.y);
        path.lineTo(point3.x, point3.y);
        return path;
    }

    public static void setImageDrawableAndStart(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
        if (imageView.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) imageView.getDrawable()).start();
        }
    }

    public static void setImageWithTransition(ImageView imageView, Context context, Bitmap bitmap, ImageLoader.LoadedFrom loadedFrom, boolean noFade, boolean debugCorners) {
        Drawable drawable = imageView.getDrawable();
        // A running animation is stopped before it becomes the placeholder.
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
        }
        imageView.setImageDrawable(new TransitionBitmapDrawable(context, bitmap, drawable, loadedFrom, noFade, debugCorners));
    }

    @Override // android.graphics.drawable.BitmapDrawable, android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        if (!this.isTransitioning) {
            super.draw(canvas);
        } else {
            // Fade the bitmap in over the placeholder.
            float fUptimeMillis = (SystemClock.uptimeMillis() - this.startTimeMillis) / 200.0f;
            if (fUptimeMillis >= 1.0f) {
                // Once the fade completes, the placeholder is released and later draws take the
                // plain path.
                this.isTransitioning = false;
                this.placeholder = null;
                super.draw(canvas);
            } else {
                Drawable drawable = this.placeholder;
                if (drawable != null) {
                    drawable.draw(canvas);
                }
                // Scales the stored alpha by that fraction, e.g. 255 × 0.5 gives 127 after the int
                // cast, then restores it so later draws are not dimmed.
                super.setAlpha((int) (this.alpha * fUptimeMillis));
                super.draw(canvas);
                super.setAlpha(this.alpha);
            }
        }
        if (this.debugCorners) {
            drawDebugCorner(canvas);
        }
    }

    @Override // android.graphics.drawable.BitmapDrawable, android.graphics.drawable.Drawable
    public void onBoundsChange(Rect rect) {
        Drawable drawable = this.placeholder;
        if (drawable != null) {
            drawable.setBounds(rect);
        }
        super.onBoundsChange(rect);
    }

    @Override // android.graphics.drawable.BitmapDrawable, android.graphics.drawable.Drawable
    public void setAlpha(int value) {
        this.alpha = value;
        Drawable drawable = this.placeholder;
        if (drawable != null) {
            drawable.setAlpha(value);
        }
        super.setAlpha(value);
    }

    @Override // android.graphics.drawable.BitmapDrawable, android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
        Drawable drawable = this.placeholder;
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
        super.setColorFilter(colorFilter);
    }
}
