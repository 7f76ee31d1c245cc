/*
 * Builds a new RtbSignalProvider on each get call from an RtbAdapterRegistry and a CombinedResult,
 * which it reads from its two providers at that moment, so no result is cached here.
 */
package unnamed;

public final class PairProvider4 implements Provider2 {
	public final DualTyped firstProvider;
	public final DualTyped secondProvider;

	public PairProvider4(DualTyped firstProvider, DualTyped secondProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}

	public static PairProvider4 of(DualTyped firstProvider, DualTyped secondProvider) {
		return new PairProvider4(firstProvider, secondProvider);
	}

	@Override
	public final RtbSignalProvider get() {
		return new RtbSignalProvider((RtbAdapterRegistry) this.firstProvider.get(), (CombinedResult) this.secondProvider.get());
	}
}
