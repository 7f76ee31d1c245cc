/*
 * A protobuf lite builder whose byte-array constructor seeds it with SettingsMessage9's default
 * instance and ignores the array. The no-argument constructor always throws.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaceholderFuture extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public PlaceholderFuture() {
    super(null);
    throw null;
  }

  public PlaceholderFuture(byte[] marker) {
    super(SettingsMessage9.getDefaultInstance());
  }
}
