package unnamed;

/** A {@link DataSourceFactory} that combines a byte array with data sources from another factory. */
public final class ByteArrayDataSourceFactory implements DataSourceFactory {
  public final DataSourceFactory factory;
  public final byte[] data;

  public ByteArrayDataSourceFactory(DataSourceFactory factory, byte[] data) {
    this.factory = factory;
    this.data = data;
  }

  @Override
  public final DataSource3 create() {
    DataSource3 upstream = factory.create();
    // Each call creates a new upstream source. All created sources share the same byte array and
    // its length.
    return new RangedDataSource(
        new ByteArrayDataSource(data), data.length, upstream);
  }
}
