/*
 * Reports how well a format is supported and picks a decoder for a format, with a shared default
 * selector.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface DecoderSelector {

  DecoderSelector DEFAULT = new AdRequestValidator();

  int getFormatSupport(Event4 format);

  @Nullable
  SelectedDecoder selectDecoder(
      @Nullable SelectionContext drmSession,
      Event4 format);
}
