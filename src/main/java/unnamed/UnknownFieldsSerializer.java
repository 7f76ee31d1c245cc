/*
 * Adapts UnknownFieldSet2 to the FieldSerializer operations. The add and put methods store each
 * field under a protobuf-style tag. toBuilder hands out a mutable set that is attached to the
 * message, and buildMessage and makeImmutable freeze that set.
 */
package unnamed;

/** Implementation of FieldSerializer for handling {@link UnknownFieldSet2}. */
public final class UnknownFieldsSerializer extends FieldSerializer<UnknownFieldSet2> {
  @Override
  public final void mergeInto(Object objRef, UnknownFieldSet2 mergeFrom) {
    ((GeneratedMessageLite) objRef).unknownFields = mergeFrom;
  }

  /**
   * The tag is fieldNumber shifted left three bits, ORed with the wire type; for field 5, a varint
   * gets tag 40, a fixed32 gets 45 and a fixed64 gets 41.
   */
  @Override
  public final void addVarint(UnknownFieldSet2 objRef, int fieldNumber, long value) {
    // wire type 0: varint
    objRef.storeField(fieldNumber << 3, value);
  }

  @Override
  public final void addFixed32(UnknownFieldSet2 objRef, int fieldNumber, int value) {
    // wire type 5: fixed 32 bit
    objRef.storeField(fieldNumber << 3 | 5, value);
  }

  @Override
  public final void addFixed64(UnknownFieldSet2 objRef, int fieldNumber, long value) {
    // wire type 1: fixed 64 bit
    objRef.storeField(fieldNumber << 3 | 1, value);
  }

  @Override
  public final void addLengthDelimited(
      UnknownFieldSet2 objRef, int fieldNumber, ImmutableByteSequence value) {
    // wire type 2: length delimited
    objRef.storeField(fieldNumber << 3 | 2, value);
  }

  @Override
  public final UnknownFieldSet2 newBuilder() {
    return UnknownFieldSet2.newInstance();
  }

  @Override
  public final void putGroup(UnknownFieldSet2 objRef, int fieldNumber, UnknownFieldSet2 value) {
    // wire type 3: start group
    objRef.storeField(fieldNumber << 3 | 3, value);
  }

  @Override
  public final UnknownFieldSet2 buildMessage(UnknownFieldSet2 objRef) {
    objRef.makeImmutable();
    return objRef;
  }

  /**
   * When the message still holds the shared default set, a new set is created and stored on the
   * message first. Writes then never reach the default, and later calls return that same set.
   */
  @Override
  public final UnknownFieldSet2 toBuilder(Object message) {
    GeneratedMessageLite castMessage = (GeneratedMessageLite) message;
    UnknownFieldSet2 builder = castMessage.unknownFields;
    if (builder == UnknownFieldSet2.getDefaultInstance()) {
      castMessage.unknownFields = builder = UnknownFieldSet2.newInstance();
    }
    return builder;
  }

  @Override
  public final void makeImmutable(Object message) {
    ((GeneratedMessageLite) message).unknownFields.makeImmutable();
  }
}
