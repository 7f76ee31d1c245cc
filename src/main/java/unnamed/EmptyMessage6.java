package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage6 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public EmptyMessage6() {
    super(null);
    // this constructor is not usable and always throws
    throw null;
  }

  /**
   * Starts from SessionConfig's default instance.
   */
  public EmptyMessage6(byte[] event) {
    super(SessionConfig.getDefaultInstance());
  }
}
