/*
 * A builder, not a message, with no setters; the constructor taking a DefaultConstructorMarker,
 * which it ignores, seeds it with ProtoDefaultsLite's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyProtoMessage2 extends GeneratedMessageLite.Builder
      implements MessageLiteOrBuilder {
  // Never usable: always throws.
  public EmptyProtoMessage2() {
    super(null);
    throw null;
  }

  public EmptyProtoMessage2(DefaultConstructorMarker marker) {
    super(ProtoDefaultsLite.getDefaultInstance());
  }
}
