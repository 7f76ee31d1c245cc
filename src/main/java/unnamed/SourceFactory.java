package unnamed;

/** Creates an {@link Extractor} backed by {@link UriHandlers}. */
public final class SourceFactory implements Transformer {

  public final UriHandlers dataSourceFactory;

  public SourceFactory(UriHandlers dataSourceFactory) {
    this.dataSourceFactory = dataSourceFactory;
  }

  @Override
  public final Extractor transform(LogSessionHolder2 context) {
    // The context is ignored; each call returns a new UriExtractor sharing the same factory.
    return new UriExtractor(dataSourceFactory);
  }
}
