/*
 * Protobuf-lite builder whose usable constructor always starts from the AdRequestProto default
 * instance, ignoring the argument it receives.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class DefaultSessionConfig extends GeneratedMessageLite.Builder implements ProtoMessageSource {
    // Not meant to be called; always throws.
    public DefaultSessionConfig() {
        super(null);
        throw null;
    }

    public DefaultSessionConfig(SessionConfigSource sessionConfigSource) {
        super(AdRequestProto.getDefaultInstance());
    }
}
