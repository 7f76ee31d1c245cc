package unnamed;

import android.graphics.RectF;
import androidx.annotation.NonNull;

/**
 * Receives bounds as a {@link RectF}.
 */
public interface BoundsListener
{
  /**
   * Called with the new bounds.
   *
   * @param size the bounds.
   */
  void onBoundsChanged(@NonNull final RectF size);
}
