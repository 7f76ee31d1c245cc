package unnamed;

import java.lang.ref.WeakReference;
import androidx.annotation.VisibleForTesting;

/**
 * Implementation of {@linkplain TaskPoster} that works with a weak reference to a {@link
 * TargetActivity}. If the activity is garbage-collected and a poster tries to use it, an {@link
 * IllegalStateException} will be thrown.
 */
public final class WeakActivityPoster extends TaskPoster {

    public final WeakReference<TargetActivity> activityRef;

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public WeakActivityPoster(TargetActivity activity) {
        // A weak reference lets the activity be collected while this poster is still held.
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public final TaskPoster post(final Runnable msg) {
        // Read the reference once so it cannot be cleared between the null check and the post.
        TargetActivity activity = activityRef.get();
        if (activity == null) {
            throw new IllegalStateException("The target activity has already been GC'd");
        } else {
            TargetActivity.postTask(activity, msg);
        }

        // Returns this so calls can be chained.
        return this;
    }
}
