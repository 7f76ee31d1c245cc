package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder created from the default {@link OptionsMessage} instance.
 */
public final class OptionsBuilder2 extends
	    GeneratedMessageLite.Builder
	    implements SettingsSource {

  // Not meant to be called; it always throws.
  public OptionsBuilder2() {
    super(unavailable());
  }

  /**
   * Starts from the default OptionsMessage whatever bytes holds.
   */
  public OptionsBuilder2(byte[] bytes) {
    super(OptionsMessage.getDefaultInstance());
  }

  private static <T> T unavailable() {
    throw new NullPointerException();
  }
}
