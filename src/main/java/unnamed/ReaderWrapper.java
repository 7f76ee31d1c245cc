package unnamed;

public final class ReaderWrapper implements SizedItem {
  public final Event4 delegate;

  public ReaderWrapper(Event4 delegate) {
    this.delegate = delegate;
  }

  /**
   * Returns the same constant whatever the delegate holds.
   */
  @Override
  public int size() {
    return 1718776947;
  }
}
