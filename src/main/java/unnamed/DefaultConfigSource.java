package unnamed;

import java.util.Objects;

public final class DefaultConfigSource
    extends
    AbstractBuilder
    implements
    MessageOrBuilder {
  public DefaultConfigSource() {
    // Always throws NullPointerException.
    super(Objects.requireNonNull((ConfigSourceMessage) null));
  }

  /**
   * Every instance wraps the default message, whatever the key.
   */
  public DefaultConfigSource(ConfigSourceKey key) {
    super(ConfigSourceMessage.getDefaultInstance());
  }
}
