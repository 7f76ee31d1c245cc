package unnamed;

public final class LazyHolder extends AbstractBuilder<GeneratedAdConfig, LazyHolder> implements MessageOrBuilder {
    public LazyHolder() {
        super(null);
        throw null;
    }

    public LazyHolder(BuilderMarker token) {
        super(DefaultMessages.defaultMessage());
    }
}
