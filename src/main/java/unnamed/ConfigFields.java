/*
 * Holds three nullable string settings, each null until assigned.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ConfigFields {

  @Nullable public String appId;

  @Nullable public String etherscanApiKey;

  @Nullable public String displayName;
}
