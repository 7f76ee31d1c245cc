/*
 * Declares a pull-style reader for protobuf field values: one method per scalar type returning a
 * single value, a list variant of each that fills a caller-supplied List, and message, group and
 * map variants that take a MessageSchema2 or MapEntryMetadata plus an ExtensionRegistryLite so
 * nested values can be parsed. getTag is the only method that does not declare IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import com.google.protobuf.ExtensionRegistryLite;

public interface ProtoReader {
  boolean readBool() throws IOException;

  void readBoolList(List list) throws IOException;

  int readInt32() throws IOException;

  double readDouble() throws IOException;

  float readFloat() throws IOException;

  long readInt64() throws IOException;

  int getTag();

  long readFixed64() throws IOException;

  int readUInt32() throws IOException;

  long readUInt64() throws IOException;

  int readEnum() throws IOException;

  ImmutableByteSequence readBytes() throws IOException;

  String readString() throws IOException;

  void readMessageList(List list, MessageSchema2 messageSchema2, ExtensionRegistryLite extensionRegistry) throws IOException;

  /**
   * In the protobuf wire format fixed32 and sfixed32 take four bytes and fixed64 and sfixed64
   * eight, rather than a varint.
   */
  int readFixed32() throws IOException;

  /**
   * The RequireUtf8 variants serve string fields whose contents the protobuf format requires to be
   * valid UTF-8.
   */
  String readStringRequireUtf8() throws IOException;

  int readSFixed32() throws IOException;

  void readFixed64List(List list) throws IOException;

  /**
   * sint32 and sint64 are ZigZag-encoded on the wire, so they need their own methods instead of
   * readInt32 and readInt64.
   */
  int readSInt32() throws IOException;

  void readInt32List(List list) throws IOException;

  long readSInt64() throws IOException;

  void readInt64List(List list) throws IOException;

  long readSFixed64() throws IOException;

  void readUInt64List(List list) throws IOException;

  int readEnumValue() throws IOException;

  void readEnumList(List list) throws IOException;

  void readMessage(Object obj, MessageSchema2 messageSchema2, ExtensionRegistryLite extensionRegistry) throws IOException;

  void readDoubleList(List list) throws IOException;

  void readFloatList(List list) throws IOException;

  void readBytesList(List list) throws IOException;

  void readStringList(List list) throws IOException;

  void readUInt32List(List list) throws IOException;

  void readMap(Map map, MapEntryMetadata mapEntryMetadata, ExtensionRegistryLite extensionRegistry) throws IOException;

  void readStringListRequireUtf8(List list) throws IOException;

  void readGroup(Object obj, MessageSchema2 messageSchema2, ExtensionRegistryLite extensionRegistry) throws IOException;

  void readSInt32List(List list) throws IOException;

  @Deprecated
  void readGroupList(List list, MessageSchema2 messageSchema2, ExtensionRegistryLite extensionRegistry) throws IOException;

  void readSInt64List(List list) throws IOException;

  void readFixed32List(List list) throws IOException;
}
