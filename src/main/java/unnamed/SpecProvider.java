/*
 * Supplies an AdCallback on request, or null when there is none.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface SpecProvider {
  @Nullable
  AdCallback provide();
}
