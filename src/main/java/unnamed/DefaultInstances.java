package unnamed;

/**
 * Holds a shared {@link ObjectProvider} instance.
 */
public final class DefaultInstances {

  /**
   * A single ObjectProvider shared by all callers, created when the class initializes.
   */
  public static final ObjectProvider INSTANCE = new ObjectProvider();
}
