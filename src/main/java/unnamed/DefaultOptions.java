/*
 * Protobuf lite builder over SignalProto messages. The no-argument constructor never completes
 * normally, so usable builders come from the one seeded with SignalProto's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultOptions extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public DefaultOptions() {
    super(null);
    if (true) {
        throw null;
    }
  }

    public DefaultOptions(BuilderMarker defaultInstance) {
        super(SignalProto.getDefaultInstance());
    }

}
