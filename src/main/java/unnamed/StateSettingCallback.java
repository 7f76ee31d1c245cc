/*
 * Records an outcome in the held state: success sets it to 1 and failure to -1, ignoring the
 * result value and the throwable. A null StateHolder is rejected at construction by
 * requireNonNull.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Objects;

public final class StateSettingCallback implements ResultCallback9 {
    public final StateHolder stateHolder;

    public StateSettingCallback(StateHolder stateHolder) {
        this.stateHolder = (StateHolder) Objects.requireNonNull(stateHolder);
    }

    @Override
    public final void onSuccess(@Nullable Object result) {
        this.stateHolder.getState().set(1);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.stateHolder.getState().set(-1);
    }
}
