/*
 * Writes one protobuf extension entry, keyed by its descriptor, to a writer, and freezes a
 * message's extension set. writeMapEntry branches first on whether the descriptor is repeated and
 * then on the ordinal of its field type. Most cases cast the value to the boxed type or list that
 * the matching writer call expects, so a mismatched value throws ClassCastException. Ordinals with
 * no case produce no output.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class MapEntryWriter2 extends MapEntryWriter {
  /**
   * Casts obj to GeneratedMessageBase, so any other type throws ClassCastException, and then makes
   * its extensions immutable.
   */
  @Override
  public final void writeObject(Object obj) {
    ((GeneratedMessageBase) obj).extensions.makeImmutable();
  }

  @Override
  public final void writeMapEntry(ProtoWriter2 writer, Map.Entry mapEntry) throws IOException {
    // The key is the extension's descriptor, supplying field number, type, and repeated and packed
    // flags. The value is the field data, a list when repeated.
    ExtensionDescriptor metadata = (ExtensionDescriptor) mapEntry.getKey();
    // cases follow the declaration order of FieldKind
    if (metadata.isRepeated) {
      // Each case writes the whole list under the one field number.
      switch (metadata.fieldType.ordinal()) {
        case 0:
          // isPacked is passed on so the list writer can choose the packed encoding.
          WireFieldUtil.writeDoubleList(metadata.number, (List<Double>) mapEntry.getValue(), writer, metadata.isPacked);
          return;
        case 1:
          WireFieldUtil.writeFloatList(metadata.number, (List<Float>) mapEntry.getValue(), writer, metadata.isPacked);
          return;
        case 2:
          WireFieldUtil.writeInt64List(metadata.number, (List<Long>) mapEntry.getValue(), writer, metadata.isPacked);
          return;
        case 3:
          WireFieldUtil.writeUInt64List(metadata.number, (List<Long>) mapEntry.getValue(), writer, metadata.isPacked);
          return;
        case 4:
          WireFieldUtil.writeInt32List(metadata.number, (List<Integer>) mapEntry.getValue(), writer, metadata.isPacked);
          return;
        case 5:
          WireFieldUtil.writeFixed64List(metadata.number, (List<Long>) mapEntry.getValue(), writer, metadata.isPacked);
          return;
        case 6:
          WireFieldUtil.writeFixed32List(metadata.number, (List<Integer>) mapEntry.getValue(), writer, metadata.isPacked);
          return;
        case 7:
          WireFieldUtil.writeBoolList(metadata.number, (List<Boolean>) mapEntry.getValue(), writer, metadata.isPacked);
          return;
        case 8:
          // String, group, message and bytes lists take no packed flag. Only the numeric and
          // boolean lists are given one.
          WireFieldUtil.writeStringList(metadata.number, (List<String>) mapEntry.getValue(), writer);
          return;
        // Group and message lists use a single schema, taken from the class of the first element,
        // for every element.
        case 9: {
          List<?> list = (List) mapEntry.getValue();
          if (list != null && !list.isEmpty()) {
            WireFieldUtil.writeGroupListSchema(metadata.number, (List) mapEntry.getValue(), writer, SchemaRegistry.getInstance().schemaFor(list.get(0).getClass()));
            return;
          }
          // A null or empty list writes nothing and leaves the switch through break.
          break;
        }
        case 10: {
          List<?> list2 = (List) mapEntry.getValue();
          if (list2 != null && !list2.isEmpty()) {
            WireFieldUtil.writeMessageListSchema(metadata.number, (List) mapEntry.getValue(), writer, SchemaRegistry.getInstance().schemaFor(list2.get(0).getClass()));
            return;
          }
          break;
        }
        case 11:
          WireFieldUtil.writeBytesList(metadata.number, (List) mapEntry.getValue(), writer);
          return;
        case 12:
          WireFieldUtil.writeUInt32List(metadata.number, (List<Integer>) mapEntry.getValue(), writer, metadata.isPacked);
          return;
        case 13:
          // Ordinal 13 calls the same int32 list writer as ordinal 4.
          WireFieldUtil.writeInt32List(metadata.number, (List<Integer>) mapEntry.getValue(), writer, metadata.isPacked);
          return;
        case 14:
          WireFieldUtil.writeSFixed32List(metadata.number, (List<Integer>) mapEntry.getValue(), writer, metadata.isPacked);
          return;
        case 15:
          WireFieldUtil.writeSFixed64List(metadata.number, (List<Long>) mapEntry.getValue(), writer, metadata.isPacked);
          return;
        case 16:
          WireFieldUtil.writeSInt32List(metadata.number, (List<Integer>) mapEntry.getValue(), writer, metadata.isPacked);
          return;
        case 17:
          WireFieldUtil.writeSInt64List(metadata.number, (List<Long>) mapEntry.getValue(), writer, metadata.isPacked);
          return;
        // Ordinals above 17 write nothing.
        default:
          break;
      }
    } else {
      // Singular values are unboxed, so a null value for a numeric or boolean type throws
      // NullPointerException.
      switch (metadata.fieldType.ordinal()) {
        case 0:
          writer.writeDouble(metadata.number, ((Double) mapEntry.getValue()).doubleValue());
          return;
        case 1:
          writer.writeFloat(metadata.number, ((Float) mapEntry.getValue()).floatValue());
          return;
        case 2:
          writer.writeInt64(metadata.number, ((Long) mapEntry.getValue()).longValue());
          return;
        case 3:
          writer.writeUInt64(metadata.number, ((Long) mapEntry.getValue()).longValue());
          return;
        case 4:
          writer.writeInt32(metadata.number, ((Integer) mapEntry.getValue()).intValue());
          return;
        case 5:
          writer.writeFixed64(metadata.number, ((Long) mapEntry.getValue()).longValue());
          return;
        case 6:
          writer.writeFixed32(metadata.number, ((Integer) mapEntry.getValue()).intValue());
          return;
        case 7:
          writer.writeBool(metadata.number, ((Boolean) mapEntry.getValue()).booleanValue());
          return;
        case 8:
          writer.writeString(metadata.number, (String) mapEntry.getValue());
          return;
        case 9:
          // The schema comes from the value's runtime class, so a null value throws
          // NullPointerException here.
          writer.writeGroup(metadata.number, mapEntry.getValue(), SchemaRegistry.getInstance().schemaFor(mapEntry.getValue().getClass()));
          return;
        case 10:
          // Ordinal 10 uses writeGroupField where ordinal 9 uses writeGroup, each with the value's
          // schema.
          writer.writeGroupField(metadata.number, mapEntry.getValue(), SchemaRegistry.getInstance().schemaFor(mapEntry.getValue().getClass()));
          return;
        case 11:
          writer.writeBytes(metadata.number, (ByteData) mapEntry.getValue());
          return;
        case 12:
          writer.writeUInt32(metadata.number, ((Integer) mapEntry.getValue()).intValue());
          return;
        case 13:
          // As in the repeated branch, ordinal 13 is written as int32, the same as ordinal 4.
          writer.writeInt32(metadata.number, ((Integer) mapEntry.getValue()).intValue());
          return;
        case 14:
          writer.writeSFixed32(metadata.number, ((Integer) mapEntry.getValue()).intValue());
          return;
        case 15:
          writer.writeSFixed64(metadata.number, ((Long) mapEntry.getValue()).longValue());
          return;
        case 16:
          writer.writeSInt32(metadata.number, ((Integer) mapEntry.getValue()).intValue());
          return;
        case 17:
          writer.writeSInt64(metadata.number, ((Long) mapEntry.getValue()).longValue());
          return;
        default:
          break;
      }
    }
  }
}
