/*
 * Interface with one method that returns a non-null CoroutineScope result.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultProvider3 {
  @NonNull
  CoroutineScope getResult();
}
