/*
 * Builds a new AdLoaderFactory2 on each get call from five DualTyped providers, resolving all of
 * them at that moment, so nothing is cached between calls.
 */
package unnamed;

public final class CompositeFactory3 implements Provider2 {
	public final DualTyped firstProvider;
	public final DualTyped secondProvider;
	public final DualTyped thirdProvider;
	public final DualTyped fourthProvider;
	public final DualTyped fifthProvider;

	public CompositeFactory3(DualTyped firstProvider, DualTyped secondProvider, DualTyped thirdProvider, DualTyped fourthProvider, DualTyped fifthProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
		this.fourthProvider = fourthProvider;
		this.fifthProvider = fifthProvider;
	}

	public static CompositeFactory3 of(DualTyped firstProvider, DualTyped secondProvider, DualTyped thirdProvider, DualTyped fourthProvider, DualTyped fifthProvider) {
		return new CompositeFactory3(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
	}

	@Override
	public final Object get() {
		// The second and third providers are cast to PipelineSource and SessionSource and read
		// through provide; the others use get. A provider of the wrong type fails with
		// ClassCastException.
		return new AdLoaderFactory2((AdManagerFactory) this.firstProvider.get(), ((PipelineSource) this.secondProvider).provide(), ((SessionSource) this.thirdProvider).provide(), (RequestTracker) this.fourthProvider.get(), (HandlerProvider) this.fifthProvider.get());
	}
}
