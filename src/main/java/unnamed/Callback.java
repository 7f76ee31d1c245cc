/*
 * Single-method callback that receives a result payload, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface Callback {
    public void onResult(@Nullable ResultPayload result);
}
