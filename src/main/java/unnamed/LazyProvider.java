/*
 * Factory whose sources wrap the delegate's source in a GatedDataSource sharing source and
 * minSize.
 */
package unnamed;

public final class LazyProvider implements DataSource4.Factory {

  public final DataSource4.Factory delegate;
  public final PrioritySequencer source;
  public final int minSize;

  public LazyProvider(DataSource4.Factory delegate, PrioritySequencer source, int minSize) {
    this.delegate = delegate;
    this.source = source;
    this.minSize = minSize;
  }

  @Override
  public GatedDataSource get() {
    // delegate.get() is called on every get().
    return new GatedDataSource(delegate.get(), source, minSize);
  }
}
