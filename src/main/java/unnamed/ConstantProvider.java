/*
 * Provider whose get() returns whatever the wrapped SourceHolder's createObservable() yields,
 * calling it again on every get(); of() simply forwards to the constructor.
 */
package unnamed;

@SuppressWarnings("rawtypes")
public final class ConstantProvider implements Provider2 {

	public final SourceHolder source;

	public ConstantProvider(SourceHolder source) {
		this.source = source;
	}

	@Override
	public final Object get() {
		return source.createObservable();
	}

	public static ConstantProvider of(SourceHolder source) {
		return new ConstantProvider(source);
	}

}
