package unnamed;

/**
 * Shared stateless action for places that require one but should do nothing.
 */
public final class NoOpListener implements KeysetAction {
	public static final NoOpListener INSTANCE = new NoOpListener();

	@Override
	public final void apply(KeysetActionParam param) {
	}
}
