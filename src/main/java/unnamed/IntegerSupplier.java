/*
 * Adapts a FlagSource to Provider2; each get call reads the flag value afresh, so nothing is
 * cached between calls.
 */
package unnamed;

public final class IntegerSupplier implements Provider2 {
    public final FlagSource source;

    public IntegerSupplier(FlagSource flagSource) { this.source = flagSource; }

    public static IntegerSupplier of(FlagSource flagSource) {
        return new IntegerSupplier(flagSource);
    }

    @Override
    public final Integer get() {
        return source.getFlagValue();
    }
}
