package unnamed;

public final class EmptyMessageA extends AbstractBuilder implements SettingsSource {
  public EmptyMessageA() {
    super(null);
    throw null;
  }

  public EmptyMessageA(byte[] unused) {
    super(LiteMessage2.getDefaultInstance());
  }
}
