package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class LazyHolder extends AbstractBuilder<GeneratedAdConfig, LazyHolder> implements MessageLiteOrBuilder {
    public LazyHolder() {
        super(null);
        throw null;
    }

    public LazyHolder(BuilderMarker token) {
        super(DefaultMessages.defaultMessage());
    }
}
