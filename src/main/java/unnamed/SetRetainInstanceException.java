/*
 * Violation object carrying a fragment and a message naming it; both are passed to
 * FragmentBinding.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import org.jetbrains.annotations.NotNull;

public final class SetRetainInstanceException extends FragmentBinding {
    public SetRetainInstanceException(@NotNull Fragment fragment) {
        super(fragment, "Attempting to set retain instance for fragment " + fragment);
    }
}
