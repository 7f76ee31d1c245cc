/*
 * Protobuf lite builder seeded with MediaState's default instance; the ProtoInput argument of the
 * working constructor is never read.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultMediaState extends GeneratedMessageLite.Builder
  implements MessageLiteOrBuilder {

  public DefaultMediaState() {
    super(null);
    throw null;
  }

  public DefaultMediaState(final ProtoInput input) {
    super(MediaState.getDefaultInstance());
  }

}
