/*
 * Provider that calls the wrapped SessionProvider4's getSession on every get and returns that
 * result without caching it.
 */
package unnamed;

public final class ValueSupplier2 implements Provider2 {
	
	public final SessionProvider4 value;
	
	public ValueSupplier2(SessionProvider4 value) {
		this.value = value;
	}
	
	public static ValueSupplier2 of(SessionProvider4 value) {
		return new ValueSupplier2(value);
	}
	
	@Override
	public final Object get() {
		return value.getSession();
	}
}
