/*
 * Exception raised for an attempt to set a target fragment: it keeps the target fragment and
 * request code for callers, and its message names the target, the code and the fragment involved.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import org.jetbrains.annotations.NotNull;

public final class SetTargetFragmentException extends FragmentException {
    public final int requestCode;
    @NotNull
    public final Fragment targetFragment;

    public final int getRequestCode() {
        return requestCode;
    }

    @NotNull
    public final Fragment getTargetFragment() {
        return targetFragment;
    }

    public SetTargetFragmentException(@NotNull Fragment fragment,
            @NotNull Fragment targetFragment,
            int requestCode) {
        // Java requires the super call first, so the message is built before the null checks.
        // String concatenation turns a null into "null" instead of failing; the
        // checkNotNullParameter calls after it then throw for a null fragment or targetFragment.
        super(fragment,
                "Attempting to set target fragment " + targetFragment + " with request code " + requestCode + " for fragment " + fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(targetFragment, "targetFragment");
        this.targetFragment = targetFragment;
        this.requestCode = requestCode;
    }
}
