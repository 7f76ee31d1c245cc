/*
 * Adapts a FlagSource to Provider2: each get asks the source again and boxes the answer, so no
 * value is cached.
 */
package unnamed;

public final class FlagSupplier implements Provider2 {
    public final FlagSource source;

    public FlagSupplier(FlagSource source) {
        this.source = source;
    }

    public static FlagSupplier of(FlagSource source) {
        return new FlagSupplier(source);
    }

    @Override
    public final Boolean get() {
        return source.isEnabled();
    }
}
