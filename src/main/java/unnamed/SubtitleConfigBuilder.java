/*
 * Protobuf lite builder for SubtitleConfigMessage with no setters of its own; the usable
 * constructor ignores its marker and starts from the message's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SubtitleConfigBuilder extends
    GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  // Not meant to be called; always throws.
  public SubtitleConfigBuilder() {
    super(null);
    throw null;
  }

  public SubtitleConfigBuilder(SubtitleBuilderMarker marker) {
    super(SubtitleConfigMessage.getDefaultInstance());
  }
}
