/*
 * Callback interface that is handed one non-null event of type T for each signal.
 */
package unnamed;

import androidx.annotation.NonNull;

@ApiMarker7
public interface SignalListener<T extends Event2> {
    @ApiMarker7
    void onSignal(@NonNull T t);
}
