package unnamed;

public final class LazyHolder extends AbstractBuilder implements MessageOrBuilder {
    public LazyHolder() {
        super(null);
        throw null;
    }

    public LazyHolder(BuilderToken token) {
        super(DefaultMessages.defaultMessage());
    }
}
