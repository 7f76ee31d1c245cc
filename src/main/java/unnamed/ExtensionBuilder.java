package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder that adds {@link SettingsMessage8} entries to a {@link SettingsListMessage}.
 */
public final class ExtensionBuilder extends
	    GeneratedMessageLite.Builder
	    implements SettingsSource {

  // Not meant to be called; it always throws.
  public ExtensionBuilder() {
    super(unavailable());
  }

  public final ExtensionBuilder addExtension(SettingsMessage8 element) {
	// Must run before the add, so the instance may be changed.
	copyOnWrite();
	((SettingsListMessage) instance).addExtension(element);
    return this;
  }

  /**
   * Starts from the default SettingsListMessage whatever bytes holds.
   */
  public ExtensionBuilder(byte[] bytes) {
    super(SettingsListMessage.getDefaultInstance());
  }

  private static <T> T unavailable() {
    throw new NullPointerException();
  }
}
