/*
 * Static factories that turn a ProgressBar into RxJava Action1 consumers, each setting or
 * incrementing one property of that bar with every value it receives. Each factory checks the bar
 * when the action is built, and the returned action keeps the bar, so the bar changes only as
 * often, and in the order, that the source emits values.
 */
package unnamed;

import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;
import rx.functions.Action1;
import com.jakewharton.rxbinding.internal.Preconditions;

public final class ProgressBarActions {
    /**
     * Building the action changes nothing on its own; the result must be subscribed or called for
     * the bar to be updated.
     */
    @CheckResult
    @NonNull
    public static Action1<? super Integer> progress(@NonNull final ProgressBar progressBar) {
        // A null bar is rejected here, when the action is built, rather than later when the first
        // value arrives.
        Preconditions.checkNotNull(progressBar, "view == null");
        return new Action1<Integer>() {
            @Override
            public void call(Integer progress) {
                // The Integer is unboxed here, so a null progress value throws a
                // NullPointerException instead of reaching the bar.
                progressBar.setProgress(progress);
            }
        };
    }

    @CheckResult
    @NonNull
    public static Action1<? super Integer> max(@NonNull final ProgressBar progressBar) {
        Preconditions.checkNotNull(progressBar, "view == null");
        return new Action1<Integer>() {
            @Override
            public void call(Integer maxProgress) {
                progressBar.setMax(maxProgress);
            }
        };
    }

    @CheckResult
    @NonNull
    public static Action1<? super Integer> secondaryProgress(@NonNull final ProgressBar progressBar) {
        Preconditions.checkNotNull(progressBar, "view == null");
        return new Action1<Integer>() {
            @Override
            public void call(Integer progress) {
                progressBar.setSecondaryProgress(progress);
            }
        };
    }

    @CheckResult
    @NonNull
    public static Action1<? super Boolean> indeterminate(@NonNull final ProgressBar progressBar) {
        Preconditions.checkNotNull(progressBar, "view == null");
        return new Action1<Boolean>() {
            @Override
            public void call(Boolean indeterminate) {
                // A Boolean is unboxed as well, so emitting null fails in the same way as the
                // Integer actions.
                progressBar.setIndeterminate(indeterminate);
            }
        };
    }

    @CheckResult
    @NonNull
    public static Action1<? super Integer> incrementSecondaryProgress(@NonNull final ProgressBar progressBar) {
        Preconditions.checkNotNull(progressBar, "view == null");
        return new Action1<Integer>() {
            @Override
            public void call(Integer diff) {
                // This adds to the current secondary progress rather than replacing it, so
                // emitting 5 twice from 10 leaves it at 20.
                progressBar.incrementSecondaryProgressBy(diff);
            }
        };
    }

    @CheckResult
    @NonNull
    public static Action1<? super Integer> incrementProgress(@NonNull final ProgressBar progressBar) {
        Preconditions.checkNotNull(progressBar, "view == null");
        return new Action1<Integer>() {
            @Override
            public void call(Integer diff) {
                // Negative values are passed through as they are, so emitting -3 lowers the
                // progress by 3.
                progressBar.incrementProgressBy(diff);
            }
        };
    }

    /**
     * Always throws, so the class is only ever used through its static factories.
     */
    public ProgressBarActions() {
        throw new AssertionError("No instances.");
    }
}
