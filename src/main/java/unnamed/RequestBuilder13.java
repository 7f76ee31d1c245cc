/*
 * Builds a ProtoMessage25 protobuf-lite message. Each setter or adder mutates the builder's
 * instance, while the getters read it without copying. getTitle returns the package name and
 * getSubtitle returns the country code. A usable builder comes from the byte[] constructor, which
 * starts from ProtoMessage25's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import java.util.Collections;
import java.util.List;

/**
 * Fluent setters call copyOnWrite before writing to message, and each returns this for chaining.
 */
public final class RequestBuilder13 extends GeneratedMessageLite.Builder implements SettingsSource {
  /**
   * super(null) is followed by throw null, so this constructor always ends in a
   * NullPointerException.
   */
  public RequestBuilder13() {
    super(null);
    throw null;
  }

  /**
   * The returned list is a read-only view; adding to it throws UnsupportedOperationException, so
   * use addItem instead.
   */
  public final List getItems() {
    return Collections.unmodifiableList(((ProtoMessage25) this.instance).getItemList());
  }

  public final RequestBuilder13 setPackageName(String value) {
    // copyOnWrite, inherited from GeneratedMessageLite.Builder, copies the instance when it is
    // shared with a message already built, so later setters do not alter earlier results.
    this.copyOnWrite();
    ((ProtoMessage25) this.instance).setPackageName(value);
    return this;
  }

  public final String getTitle() {
    return ((ProtoMessage25) this.instance).getPackageName();
  }

  public final RequestBuilder13 setVersionName(String value) {
    this.copyOnWrite();
    ((ProtoMessage25) this.instance).setVersionName(value);
    return this;
  }

  public final RequestBuilder13 setRequestInfo(SettingsMessage14 value) {
    this.copyOnWrite();
    ((ProtoMessage25) this.instance).setRequestInfo(value);
    return this;
  }

  public final RequestBuilder13 addItem(ProtoConfig4 item) {
    this.copyOnWrite();
    ((ProtoMessage25) this.instance).addItem(item);
    return this;
  }

  public final String getSubtitle() {
    return ((ProtoMessage25) this.instance).getCountryCode();
  }

  public final RequestBuilder13 setCountryCode(String value) {
    this.copyOnWrite();
    ((ProtoMessage25) this.instance).setCountryCode(value);
    return this;
  }

  public final RequestBuilder13 setAdInfo(AdInfo value) {
    this.copyOnWrite();
    ((ProtoMessage25) this.instance).setAdInfo(value);
    return this;
  }

  public final RequestBuilder13 clearCountryCode() {
    this.copyOnWrite();
    ((ProtoMessage25) this.instance).clearCountryCode();
    return this;
  }

  public final RequestBuilder13 setRegionInfo(SettingsMessage11 value) {
    this.copyOnWrite();
    ((ProtoMessage25) this.instance).setRegionInfo(value);
    return this;
  }

  public final RequestBuilder13 addAllSlots(Iterable value) {
    this.copyOnWrite();
    ((ProtoMessage25) this.instance).addAllSlots(value);
    return this;
  }

  public final RequestBuilder13 setProtocolVersion(int value) {
    this.copyOnWrite();
    ((ProtoMessage25) this.instance).setProtocolVersion(value);
    return this;
  }

  public final RequestBuilder13 addAllFlags(Iterable value) {
    this.copyOnWrite();
    ((ProtoMessage25) this.instance).addAllFlags(value);
    return this;
  }

  /**
   * The byte[] argument is ignored; building starts from ProtoMessage25.getDefaultInstance().
   */
  public RequestBuilder13(byte[] marker) {
    super(ProtoMessage25.getDefaultInstance());
  }
}
