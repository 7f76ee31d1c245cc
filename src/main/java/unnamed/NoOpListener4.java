package unnamed;

/**
 * Shared stateless action for places that require one but should do nothing.
 */
public final class NoOpListener4 implements KeysetAction {
	public static final NoOpListener4 INSTANCE = new NoOpListener4();

	@Override
	public final void apply(KeysetActionParam param) {
	}
}
