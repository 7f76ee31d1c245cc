package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface Batcher {
   int DEFAULT_SIZE = 50;
   int MAX_SIZE = 200;

   void addItems(@NonNull4 WorkDefinition... items);

   boolean isEnabled();

   void reportEvent(@NonNull4 String event);
}
