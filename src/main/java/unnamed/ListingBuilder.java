/*
 * Protobuf lite builder for ListingMessage with no setters of its own; the usable constructor
 * ignores its marker and starts from the message's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListingBuilder extends
    GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  // Not meant to be called; always throws.
  public ListingBuilder() {
    super(null);
    throw null;
  }

  public ListingBuilder(ListingBuilderMarker marker) {
    super(ListingMessage.getDefaultInstance());
  }
}
