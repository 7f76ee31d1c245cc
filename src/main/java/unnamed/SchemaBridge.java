/*
 * A protobuf lite builder whose usable constructor starts from the default message supplied by
 * Defaults6.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SchemaBridge extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   // Not usable: always fails with a NullPointerException.
   public SchemaBridge() {
      super(null);
      throw null;
   }

   public SchemaBridge(BuilderMarker marker) {
      // The marker argument is not read; only the default message decides the builder's starting
      // state.
      super(Defaults6.getDefault());
   }
}
