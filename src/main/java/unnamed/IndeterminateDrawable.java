/*
 * Drawable for an indeterminate progress indicator that passes geometry to a DrawingDelegate and
 * motion to an AnimatorSetCompat holding a list of segments. The factories pick the animator from
 * the spec's indeterminateAnimationType, and only the circular factories attach a static drawable.
 * When durationScale reports exactly zero and a static drawable is set, visibility changes and
 * drawing both go to that static drawable. Otherwise draw fills the track, then fills indicator
 * gaps around and between the animated segments, then draws each segment in list order.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.R;
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

public final class IndeterminateDrawable<S extends IndicatorSpec> extends AnimatedVisibilityDrawable {
    public AnimatorSetCompat<ObjectAnimator> animatorSet;
    public DrawingDelegate<S> drawingDelegate;
    public Drawable staticDrawable;

    public IndeterminateDrawable(@NonNull Context context, @NonNull IndicatorSpec indicatorSpec, @NonNull DrawingDelegate<S> drawingDelegate, @NonNull AnimatorSetCompat<ObjectAnimator> animatorSetCompat) {
        super(context, indicatorSpec);
        setDrawingDelegate(drawingDelegate);
        setAnimatorSet(animatorSetCompat);
    }

    @NonNull
    public static IndeterminateDrawable<CircularProgressIndicatorSpec> createCircularDrawable(@NonNull Context context, @NonNull CircularProgressIndicatorSpec circularProgressIndicatorSpec) {
        return createCircularDrawable(context, circularProgressIndicatorSpec, new CircularDrawingDelegate(circularProgressIndicatorSpec));
    }

    @NonNull
    public static IndeterminateDrawable<CircularProgressIndicatorSpec> createCircularDrawable(@NonNull Context context, @NonNull CircularProgressIndicatorSpec circularProgressIndicatorSpec, @NonNull CircularDrawingDelegate circularDrawingDelegate) {
        // An indeterminateAnimationType of 1 selects CircularIndeterminateAnimatorSet, which also
        // needs the context, and any other value selects CircularDeterminateAnimatorSet.
        IndeterminateDrawable<CircularProgressIndicatorSpec> indeterminateDrawable = new IndeterminateDrawable<>(context, circularProgressIndicatorSpec, circularDrawingDelegate, circularProgressIndicatorSpec.indeterminateAnimationType == 1 ? new CircularIndeterminateAnimatorSet(context, circularProgressIndicatorSpec) : new CircularDeterminateAnimatorSet(circularProgressIndicatorSpec));
        // Linear drawables never get a static drawable, so for them the skip-animation branches
        // fall through to normal drawing.
        indeterminateDrawable.setStaticDrawable(ResourceDrawables.load(context.getResources(), R.drawable.ic_mtrl_arrow_circle, null));
        return indeterminateDrawable;
    }

    @NonNull
    public static IndeterminateDrawable<LinearProgressIndicatorSpec> createLinearDrawable(@NonNull Context context, @NonNull LinearProgressIndicatorSpec linearProgressIndicatorSpec) {
        return createLinearDrawable(context, linearProgressIndicatorSpec, new LinearDrawingDelegate(linearProgressIndicatorSpec));
    }

    @NonNull
    public static IndeterminateDrawable<LinearProgressIndicatorSpec> createLinearDrawable(@NonNull Context context, @NonNull LinearProgressIndicatorSpec linearProgressIndicatorSpec, @NonNull LinearDrawingDelegate linearDrawingDelegate) {
        // Here the test is for 0, not 1 as in the circular factory: type 0 picks
        // LinearIndeterminateDelegate and any other value picks LinearIndeterminateAnimator.
        return new IndeterminateDrawable<>(context, linearProgressIndicatorSpec, linearDrawingDelegate, linearProgressIndicatorSpec.indeterminateAnimationType == 0 ? new LinearIndeterminateDelegate(linearProgressIndicatorSpec) : new LinearIndeterminateAnimator(context, linearProgressIndicatorSpec));
    }

    public final boolean shouldSkipAnimation() {
        DurationScale durationScale = this.durationScale;
        // A missing durationScale never skips animation, and the float is compared exactly against
        // 0.0f.
        return durationScale != null && durationScale.getValue(this.context.getContentResolver()) == 0.0f;
    }

    @NonNull
    public AnimatorSetCompat<ObjectAnimator> getAnimatorSet() {
        return this.animatorSet;
    }

    @NonNull
    public DrawingDelegate<S> getDrawingDelegate() {
        return this.drawingDelegate;
    }

    @Nullable
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public Drawable getStaticDrawable() {
        return this.staticDrawable;
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicHeight() {
        // Both intrinsic dimensions come from the delegate, so a change of delegate changes the
        // reported size.
        return this.drawingDelegate.getPreferredHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicWidth() {
        return this.drawingDelegate.getPreferredWidth();
    }

    public void setAnimatorSet(@NonNull AnimatorSetCompat<ObjectAnimator> animatorSetCompat) {
        this.animatorSet = animatorSetCompat;
        // The animator keeps a back reference to this drawable, so an animator set should be bound
        // to only one drawable.
        animatorSetCompat.setDrawable(this);
    }

    public void setDrawingDelegate(@NonNull DrawingDelegate<S> drawingDelegate) {
        this.drawingDelegate = drawingDelegate;
    }

    @VisibleForTesting
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public void setStaticDrawable(@Nullable Drawable drawable) {
        this.staticDrawable = drawable;
    }

    @Override // unnamed.AnimatedVisibilityDrawable
    public boolean setVisibleInternal(boolean z, boolean z2, boolean z3) {
        // The superclass state is updated first in every case; in the static branch that result is
        // dropped and the static drawable's result is returned.
        boolean visibleInternal = super.setVisibleInternal(z, z2, z3);
        if (shouldSkipAnimation() && this.staticDrawable != null) {
            return this.staticDrawable.setVisible(z, z2);
        }
        // Cancels the animators when the drawable is not running, so a stopped indicator does not
        // keep animating segments.
        if (!isRunning()) {
            this.animatorSet.cancel();
        }
        // Starts the animator only when the first and third flags are both true, and being visible
        // alone is not enough.
        if (z && z3) {
            this.animatorSet.start();
        }
        return visibleInternal;
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        // Draws nothing when the bounds are empty, the drawable is hidden, or the canvas clip is
        // empty, because getClipBounds returns false in that case.
        if (!bounds.isEmpty() && isVisible() && canvas.getClipBounds(this.clipBounds)) {
            if (shouldSkipAnimation() && this.staticDrawable != null) {
                this.staticDrawable.setBounds(getBounds());
                // The static drawable is tinted with the first entry of indicatorColors, so that
                // array must not be empty.
                this.staticDrawable.setTint(this.indicatorSpec.indicatorColors[0]);
                this.staticDrawable.draw(canvas);
                return;
            }
            canvas.save();
            // The track is painted first so the indicator fills and segments below draw over it.
            this.drawingDelegate.fillTrack(canvas, bounds, getTrackThickness(), getTrackCornerRadius(), getTrackProgress());
            int i = this.indicatorSpec.drawMode;
            int alpha = getAlpha();
            // True for any linear spec, or for a circular spec whose OooOOoo flag is set; only
            // these specs get indicator gap fills.
            boolean z = (this.indicatorSpec instanceof LinearProgressIndicatorSpec) || ((this.indicatorSpec instanceof CircularProgressIndicatorSpec) && ((CircularProgressIndicatorSpec) this.indicatorSpec).OooOOoo);
            // With drawMode 0 and a track that is not full, the whole 0 to 1 range is filled once,
            // which makes the gap fills below unnecessary.
            boolean z2 = z && i == 0 && !this.indicatorSpec.isFullTrack(false);
            if (z2) {
                this.drawingDelegate.fillIndicator(canvas, this.drawingBounds, 0.0f, 1.0f, this.indicatorSpec.indicatorColor, alpha, 0);
            } else if (z) {
                // Reads the first and last segments, so the segment list must not be empty here or
                // get(0) will throw.
                DrawingDelegate.Segment segment = this.animatorSet.segments.get(0);
                List<DrawingDelegate.Segment> list = this.animatorSet.segments;
                DrawingDelegate.Segment segment2 = list.get(list.size() - 1);
                if (this.drawingDelegate instanceof LinearDrawingDelegate) {
                    // Linear fills run from 0 to the first segment's start and from the last
                    // segment's end to 1.
                    this.drawingDelegate.fillIndicator(canvas, this.drawingBounds, 0.0f, segment.start, this.indicatorSpec.indicatorColor, alpha, i);
                    this.drawingDelegate.fillIndicator(canvas, this.drawingBounds, segment2.end, 1.0f, this.indicatorSpec.indicatorColor, alpha, i);
                } else {
                    canvas.save();
                    canvas.rotate(segment2.rotation);
                    // Adding 1.0 to the first start lets one arc wrap past a full turn; with a
                    // last end of 0.8 and a first start of 0.1, the fill spans 0.8 to 1.1.
                    this.drawingDelegate.fillIndicator(canvas, this.drawingBounds, segment2.end, segment.start + 1.0f, this.indicatorSpec.indicatorColor, alpha, i);
                    canvas.restore();
                }
            }
            for (int i2 = 0; i2 < this.animatorSet.segments.size(); i2++) {
                DrawingDelegate.Segment segment3 = this.animatorSet.segments.get(i2);
                // Each segment's color is overwritten on every frame with the current indicator
                // color before it is drawn.
                segment3.color = getIndicatorColor();
                this.drawingDelegate.drawSegment(canvas, this.drawingBounds, segment3, getAlpha());
                // Fills the gap from the previous segment's end to this one's start, skipped for
                // the first segment and when the whole range was already filled.
                if (i2 > 0 && !z2 && z) {
                    DrawingDelegate.Segment segment4 = this.animatorSet.segments.get(i2 - 1);
                    this.drawingDelegate.fillIndicator(canvas, this.drawingBounds, segment4.end, segment3.start, this.indicatorSpec.indicatorColor, alpha, i);
                }
            }
            // Matches the save before the track fill; the rotated fill has its own inner save and
            // restore.
            canvas.restore();
        }
    }
}
