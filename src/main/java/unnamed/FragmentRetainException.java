/*
 * Builds a FragmentBinding for the given fragment, with a message reporting an attempt to get its
 * retain instance.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import org.jetbrains.annotations.NotNull;

public final class FragmentRetainException extends FragmentBinding {

    public FragmentRetainException(@NotNull Fragment fragment) {
        super(fragment, "Attempting to get retain instance for fragment " + fragment);
    }
}
