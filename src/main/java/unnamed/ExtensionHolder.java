package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Created from the default {@link ExtensionMessage} instance. */
public final class ExtensionHolder extends
    GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
  // Not meant to be called; it always throws.
  public ExtensionHolder() {
    super(unavailable());
  }

  /**
   * The tag only selects this constructor; the instance wraps the default ExtensionMessage.
   */
  public ExtensionHolder(BuilderMarker tag) {
    super(ExtensionMessage.getDefaultInstance());
  }

  private static <T> T unavailable() {
    throw new NullPointerException();
  }
}
