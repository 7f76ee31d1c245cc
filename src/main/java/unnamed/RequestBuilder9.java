/*
 * Protobuf lite builder for ProtoConfig4 whose setters each copy the shared instance before
 * writing one field, then return this for chaining.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public  final class RequestBuilder9 extends
    GeneratedMessageLite.Builder<
        ProtoConfig4, RequestBuilder9>
    implements
    SettingsSource {
  // Not meant to be called; always throws.
  public RequestBuilder9() {
    super(null);
    throw null;
  }

  public RequestBuilder9(byte[] unused) {
    super(ProtoConfig4.getDefaultInstance());
  }

  public final RequestBuilder9 setSource(String value) {
    // copyOnWrite copies the message if it may be shared with one already built, so earlier build
    // results stay unchanged.
    copyOnWrite();
    instance.setName(value);
    return this;
  }

  public final RequestBuilder9 setMaxRetries(int value) {
    copyOnWrite();
    instance.setVersion(value);
    return this;
  }

  public final RequestBuilder9 setListener(HeaderInfo value) {
    copyOnWrite();
    instance.setHeader(value);
    return this;
  }

  public final RequestBuilder9 setLabel(String value) {
    copyOnWrite();
    // Appends to the tags list instead of replacing it, so two calls leave two entries.
    instance.addTags(value);
    return this;
  }

  public final RequestBuilder9 setCount(int value) {
    copyOnWrite();
    instance.setKind(value);
    return this;
  }
}
