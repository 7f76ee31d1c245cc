package unnamed;

/**
 * A single shared instance, created when the class is initialized.
 */
public final class DefaultInstances {
  public static final DefaultConfigProvider DEFAULT =
      new DefaultConfigProvider();
}
