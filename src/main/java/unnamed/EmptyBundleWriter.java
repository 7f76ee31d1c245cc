package unnamed;

/**
 * Stateless, so the shared INSTANCE can be reused everywhere.
 */
public final class EmptyBundleWriter implements Callback3 {
  public static final Callback3 INSTANCE = new EmptyBundleWriter();

    /** Does nothing: the empty callback. */
    @Override
    public final void invoke() {
    }
}
