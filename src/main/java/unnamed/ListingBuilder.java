package unnamed;

public final class ListingBuilder extends
    AbstractBuilder
    implements MessageOrBuilder {
  // Not meant to be called; always throws.
  public ListingBuilder() {
    super(null);
    throw null;
  }

  public ListingBuilder(ListingBuilderMarker marker) {
    super(ListingMessage.getDefaultInstance());
  }
}
