package unnamed;

/**
 * Holds a shared {@link ObjectProvider} instance.
 */
public final class DefaultInstances {

  /**
   * A single ObjectProvider shared by all callers, created when the class initializes.
   */
  public static final ObjectProvider INSTANCE = new ObjectProvider();

  /**
   * A single shared instance, created when the class is initialized.
   */
  public static final DefaultConfigProvider DEFAULT =
      new DefaultConfigProvider();
}
