package unnamed;

public final class UnimplementedEquality implements Api.ApiOptions.HasOptions {
    @Override
    public final boolean equals(@Nullable4 Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
