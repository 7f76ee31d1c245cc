/*
 * Flag with a boxed Boolean default; the superclass always receives kind 1, whatever int the
 * constructor is given.
 */
package unnamed;

public final class BooleanFlag extends Flag {
	public BooleanFlag(String str, Object obj, int i) {
		super(str, obj, 1);
	}

	public static Flag createBooleanFlag(String name, boolean defaultValue) {
		return new BooleanFlag(name, Boolean.valueOf(defaultValue), 1);
	}
}
