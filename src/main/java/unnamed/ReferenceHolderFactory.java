/*
 * Each get call returns a new ReferenceHolder; getInstance returns FlagDefaults.defaults.
 */
package unnamed;

public final class ReferenceHolderFactory implements InstanceFactory {
	public static ReferenceHolderFactory getInstance() {
		return FlagDefaults.defaults;
	}

	@Override
	public Object get() {
		return new ReferenceHolder();
	}
}
