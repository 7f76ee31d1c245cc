package unnamed;

import kotlin.SinceKotlin;

/**
 * Property reference whose invoke passes both arguments to its getter's call. The first
 * constructor casts the owner to ClassBasedDeclarationContainer, so any other owner type throws
 * ClassCastException, and passes 1 as the last argument unless the owner is a KClass, otherwise 0.
 */
public class ReflectiveInvoker3 extends PropertyReferenceBase {

	public ReflectiveInvoker3(DeclarationContainer owner, String name, String signature) {
		super(((ClassBasedDeclarationContainer) owner).getJClass(), name, signature, !(owner instanceof KClass) ? 1 : 0);
	}

	@SinceKotlin(version = "1.4")
	public ReflectiveInvoker3(Class owner, String name, String signature, int arity) {
		super(owner, name, signature, arity);
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		return getGetter().call(p1, p2);
	}
}
