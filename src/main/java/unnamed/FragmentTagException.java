/*
 * An exception raised when the fragment tag is used to add a fragment to a container; it keeps
 * that container for callers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

public final class FragmentTagException extends FragmentException {
  @Nullable
  public final ViewGroup container;

  public FragmentTagException(@NotNull Fragment fragment, @Nullable ViewGroup container) {
    // The message is built before the null check because the super call must come first; a null
    // fragment appears as "null" in the text.
    super(fragment, "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container);
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    this.container = container;
  }

  @Nullable
  public final ViewGroup getContainer() {
    return this.container;
  }
}
