/*
 * Abstract unchecked exception that carries the non-null Fragment it concerns, together with an
 * optional message.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FragmentException extends RuntimeException {

    @NonNull
    public final Fragment fragment;

    public FragmentException(Fragment fragment, String message, int mask, DefaultConstructorMarker marker) {
        // If bit value 2 is set in mask, the message is replaced with null. For example, mask 2
        // gives a null message and mask 0 keeps the message that was passed in.
        this(fragment, ((2 & mask) != 0 ? null : message));
    }

    @NonNull
    public final Fragment getFragment() {
        return this.fragment;
    }

    public FragmentException(@NonNull Fragment fragment, @Nullable String message) {
        super(message);
        this.fragment = fragment;
    }
}
