/*
 * A protobuf builder whose no-argument constructor passes null to its base and then throws
 * NullPointerException.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class PlaceholderBytes extends GeneratedMessageLite.Builder implements SettingsSource {
   public PlaceholderBytes() {
      super(null);
      throw null;
   }

   /**
    * Builds on the SettingsMessage10 default instance.
    */
   public PlaceholderBytes(byte[] bytes) {
      super(SettingsMessage10.getDefaultInstance());
   }
}
