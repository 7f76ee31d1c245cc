package unnamed;

public interface DefaultHolder2 {

	/**
	 * Shared default instance.
	 */
	DefaultHolder2 DEFAULT = DefaultValues.INSTANCE;
}
