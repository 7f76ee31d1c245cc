/*
 * Non-instantiable holder of an RxJava Action1 factory that sets a CheckedTextView's checked state
 * from each Boolean it receives.
 */
package unnamed;

import android.widget.CheckedTextView;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;
import rx.functions.Action1;

public final class ViewActions {
    public ViewActions() {
        throw new AssertionError("No instances.");
    }

    @CheckResult
    @NonNull
    public static Action1<? super Boolean> checked(@NonNull final CheckedTextView checkedTextView) {
        // A null view fails when the action is created, not when it first runs.
        Preconditions4.checkNotNull(checkedTextView, "view == null");
        return new Action1<Boolean>() {
            @Override
            public void call(Boolean bool) {
                // The Boolean is unboxed, so a null emission throws NullPointerException.
                checkedTextView.setChecked(bool);
            }
        };
    }
}
