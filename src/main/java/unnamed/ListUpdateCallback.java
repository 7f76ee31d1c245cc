/*
 * Receives list changes as ranges of position and count, plus single moves and changes with an
 * optional payload.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ListUpdateCallback {
    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onMoved(int fromPosition, int toPosition);

    void onChanged(int position, int count, @Nullable Object payload);
}
