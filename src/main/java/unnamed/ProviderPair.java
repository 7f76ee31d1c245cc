/*
 * Pairs two providers and, on each build, fetches one value from each to form a PairResult.
 */
package unnamed;

public final class ProviderPair implements Provider2 {
    public final DualTyped firstProvider;
    public final DualTyped secondProvider;

    public ProviderPair(DualTyped dualTyped, DualTyped dualTyped2) {
        this.firstProvider = dualTyped;
        this.secondProvider = dualTyped2;
    }

    public static ProviderPair create(DualTyped dualTyped, DualTyped dualTyped2) {
        return new ProviderPair(dualTyped, dualTyped2);
    }

    @Override // unnamed.Provider2
    public final PairResult build() {
        // Each build calls both providers again, clock first and then value; the casts throw
        // ClassCastException if a provider yields another type.
        return new PairResult((Clock2) this.firstProvider.get(), (Value) this.secondProvider.get());
    }
}
