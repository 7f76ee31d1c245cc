package unnamed;

/**
 * A {@link Factory} with a shared instance.
 */
public final class NoOpExtractorFactory implements Factory {

  /** The shared instance. */
  public static final Factory INSTANCE = new NoOpExtractorFactory();
}
