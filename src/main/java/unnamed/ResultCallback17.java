/*
 * Single-method callback that receives a non-null result of type R, which is bounded by Result4.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultCallback17<R extends Result4> {
    void onResult(@NonNull R result);
}
