package unnamed;

public final class EmptySelection extends AbstractBuilder implements
    SettingsSource {
  /** Always throws. */
  public EmptySelection() {
    super(null);
    throw null;
  }

  public EmptySelection(byte[] ignored) {
    super(ProtoMessage20.getDefaultInstance());
  }
}
