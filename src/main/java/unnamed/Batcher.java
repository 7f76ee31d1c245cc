package unnamed;

import androidx.annotation.NonNull;

@LibraryAnnotation(LibraryAnnotation.Scope2.LIBRARY_GROUP)
public interface Batcher {
   int DEFAULT_SIZE = 50;
   int MAX_SIZE = 200;

   void addItems(@NonNull WorkDefinition... items);

   boolean isEnabled();

   void reportEvent(@NonNull String event);
}
