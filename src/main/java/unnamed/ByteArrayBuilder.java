/*
 * Mutable builder for an EventType message in the protobuf-lite style. Each setter first calls
 * copyOnWrite, so a message already handed out is never altered, then passes its single value to
 * the matching EventType setter on the wrapped instance and returns this so calls can be chained.
 * Fields can be set in any order and independently. The builder adds no checks of its own, so
 * ranges and defaults are whatever EventType's setters apply.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ByteArrayBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public ByteArrayBuilder() {
    super(null);
    throw null;
  }

  public ByteArrayBuilder(byte[] marker) {
    super(EventType.newBuilder());
  }


  public final ByteArrayBuilder setTimestampA(long value) {
    // copyOnWrite has to run before instance is touched; without it, a message returned by an
    // earlier build could change through this builder.
    copyOnWrite();
    ((EventType) instance).setTimestampA(value);
    return this;
  }

  public final ByteArrayBuilder setTimestampB(long value) {
    copyOnWrite();
    ((EventType) instance).setTimestampB(value);
    return this;
  }

  public final ByteArrayBuilder setTimestampC(long value) {
    copyOnWrite();
    ((EventType) instance).setTimestampC(value);
    return this;
  }

  public final ByteArrayBuilder setTimestampD(long value) {
    copyOnWrite();
    ((EventType) instance).setTimestampD(value);
    return this;
  }

  public final ByteArrayBuilder clearTimestamps() {
    // Calls EventType.clearTimestamps on the same copied instance. Steps run in call order, so a
    // setter called after this keeps its value, while one called before depends on what
    // clearTimestamps resets.
    copyOnWrite();
    ((EventType) instance).clearTimestamps();
    return this;
  }

  public final ByteArrayBuilder setTimestampE(long value) {
    copyOnWrite();
    ((EventType) instance).setTimestampE(value);
    return this;
  }

  public final ByteArrayBuilder setTimestampF(long value) {
    copyOnWrite();
    ((EventType) instance).setTimestampF(value);
    return this;
  }

  public final ByteArrayBuilder setTimestampG(long value) {
    copyOnWrite();
    ((EventType) instance).setTimestampG(value);
    return this;
  }

  public final ByteArrayBuilder setTimestampH(long value) {
    copyOnWrite();
    ((EventType) instance).setTimestampH(value);
    return this;
  }

  public final ByteArrayBuilder setTimestampI(long value) {
    copyOnWrite();
    ((EventType) instance).setTimestampI(value);
    return this;
  }

  public final ByteArrayBuilder setTimestampJ(long value) {
    copyOnWrite();
    ((EventType) instance).setTimestampJ(value);
    return this;
  }

  public final ByteArrayBuilder setTimestampK(long value) {
    copyOnWrite();
    ((EventType) instance).setTimestampK(value);
    return this;
  }

  public final ByteArrayBuilder setTimestampL(long value) {
    copyOnWrite();
    ((EventType) instance).setTimestampL(value);
    return this;
  }

  public final ByteArrayBuilder setTimestampM(long value) {
    copyOnWrite();
    ((EventType) instance).setTimestampM(value);
    return this;
  }

  public final ByteArrayBuilder setTimestampN(long value) {
    copyOnWrite();
    ((EventType) instance).setTimestampN(value);
    return this;
  }

  public final ByteArrayBuilder setTimestampO(long value) {
    copyOnWrite();
    ((EventType) instance).setTimestampO(value);
    return this;
  }

  public final ByteArrayBuilder setTimestampP(long value) {
    copyOnWrite();
    ((EventType) instance).setTimestampP(value);
    return this;
  }

  /**
   * The two count setters take an int while the other setters take a long, so the value reaches
   * EventType as given, with no widening or narrowing here.
   */
  public final ByteArrayBuilder setCountA(int value) {
    copyOnWrite();
    ((EventType) instance).setCountA(value);
    return this;
  }

  public final ByteArrayBuilder setCountB(int value) {
    copyOnWrite();
    ((EventType) instance).setCountB(value);
    return this;
  }

  public final ByteArrayBuilder setValue(long value) {
    copyOnWrite();
    ((EventType) instance).setValue(value);
    return this;
  }

}
