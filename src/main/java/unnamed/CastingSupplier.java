/*
 * Provider that, on each get, casts the source's value to Source and wraps it in a new
 * BindingProvider with the default scope.
 */
package unnamed;

public final class CastingSupplier implements Provider2 {

	public final DualTyped source;
	
	public CastingSupplier(ViewTarget2 target, DualTyped source) {
		this.source = source;
	}
	
	public static CastingSupplier of(ViewTarget2 target, DualTyped source) {
		return new CastingSupplier(target, source);
	}
	
	@Override
	public final Object get() {
		Source artifact = (Source) source.get();
		return new BindingProvider(artifact, Scopes.DEFAULT);
	}
	
}
