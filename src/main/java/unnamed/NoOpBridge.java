package unnamed;

/**
 * A {@link Factory} without members of its own, shared through {@link #INSTANCE}.
 */
public final class NoOpBridge implements Factory
{
  /**
   * The class has no fields, so this one instance serves all callers.
   */
  public static final Factory INSTANCE = new NoOpBridge();
}
