/*
 * Image-load target that holds its ImageView weakly and, when a drawable arrives, sets it on the
 * view. When the result is neither a placeholder nor from cache, it cross-fades from the previous
 * image over 250 ms. Equality compares the referenced views with
 * ConnectionResultComparator.areSame, and hashCode is constant, so equal targets always share a
 * hash.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import androidx.annotation.Nullable;

public final class ImageViewLoadTarget extends com.google.android.gms.common.images.ImageRequest {
    /**
     * Weak so a pending load does not keep the view alive; once the view is collected,
     * deliverDrawable does nothing and equals returns false.
     */
    public final WeakReference<ImageView> viewReference;

    public ImageViewLoadTarget(ImageView view, Uri uri) {
        super(uri, 0);
        Validator.checkNotNull(view);
        this.viewReference = new WeakReference(view);
    }

    public ImageViewLoadTarget(ImageView view, int defaultResId) {
        super(Uri.EMPTY, defaultResId);
        Validator.checkNotNull(view);
        this.viewReference = new WeakReference(view);
    }

    @Override
    public final void deliverDrawable(@Nullable Drawable drawable, boolean fromCache, boolean isPlaceholder, boolean isLoaded) {
        ImageView view = (ImageView)this.viewReference.get();
        if (view != null) {
            // FadingImageView targets are not handled and end in a NullPointerException
            if (!isPlaceholder && !isLoaded && view instanceof FadingImageView) {
                throw null;
            }

            boolean fade;
            // Fade only when the drawable is neither a placeholder nor served from cache;
            // placeholders and cache hits appear at once.
            if (!isPlaceholder && !fromCache) {
                fade = true;
            } else {
                fade = false;
            }

            if (fade) {
                // If the view is already mid-transition, its second layer is taken as the start
                // image, so a new fade never nests one DrawableImpl inside another.
                Drawable previous = view.getDrawable();
                if (previous != null) {
                    if (previous instanceof DrawableImpl) {
                        previous = ((DrawableImpl)previous).getSecondDrawable();
                    }
                } else {
                    previous = null;
                }

                drawable = new DrawableImpl(previous, drawable);
            }

            view.setImageDrawable(drawable);
            if (view instanceof FadingImageView) {
                throw null;
            }

            // When fade is true, drawable was rewrapped as a DrawableImpl above, so the cast
            // holds; a null drawable skips the transition.
            if (drawable != null && fade) {
                ((DrawableImpl)drawable).startTransition(250);
            }
        }

    }

    public final boolean equals(@Nullable Object other) {
        boolean same = true;
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageViewLoadTarget)) {
            return false;
        } else {
            ImageViewLoadTarget target = (ImageViewLoadTarget)other;
            ImageView view = (ImageView)this.viewReference.get();
            other = target.viewReference.get();
            // Targets are equal only when both views are still reachable and areSame reports them
            // as the same; a cleared reference on either side makes distinct targets unequal.
            if (other == null || view == null || !ConnectionResultComparator.areSame((ImageView)other, view)) {
                same = false;
            }

            return same;
        }
    }

    public final int hashCode() {
        return 0;
    }
}
