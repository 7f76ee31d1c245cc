/*
 * Builds a TitleMessage from its default instance; setTitle returns the builder so calls can be
 * chained.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsBuilder12 extends GeneratedMessageLite.Builder
    implements SettingsSource {

  public SettingsBuilder12() {
    super(null);
    // This constructor is not usable; it always fails.
    throw null;
  }

  public final SettingsBuilder12 setTitle(String title) {
    // Copies first, so messages already built or shared keep their old title.
    copyOnWrite();
    ((TitleMessage) instance).setTitle(title);
    return this;
  }

  public SettingsBuilder12(byte[] bs) {
    super(TitleMessage.getDefaultInstance());
  }
}
