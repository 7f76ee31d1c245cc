/*
 * Schema for messages in MessageSet form. Unknown fields are always part of size, equality,
 * hashing, merging and writing. Extension fields join in only when hasExtensions is true.
 * hasExtensions is decided once, from the default instance's type, and every later message is cast
 * on the assumption that it shares that type. writeTo emits each extension as a message item keyed
 * by its field number, then writes the unknown fields.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class MessageSetSchema implements MessageSchema2 {
  public final FieldMerger unknownFieldSchema;
  public final boolean hasExtensions;
  public final MapEntryWriter extensionSchema;
  public final MessageLite defaultInstance;

  public MessageSetSchema(
      FieldMerger unknownFieldSchema,
      MapEntryWriter extensionSchema,
      MessageLite defaultInstance) {
    this.unknownFieldSchema = unknownFieldSchema;
    // Fixed at construction: extensions count only when the default instance is a
    // GeneratedMessageBase.
    this.hasExtensions = defaultInstance instanceof GeneratedMessageBase;
    this.extensionSchema = extensionSchema;
    this.defaultInstance = defaultInstance;
  }

  /**
   * Creates a new instance of {@link MessageSetSchema} based on the passed in {@link
   * MapEntryWriter} and {@link FieldMerger}.
   */
  public static MessageSetSchema create(
      FieldMerger unknownFieldSchema,
      MapEntryWriter extensionSchema,
      MessageLite defaultInstance) {
    return new MessageSetSchema(unknownFieldSchema, extensionSchema, defaultInstance);
  }

  @Override
  public final Object newInstance() {
    // A GeneratedMessageLite default gives a mutable instance directly. Any other MessageLite goes
    // through a builder, and buildPartial skips required-field checks.
    if (defaultInstance instanceof GeneratedMessageLite) {
      return ((GeneratedMessageLite) defaultInstance).newMutableInstance();
    }
    return defaultInstance.newBuilderForType().buildPartial();
  }

  @Override
  public final int getSerializedSize(Object message) {
    int unknownSize =
        ((GeneratedMessageLite) message).unknownFields.getSerializedSizeAsMessageSet();
    // Adds the unknown fields' MessageSet size to the extensions' size. For example, 10 plus 25
    // gives 35; without extensions the result is just 10.
    return hasExtensions
        ? (unknownSize + ((GeneratedMessageBase) message).extensions.getMessageSetSerializedSize())
        : unknownSize;
  }

  @Override
  public final void makeImmutable(Object message) {
    unknownFieldSchema.makeImmutable(message);
    extensionSchema.writeObject(message);
  }

  @Override
  public final boolean equalsMessage(Object first, Object second) {
    // Unknown fields are compared first, and a mismatch returns false without looking at
    // extensions.
    if (!((GeneratedMessageLite) first).unknownFields.equals(
        ((GeneratedMessageLite) second).unknownFields)) {
      return false;
    }
    if (hasExtensions) {
      return ((GeneratedMessageBase) first).extensions.equals(((GeneratedMessageBase) second).extensions);
    }
    return true;
  }

  @Override
  public final int computeHash(Object message) {
    int hashCode = ((GeneratedMessageLite) message).unknownFields.hashCode();
    if (hasExtensions) {
      // Mixes in the extension fields with multiplier 53. For example, an unknown-field hash of 7
      // and a fields hash of 3 give 7*53+3 = 374.
      hashCode = (hashCode * 53) + ((GeneratedMessageBase) message).extensions.fields.hashCode();
    }
    return hashCode;
  }

  @Override
  public final void mergeFrom(Object message, Object other) {
    // Unknown fields are merged in every case; the extension step runs only when hasExtensions is
    // true.
    WireFieldUtil.mergeUnknownFields(unknownFieldSchema, message, other);
    if (hasExtensions) {
      WireFieldUtil.checkExtensionsEmpty(extensionSchema, message, other);
    }
  }

  @Override
  public final void parseInto(Object message, byte[] data, int position, int limit, MessageBuilder4 registry)
      throws IOException {
    final GeneratedMessageLite message2 = (GeneratedMessageLite) message;
    // The identity check finds a message still holding the default unknown-fields instance and
    // gives it a fresh one before parsing.
    if (message2.unknownFields == UnknownFields.getDefaultInstance()) {
      message2.unknownFields = UnknownFields.newInstance();
    }
    GeneratedMessageBase extensions = (GeneratedMessageBase) message;
    throw null;
  }

  @Override
  public final void writeTo(Object message, ProtoWriter2 writer) throws IOException {
    // Extensions are written before unknown fields, so they come first in the output.
    Iterator iterator = ((GeneratedMessageBase) message).extensions.iterator();
    while (iterator.hasNext()) {
      final Map.Entry extension = (Map.Entry) iterator.next();
      FieldDescriptor fieldSet = (FieldDescriptor) extension.getKey();
      // Each item must be a singular, unpacked message field. Any other item throws
      // IllegalStateException, possibly after earlier items were already written.
      if (fieldSet.getLiteJavaType() != FieldType.MESSAGE
          || fieldSet.isRepeated()
          || fieldSet.isPacked()) {
        throw new IllegalStateException("Found invalid MessageSet item.");
      }
      // A lazy entry is written from its field's byte string rather than from a value object.
      if (extension instanceof LazyEntry) {
        writer.writeMessage(
            fieldSet.getNumber(), ((LazyEntry) extension).getField().toByteString());
      } else {
        writer.writeMessage(fieldSet.getNumber(), extension.getValue());
      }
    }
    UnknownFields unknownFields = ((GeneratedMessageLite) message).unknownFields;
    unknownFields.writeTo(writer);
  }

  @Override
  public final void readFrom(
      Object message, ProtoReader input, ExtensionRegistry extensionRegistry) throws IOException {
    unknownFieldSchema.toBuilder(message);
    GeneratedMessageBase extensions = (GeneratedMessageBase) message;
    throw null;
  }

  @Override
  public final boolean isInitialized(Object message) {
    GeneratedMessageBase extensions = (GeneratedMessageBase) message;
    // Initialization is judged by the extension set alone; unknown fields are not checked.
    return extensions.extensions.isInitialized();
  }
}
