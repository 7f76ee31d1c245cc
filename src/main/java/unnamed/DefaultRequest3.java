package unnamed;

public final class DefaultRequest3 extends
    AbstractBuilder implements
    MessageOrBuilder {
  public DefaultRequest3() {
    super(null);
    throw null;
  }

  public DefaultRequest3(BuilderMarker marker) {
    super(RequestDefaultsMessage.getDefaultInstance());
  }

}
