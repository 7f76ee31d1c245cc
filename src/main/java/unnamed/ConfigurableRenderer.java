package unnamed;

public final class ConfigurableRenderer extends AbstractBuilder implements BuilderContract {
  // Not usable; always throws.
  public ConfigurableRenderer() {
    super(null);
    throw null;
  }

  /**
   * The parameter only selects this constructor. It builds from the default SignalsRequestProto
   * instance.
   */
  public ConfigurableRenderer(ConstructorToken ignored) {
    super(SignalsRequestProto.getDefaultInstance());
  }
}
