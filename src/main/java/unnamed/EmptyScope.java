/*
 * Protobuf lite builder whose usable constructor starts from the shared default instance of
 * DefaultInstanceMessageLite.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyScope extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    // Not meant to be called; always throws.
    public EmptyScope(){super(null);throw null;}
    public EmptyScope(ScopeMarker marker){super(DefaultInstanceMessageLite.getDefaultInstance());}
}
