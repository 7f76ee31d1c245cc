package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Fluent setters call ensureMutable before writing to message, and each returns this for chaining.
 */
public final class RequestBuilder13 extends AbstractBuilder implements SettingsSource {
  public RequestBuilder13() {
    super(null);
    throw null;
  }

  /**
   * Returns a read-only view; writes to it throw UnsupportedOperationException.
   */
  public final List getItems() {
    return Collections.unmodifiableList(((ProtoMessage25) this.message).getItemList());
  }

  public final RequestBuilder13 setPackageName(String value) {
    this.ensureMutable();
    ((ProtoMessage25) this.message).setPackageName(value);
    return this;
  }

  public final String getTitle() {
    return ((ProtoMessage25) this.message).getPackageName();
  }

  public final RequestBuilder13 setVersionName(String value) {
    this.ensureMutable();
    ((ProtoMessage25) this.message).setVersionName(value);
    return this;
  }

  public final RequestBuilder13 setRequestInfo(SettingsMessage14 value) {
    this.ensureMutable();
    ((ProtoMessage25) this.message).setRequestInfo(value);
    return this;
  }

  public final RequestBuilder13 addItem(ProtoConfig4 item) {
    this.ensureMutable();
    ((ProtoMessage25) this.message).addItem(item);
    return this;
  }

  public final String getSubtitle() {
    return ((ProtoMessage25) this.message).getCountryCode();
  }

  public final RequestBuilder13 setCountryCode(String value) {
    this.ensureMutable();
    ((ProtoMessage25) this.message).setCountryCode(value);
    return this;
  }

  public final RequestBuilder13 setAdInfo(AdInfo value) {
    this.ensureMutable();
    ((ProtoMessage25) this.message).setAdInfo(value);
    return this;
  }

  public final RequestBuilder13 clearCountryCode() {
    this.ensureMutable();
    ((ProtoMessage25) this.message).clearCountryCode();
    return this;
  }

  public final RequestBuilder13 setRegionInfo(SettingsMessage11 value) {
    this.ensureMutable();
    ((ProtoMessage25) this.message).setRegionInfo(value);
    return this;
  }

  /**
   * Appends every element of the iterable to the slots list.
   */
  public final RequestBuilder13 addAllSlots(Iterable value) {
    this.ensureMutable();
    ((ProtoMessage25) this.message).addAllSlots(value);
    return this;
  }

  public final RequestBuilder13 setProtocolVersion(int value) {
    this.ensureMutable();
    ((ProtoMessage25) this.message).setProtocolVersion(value);
    return this;
  }

  /**
   * Appends every element of the iterable to the flags list.
   */
  public final RequestBuilder13 addAllFlags(Iterable value) {
    this.ensureMutable();
    ((ProtoMessage25) this.message).addAllFlags(value);
    return this;
  }

  /**
   * Starts from ProtoMessage25's default instance. The array argument is ignored.
   */
  public RequestBuilder13(byte[] marker) {
    super(ProtoMessage25.getDefaultInstance());
  }
}
