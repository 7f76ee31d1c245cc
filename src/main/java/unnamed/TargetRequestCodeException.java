package unnamed;

import androidx.fragment.app.Fragment;
import org.jetbrains.annotations.NotNull;

/**
 * This {@link FragmentException} reports an attempt to get the target request code
 * from a Fragment.
 */
public final class TargetRequestCodeException extends FragmentException {

    public TargetRequestCodeException(@NotNull Fragment fragment) {
        super(fragment, "Attempting to get target request code from fragment " + fragment);
    }
}
