package unnamed;

import java.io.IOException;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Used to manipulate an arbitrary protocol buffer message type.
 */
public interface MessageSchema<T> {
  /** Copies the values from {@code source} to the {@code target} protocol buffer message. */
  void mergeFrom(Object target, Object source);

  /** Creates a new message instance. */
  Object newInstance();

  /** Checks two messages of this type for equality. */
  boolean fieldsEqual(Object first, Object second);

  /** Gets the hash code of the message. */
  int computeHash(Object message);

  /** Merges the data from {@code data} into the provided message. */
  void parseFrom(
      Object message,
      byte[] data,
      int position,
      int limit,
      ExtensionRegistryLite extensionRegistry)
      throws IOException;

  /** Serializes the given message. */
  void writeTo(Object message, FieldWriter writer) throws IOException;

  /** Returns the number of serialized bytes for this message. */
  int getSerializedSize(Object message);

  /**
   * Returns {@code true} if all required fields are present.
   */
  boolean isInitialized(Object message);

  /** Marks the message as immutable. */
  void makeImmutable(Object message);
}
