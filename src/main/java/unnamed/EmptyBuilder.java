/*
 * Builder for EmptyMessage with no setters; only the byte-array constructor works, seeding it with
 * EmptyMessage's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyBuilder extends GeneratedMessageLite.Builder
      implements MessageLiteOrBuilder{
  // Never usable: always throws.
  public EmptyBuilder() {
    super(null);
    throw null;
  }

  public EmptyBuilder(byte[] marker) {
    super(EmptyMessage.getDefaultInstance());
  }
}
