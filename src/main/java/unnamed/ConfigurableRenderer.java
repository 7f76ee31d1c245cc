package unnamed;

public final class ConfigurableRenderer extends AbstractBuilder implements MessageOrBuilder {
  // Not usable; always throws.
  public ConfigurableRenderer() {
    super(null);
    throw null;
  }

  /**
   * The parameter only selects this constructor. It builds from the default SignalsRequestProto
   * instance.
   */
  public ConfigurableRenderer(BuilderMarker ignored) {
    super(SignalsRequestProto.getDefaultInstance());
  }
}
