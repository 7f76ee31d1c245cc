/*
 * Defines a callback that receives a single non-null ServiceMapProvider.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface Callback5
{
  void accept(@NonNull final ServiceMapProvider cbor);
}
