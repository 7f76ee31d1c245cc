/*
 * Schema for a message whose handled content is its unknown fields plus, optionally, extensions.
 * hasExtensions is computed once in the constructor and decides whether extensions take part in
 * equality, size, merging and hashing. Unknown fields are always read through unknownFieldSchema.
 * New instances come from the default instance supplied by messageInfo.
 */
package unnamed;

import java.io.IOException;

public final class MessageSchema4 implements MessageSchema3Base {

  public final MessageSchema3 unknownFieldSchema;
  public final boolean hasExtensions;
  public final ResourceHandler extensionSchema;
  public final Provider4 messageInfo;

  public MessageSchema4(
      MessageSchema3 unknownFieldSchema, ResourceHandler extensionSchema, Provider4 messageInfo) {
    this.unknownFieldSchema = unknownFieldSchema;
    // Fixed at construction from whether extensionSchema can handle messageInfo. It does not
    // change afterwards.
    this.hasExtensions = extensionSchema.canHandle(messageInfo);
    this.extensionSchema = extensionSchema;
    this.messageInfo = messageInfo;
  }

  public static MessageSchema4 create(
      MessageSchema3 unknownFieldSchema, ResourceHandler extensionSchema, Provider4 messageInfo) {
    return new MessageSchema4(unknownFieldSchema, extensionSchema, messageInfo);
  }

  @Override
  public final Object newInstance() {
    return messageInfo.getDefaultInstance().newMutableInstance();
  }

  @Override
  public final boolean fieldsEqual(Object first, Object second) {
    Object firstUnknown = unknownFieldSchema.getUnknownFields(first);
    Object secondUnknown = unknownFieldSchema.getUnknownFields(second);
    // A difference in unknown fields returns false before the extension schema is consulted.
    if (!firstUnknown.equals(secondUnknown)) {
      return false;
    }
    if (hasExtensions) {
      extensionSchema.acquire(first);
      extensionSchema.acquire(second);
      throw null;
    }
    return true;
  }

  @Override
  public final int getSerializedSize(Object message) {
    int size = unknownFieldSchema.getSerializedSize(unknownFieldSchema.getUnknownFields(message));
    if (hasExtensions) {
      extensionSchema.acquire(message);
      throw null;
    }
    return size;
  }

  @Override
  public final void mergeFrom(Object message, Object other) {
    SchemaHelpers.mergeUnknownFields(unknownFieldSchema, message, other);
    if (hasExtensions) {
      // Extensions are merged only when hasExtensions is set. Unknown fields are merged in every
      // case.
      SchemaHelpers.mergeExtensions(extensionSchema, message, other);
    }
  }

  @Override
  public final void makeImmutable(Object message) {
    unknownFieldSchema.makeImmutable(message);
    // Unlike mergeFrom, release is called whether or not hasExtensions is set.
    extensionSchema.release(message);
  }

  @Override
  public final boolean isInitialized(Object message) {
    extensionSchema.acquire(message);
    throw null;
  }

  @Override
  public final void writeTo(Object message, FieldWriter ds) throws IOException {
    extensionSchema.acquire(message);
    throw null;
  }

  @Override
  public final void parseFrom(Object message, byte[] data, int position, int limit, DecoderState extensionRegistry)
      throws IOException {
    BaseService generatedMessage = (BaseService) message;
    // If the message still points at the shared default UnknownFields, it is given its own fresh
    // instance.
    if (generatedMessage.unknownFields == UnknownFields.getDefaultInstance()) {
      generatedMessage.unknownFields = UnknownFields.newInstance();
    }
    BaseAdService extendableMessage = (BaseAdService) message;
    throw null;
  }

  @Override
  public final int computeHash(Object message) {
    int hashCode = unknownFieldSchema.getUnknownFields(message).hashCode();
    if (hasExtensions) {
      extensionSchema.acquire(message);
      throw null;
    }
    return hashCode;
  }
}
