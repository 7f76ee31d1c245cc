package unnamed;

public final class EmptyMessageB extends AbstractBuilder implements SettingsSource {
  public EmptyMessageB() {
    super(null);
    throw null;
  }

  public EmptyMessageB(byte[] unused) {
    super(LiteMessage3.getDefaultInstance());
  }
}
