package unnamed;

public final class LazyHolder extends BuilderBase implements BuilderView {
    public LazyHolder() {
        super(null);
        throw null;
    }

    public LazyHolder(BuilderToken token) {
        super(DefaultMessages.defaultMessage());
    }
}
