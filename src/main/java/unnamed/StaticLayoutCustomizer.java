package unnamed;

import android.text.StaticLayout;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/** Customizes a {@link StaticLayout.Builder}. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface StaticLayoutCustomizer {

  /**
   * Customizes the given {@link StaticLayout} builder.
   */
  void customize(@NonNull StaticLayout.Builder builder);
}
