/*
 * Reads the "content_vertical_opted_out" string from an incoming settings map and stores it as a
 * boolean in the held ad content settings.
 */
package unnamed;

import java.util.Map;

public final class ContentVerticalOptOutListener implements MapConsumer {
  public final AdContentSettings settings;

  public ContentVerticalOptOutListener(AdContentSettings settings) {
    this.settings = settings;
  }

  @Override
  public final void accept(Map newSettings) {
    String contentVerticalOptedOut = (String) newSettings.get("content_vertical_opted_out");

    // A missing key, or any text other than a case-insensitive "true", gives false.
    boolean optedOut = Boolean.parseBoolean(contentVerticalOptedOut);

    settings.setContentVerticalOptedOut(optedOut);
  }
}
