package unnamed;

public final class TextMessageBuilder
    extends AbstractBuilder
    implements SettingsSource {

  public TextMessageBuilder() {
    super(null);
    throw null;
  }

  public final TextMessageBuilder setText(String str) {
    ensureMutable();
    ((SettingsMessage14) instance).setLabel(str);
    return this;
  }

  public TextMessageBuilder(byte[] bArr) {
    super(SettingsMessage14.getDefaultInstance());
  }
}
