/*
 * Protobuf-lite builder for GeneratedAdConfig. Only the BuilderMarker constructor completes; it
 * starts from DefaultMessages.defaultMessage(), while the no-argument constructor always throws.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LazyHolder extends GeneratedMessageLite.Builder<GeneratedAdConfig, LazyHolder> implements MessageLiteOrBuilder {
    public LazyHolder() {
        super(null);
        throw null;
    }

    public LazyHolder(BuilderMarker token) {
        super(DefaultMessages.defaultMessage());
    }
}
