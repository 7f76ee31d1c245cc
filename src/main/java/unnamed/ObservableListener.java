/*
 * Callback told about a changed segment, together with the total count.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ObservableListener {

    void onChanged(@NonNull Segment3<?> segment3, int totalCount);
}
