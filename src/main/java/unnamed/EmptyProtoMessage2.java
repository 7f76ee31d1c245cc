package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyProtoMessage2 extends AbstractBuilder
      implements MessageOrBuilder {
  // Never usable: always throws.
  public EmptyProtoMessage2() {
    super(null);
    throw null;
  }

  public EmptyProtoMessage2(DefaultConstructorMarker marker) {
    super(ProtoDefaultsLite.getDefaultInstance());
  }
}
