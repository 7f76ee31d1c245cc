/*
 * Library-internal contract for accepting batches of work definitions, reporting whether batching
 * is enabled, and recording events.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import androidx.annotation.NonNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface Batcher {
   int DEFAULT_SIZE = 50;
   int MAX_SIZE = 200;

   void addItems(@NonNull WorkDefinition... items);

   boolean isEnabled();

   void reportEvent(@NonNull String event);
}
