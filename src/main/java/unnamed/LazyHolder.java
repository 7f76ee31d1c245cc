package unnamed;

public final class LazyHolder extends AbstractBuilder implements BuilderView {
    public LazyHolder() {
        super(null);
        throw null;
    }

    public LazyHolder(BuilderToken token) {
        super(DefaultMessages.defaultMessage());
    }
}
