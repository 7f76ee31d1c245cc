/*
 * Protobuf-lite builder whose keyed constructor starts from the default ConfigSourceMessage
 * instance; the key argument itself is never read.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import java.util.Objects;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultConfigSource
    extends
    GeneratedMessageLite.Builder
    implements
    MessageLiteOrBuilder {
  public DefaultConfigSource() {
    // Always throws NullPointerException.
    super(Objects.requireNonNull((ConfigSourceMessage) null));
  }

  public DefaultConfigSource(ConfigSourceKey key) {
    super(ConfigSourceMessage.getDefaultInstance());
  }
}
