/*
 * Protobuf-lite builder over PayloadRequestMessage's default instance, also usable as a
 * SettingsSource.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class PayloadBackedRequest extends GeneratedMessageLite.Builder implements SettingsSource {
  public PayloadBackedRequest() {
    super(null);
    throw null;
  }

  public PayloadBackedRequest(byte[] payload) {
    super(PayloadRequestMessage.getDefaultInstance());
  }
}
