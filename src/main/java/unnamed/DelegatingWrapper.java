package unnamed;

public final class DelegatingWrapper implements DelegateProvider {
    public final ErrorCodeException2 delegate;

    public DelegatingWrapper(ErrorCodeException2 delegate) {
        this.delegate = delegate;
    }

    @Override
    @Nullable4
    public final ErrorCodeException2 getDelegate() {
        return delegate;
    }
}
