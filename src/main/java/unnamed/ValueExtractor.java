package unnamed;

/** Returns the value held by a {@link Format2}. */
public final class ValueExtractor implements Mapper {

  public static final ValueExtractor INSTANCE = new ValueExtractor();

  @Override
  public final Object apply(Object request) {
    Format2 format = (Format2) request;
    TrackGroupArray2 trackGroupArray = TrackGroupArray2.EMPTY;
    return format.formatValue;
  }
}
