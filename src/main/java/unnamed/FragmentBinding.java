/*
 * Abstract exception base bound to a Fragment, with an optional message string.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentBinding extends FragmentException {

    public FragmentBinding(Fragment fragment, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit value 2 in i marks str as omitted, so it becomes null; e.g. i = 2 passes null, i = 0
        // keeps str.
        this(fragment, (i & 2) != 0 ? null : str);
    }

    public FragmentBinding(@NonNull Fragment fragment, @Nullable String str) {
        super(fragment, str);
        // Throws NullPointerException for a null fragment, after the superclass constructor has
        // already run.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}
