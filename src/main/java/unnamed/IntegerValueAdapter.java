/*
 * Adapts a FlagSource to Provider2: each get call reads the source's value again, so nothing is
 * cached.
 */
package unnamed;

public final class IntegerValueAdapter implements Provider2 {
    public final FlagSource source;

    public IntegerValueAdapter(FlagSource flagSource) {
        this.source = flagSource;
    }

    public static IntegerValueAdapter of(FlagSource flagSource) {
        return new IntegerValueAdapter(flagSource);
    }

    @Override
    public final Integer get() {
        return this.source.getValue();
    }
}
