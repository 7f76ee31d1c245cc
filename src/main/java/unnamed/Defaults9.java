package unnamed;

/**
 * Holds the shared {@link DefaultConfig2} instance.
 */
public final class Defaults9 {

  public static final DefaultConfig2 shared = new DefaultConfig2();
}
