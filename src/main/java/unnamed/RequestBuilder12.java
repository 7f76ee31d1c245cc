/*
 * Protobuf-lite builder that sets level and name on a RequestMessage, calling copyOnWrite before
 * each setter so edits land on the builder's own copy.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for {@link RequestMessage}.
 */
public final class RequestBuilder12
  extends GeneratedMessageLite.Builder
  implements SettingsSource
{
  public RequestBuilder12() {
    super(null);
    // Not meant to be used; always fails.
    throw null;
  }
  
  public final RequestBuilder12 withLevel(int level) {
    copyOnWrite();
    ((RequestMessage) instance).setLevel(level);
    return this;
  }
  
  public final RequestBuilder12 withName(String name) {
    copyOnWrite();
    ((RequestMessage) instance).setName(name);
    return this;
  }

  /**
   * The usable constructor: the byte array is ignored and building starts from RequestMessage's
   * default instance.
   */
  public RequestBuilder12(byte[] unused) {
    super(RequestMessage.getDefaultInstance());
  }
}
