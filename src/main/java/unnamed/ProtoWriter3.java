/*
 * Serializes protocol buffer fields onto a CodedOutput by turning each field kind into tag and
 * payload calls on that output. The constructor attaches the new writer to output.writer, and
 * getInstance returns that attached writer, so nested messages and groups written by a
 * MessageSchema come back through the same writer and stream. Scalar methods pick plain varint,
 * ZigZag varint or fixed-width encodings. List methods either repeat a tagged field per element
 * or, when packed, write one length-delimited record whose byte count is summed in a first pass
 * before any element is written.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class ProtoWriter3 implements FieldWriter {
  /**
   * Checked non-null at construction and shared with every later getInstance caller for the same
   * output.
   */
  public final CodedOutput output;

  public ProtoWriter3(CodedOutput output) {
    ProtoInternal.checkNotNull(output, "output");
    this.output = output;
    // Registering here lets getInstance and writeMessage find this writer through the output; it
    // replaces any writer attached before.
    output.writer = this;
  }

  /** Returns the writer already attached to the given {@link CodedOutput}, or wraps it in a new one. */
  public static ProtoWriter3 getInstance(CodedOutput output) {
    // Reusing the attached writer keeps one writer per output; a new one is created and attached
    // only when none is set yet.
    return output.writer != null ? output.writer : (new ProtoWriter3(output));
  }

  @Override
  public final void writeInt32(int fieldNumber, int value) throws IOException {
    // int32 goes through writeInt32Field, unlike uint32, which uses the raw 32-bit varint path.
    output.writeInt32Field(fieldNumber, value);
  }

  @Override
  public final void writeInt64(int fieldNumber, long value) throws IOException {
    // int64 and uint64 share the same plain varint encoding, so a negative value takes the full
    // ten-byte varint.
    output.writeVarint64Field(fieldNumber, value);
  }

  @Override
  public final void writeUInt32(int fieldNumber, int value) throws IOException {
    // The int's 32 bits are written as an unsigned 32-bit varint.
    output.writeVarint32Field(fieldNumber, value);
  }

  @Override
  public final void writeUInt64(int fieldNumber, long value) throws IOException {
    output.writeVarint64Field(fieldNumber, value);
  }

  /**
   * Maps signed values to small unsigned ones so negatives stay short: the arithmetic shift gives
   * all ones for negatives, XORed with the doubled value; -1 becomes 1, 1 becomes 2, -2 becomes 3.
   */
  @Override
  public final void writeSInt32(int fieldNumber, int value) throws IOException {
    // ZigZag encoding.
    output.writeVarint32Field(fieldNumber, (value >> 31) ^ (value + value));
  }

  /**
   * Same mapping on 64 bits; Long.MIN_VALUE maps to all ones, since doubling overflows to 0 and
   * the shift gives -1.
   */
  @Override
  public final void writeSInt64(int fieldNumber, long value) throws IOException {
    // ZigZag encoding.
    output.writeVarint64Field(fieldNumber, (value >> 63) ^ (value + value));
  }

  @Override
  public final void writeFixed32(int fieldNumber, int value) throws IOException {
    output.writeFixed32Field(fieldNumber, value);
  }

  @Override
  public final void writeFixed64(int fieldNumber, long value) throws IOException {
    output.writeFixed64Field(fieldNumber, value);
  }

  @Override
  public final void writeSFixed32(int fieldNumber, int value) throws IOException {
    // Signed fixed values share the unsigned fixed path, because the two's-complement bits are
    // written unchanged.
    output.writeFixed32Field(fieldNumber, value);
  }

  @Override
  public final void writeSFixed64(int fieldNumber, long value) throws IOException {
    output.writeFixed64Field(fieldNumber, value);
  }

  @Override
  public final void writeFloat(int fieldNumber, float value) throws IOException {
    // Raw bits keep NaN payloads exactly instead of collapsing them to one canonical NaN;
    // writeDouble does the same.
    output.writeFixed32Field(fieldNumber, Float.floatToRawIntBits(value));
  }

  @Override
  public final void writeDouble(int fieldNumber, double value) throws IOException {
    output.writeFixed64Field(fieldNumber, Double.doubleToRawLongBits(value));
  }

  @Override
  public final void writeEnum(int fieldNumber, int value) throws IOException {
    // Enum numbers are written exactly like int32 fields.
    output.writeInt32Field(fieldNumber, value);
  }

  @Override
  public final void writeBool(int fieldNumber, boolean value) throws IOException {
    output.writeBoolField(fieldNumber, value);
  }

  @Override
  public final void writeString(int fieldNumber, String value) throws IOException {
    output.writeStringField(fieldNumber, value);
  }

  @Override
  public final void writeByteString(int fieldNumber, ByteString2 value) throws IOException {
    output.writeBytesField(fieldNumber, value);
  }

  @Override
  public final void writeMessage(int fieldNumber, Object value, MessageSchema schema)
      throws IOException {
    // The output must be a CodedOutputEncoder and the value a BaseMessage, or the casts below
    // throw ClassCastException.
    CodedOutput out = output;
    Message2 message = (Message2) value;
    // The tag packs the field number with wire type 2; for field 5 that is 5 << 3 | 2 = 42.
    CodedOutputEncoder encoder = (CodedOutputEncoder) out;
    // Length-delimited tag, then the cached or freshly computed message size.
    encoder.writeVarint32NoTag(fieldNumber << 3 | 2);
    BaseMessage sizedMessage = (BaseMessage) message;
    int size = sizedMessage.getMemoizedSerializedSize();
    // -1 marks a size not computed yet; the schema computes it once and caches it on the message,
    // so later writes of the same message skip that pass.
    if (size == -1) {
      size = schema.getSerializedSize(sizedMessage);
      sizedMessage.setMemoizedSerializedSize(size);
    }
    encoder.writeVarint32NoTag(size);
    // The size prefix has to be exact before the body, since a reader uses it to find where the
    // nested message ends; the body goes through the writer attached to the encoder.
    schema.writeTo(message, encoder.writer);
  }

  @Override
  public final void writeGroup(int fieldNumber, Object value, MessageSchema schema)
      throws IOException {
    CodedOutput out = output;
    Message2 message = (Message2) value;
    // Groups are framed by start and end tags, wire types 3 and 4, instead of a length prefix, so
    // no size pass is needed.
    out.writeTag(fieldNumber, 3);
    schema.writeTo(message, out.writer);
    out.writeTag(fieldNumber, 4);
  }

  @Override
  @Deprecated
  public final void writeStartGroup(int fieldNumber) throws IOException {
    // Callers of these two must pair every start with an end for the same field number.
    output.writeTag(fieldNumber, 3);
  }

  @Override
  @Deprecated
  public final void writeEndGroup(int fieldNumber) throws IOException {
    output.writeTag(fieldNumber, 4);
  }

  @Override
  public final void writeInt32List(int fieldNumber, List value, boolean packed)
      throws IOException {
    // Packed form: one tag with wire type 2, a byte-count varint, then untagged elements; the
    // count is summed first because it comes before the data. An empty list still writes the tag
    // and a zero length, while the unpacked branch writes nothing for it.
    if (packed) {
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < value.size(); ++i) {
        dataSize += CodedOutput.computeInt32SizeNoTag((Integer) value.get(i));
      }
      output.writeVarint32NoTag(dataSize);
      for (int i = 0; i < value.size(); ++i) {
        // Each int is sign-extended to long before writing, so a negative element takes the 64-bit
        // varint form.
        output.writeVarint64NoTag((long) (Integer) value.get(i));
      }
    } else {
      // Unpacked form repeats the full tag for every element.
      for (int i = 0; i < value.size(); ++i) {
        output.writeVarint32Field(fieldNumber, (Integer) value.get(i));
      }
    }
  }

  @Override
  public final void writeUInt64List(int fieldNumber, List value, boolean packed)
      throws IOException {
    // Same two-pass packed layout as writeInt32List, with each element sized by
    // computeInt64SizeNoTag.
    if (packed) {
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < value.size(); ++i) {
        dataSize += CodedOutput.computeInt64SizeNoTag((Long) value.get(i));
      }
      output.writeVarint32NoTag(dataSize);
      for (int i = 0; i < value.size(); ++i) {
        output.writeVarint64NoTag((Long) value.get(i));
      }
    } else {
      for (int i = 0; i < value.size(); ++i) {
        output.writeVarint64Field(fieldNumber, (Long) value.get(i));
      }
    }
  }

  /**
   * Writes the same bytes as writeUInt64List, since int64 and uint64 share plain varints.
   */
  @Override
  public final void writeInt64List(int fieldNumber, List value, boolean packed)
      throws IOException {
    if (packed) {
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < value.size(); ++i) {
        dataSize += CodedOutput.computeInt64SizeNoTag((Long) value.get(i));
      }
      output.writeVarint32NoTag(dataSize);
      for (int i = 0; i < value.size(); ++i) {
        output.writeVarint64NoTag((Long) value.get(i));
      }
    } else {
      for (int i = 0; i < value.size(); ++i) {
        output.writeVarint64Field(fieldNumber, (Long) value.get(i));
      }
    }
  }

  @Override
  public final void writeUInt32List(int fieldNumber, List value, boolean packed)
      throws IOException {
    // Packed elements use the unsigned 32-bit size and write methods; the unpacked branch uses
    // writeInt32Field.
    if (packed) {
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < value.size(); ++i) {
        dataSize += CodedOutput.computeUInt32SizeNoTag((Integer) value.get(i));
      }
      output.writeVarint32NoTag(dataSize);
      for (int i = 0; i < value.size(); ++i) {
        output.writeUInt32NoTag((Integer) value.get(i));
      }
    } else {
      for (int i = 0; i < value.size(); ++i) {
        output.writeInt32Field(fieldNumber, (Integer) value.get(i));
      }
    }
  }

  @Override
  public final void writeFixed64List(int fieldNumber, List value, boolean packed)
      throws IOException {
    if (packed) {
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < value.size(); ++i) {
        // Fixed 64-bit elements are always eight bytes, so three elements give a length prefix of
        // 24.
        dataSize += 8;
      }
      output.writeVarint32NoTag(dataSize);
      for (int i = 0; i < value.size(); ++i) {
        output.writeFixed64NoTag((Long) value.get(i));
      }
    } else {
      for (int i = 0; i < value.size(); ++i) {
        output.writeFixed64Field(fieldNumber, (Long) value.get(i));
      }
    }
  }

  @Override
  public final void writeFixed32List(int fieldNumber, List value, boolean packed)
      throws IOException {
    if (packed) {
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < value.size(); ++i) {
        // Four bytes per fixed 32-bit element, so five elements give 20.
        dataSize += 4;
      }
      output.writeVarint32NoTag(dataSize);
      for (int i = 0; i < value.size(); ++i) {
        output.writeFixed32NoTag((Integer) value.get(i));
      }
    } else {
      for (int i = 0; i < value.size(); ++i) {
        output.writeFixed32Field(fieldNumber, (Integer) value.get(i));
      }
    }
  }

  @Override
  public final void writeDoubleList(int fieldNumber, List value, boolean packed)
      throws IOException {
    if (packed) {
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < value.size(); ++i) {
        // Doubles use the fixed 64-bit layout of their raw bits, eight bytes each.
        dataSize += 8;
      }
      output.writeVarint32NoTag(dataSize);
      for (int i = 0; i < value.size(); ++i) {
        output.writeFixed64NoTag(Double.doubleToRawLongBits((Double) value.get(i)));
      }
    } else {
      for (int i = 0; i < value.size(); ++i) {
        output.writeFixed64Field(fieldNumber, Double.doubleToRawLongBits((Double) value.get(i)));
      }
    }
  }

  @Override
  public final void writeFloatList(int fieldNumber, List value, boolean packed)
      throws IOException {
    if (packed) {
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < value.size(); ++i) {
        // Floats use the fixed 32-bit layout, four bytes each.
        dataSize += 4;
      }
      output.writeVarint32NoTag(dataSize);
      for (int i = 0; i < value.size(); ++i) {
        output.writeFixed32NoTag(Float.floatToRawIntBits((Float) value.get(i)));
      }
    } else {
      for (int i = 0; i < value.size(); ++i) {
        output.writeFixed32Field(fieldNumber, Float.floatToRawIntBits((Float) value.get(i)));
      }
    }
  }

  /**
   * Enum lists follow the same unsigned 32-bit packed path as writeUInt32List.
   */
  @Override
  public final void writeEnumList(int fieldNumber, List value, boolean packed)
      throws IOException {
    if (packed) {
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < value.size(); ++i) {
        dataSize += CodedOutput.computeUInt32SizeNoTag((Integer) value.get(i));
      }
      output.writeVarint32NoTag(dataSize);
      for (int i = 0; i < value.size(); ++i) {
        output.writeUInt32NoTag((Integer) value.get(i));
      }
    } else {
      for (int i = 0; i < value.size(); ++i) {
        output.writeInt32Field(fieldNumber, (Integer) value.get(i));
      }
    }
  }

  @Override
  public final void writeBoolList(int fieldNumber, List value, boolean packed)
      throws IOException {
    if (packed) {
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < value.size(); ++i) {
        // A packed bool takes one byte, so the byte count equals the list size.
        dataSize += 1;
      }
      output.writeVarint32NoTag(dataSize);
      for (int i = 0; i < value.size(); ++i) {
        // true is written as byte 1 and false as 0; a null element throws NullPointerException on
        // unboxing.
        output.writeRawByte(((Boolean) value.get(i)).booleanValue() ? (byte) 1 : (byte) 0);
      }
    } else {
      for (int i = 0; i < value.size(); ++i) {
        output.writeBoolField(fieldNumber, (Boolean) value.get(i));
      }
    }
  }

  @Override
  public final void writeSInt64List(int fieldNumber, List value, boolean packed)
      throws IOException {
    if (packed) {
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < value.size(); ++i) {
        long element = (Long) value.get(i);
        // The ZigZag value is computed in both passes so the sized bytes match the written bytes;
        // -3 maps to 5, a one-byte varint.
        dataSize += CodedOutput.computeInt64SizeNoTag((element >> 63) ^ (element + element));
      }
      output.writeVarint32NoTag(dataSize);
      for (int i = 0; i < value.size(); ++i) {
        long element = (Long) value.get(i);
        output.writeVarint64NoTag((element >> 63) ^ (element + element));
      }
    } else {
      for (int i = 0; i < value.size(); ++i) {
        long element = (Long) value.get(i);
        output.writeVarint64Field(fieldNumber, (element >> 63) ^ (element + element));
      }
    }
  }

  @Override
  public final void writeSInt32List(int fieldNumber, List value, boolean packed)
      throws IOException {
    if (packed) {
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < value.size(); ++i) {
        int element = (Integer) value.get(i);
        // 32-bit ZigZag sized as unsigned; Integer.MIN_VALUE maps to all ones, which needs five
        // varint bytes.
        dataSize += CodedOutput.computeUInt32SizeNoTag((element >> 31) ^ (element + element));
      }
      output.writeVarint32NoTag(dataSize);
      for (int i = 0; i < value.size(); ++i) {
        int element = (Integer) value.get(i);
        output.writeVarint32NoTag((element >> 31) ^ (element + element));
      }
    } else {
      for (int i = 0; i < value.size(); ++i) {
        int element = (Integer) value.get(i);
        output.writeVarint32Field(fieldNumber, (element >> 31) ^ (element + element));
      }
    }
  }

  @Override
  public final void writeSFixed32List(int fieldNumber, List value, boolean packed)
      throws IOException {
    if (packed) {
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < value.size(); ++i) {
        // Same four-byte packed layout as writeFixed32List.
        dataSize += 4;
      }
      output.writeVarint32NoTag(dataSize);
      for (int i = 0; i < value.size(); ++i) {
        output.writeFixed32NoTag((Integer) value.get(i));
      }
    } else {
      for (int i = 0; i < value.size(); ++i) {
        output.writeFixed32Field(fieldNumber, (Integer) value.get(i));
      }
    }
  }

  @Override
  public final void writeSFixed64List(int fieldNumber, List value, boolean packed)
      throws IOException {
    if (packed) {
      output.writeTag(fieldNumber, 2);
      int dataSize = 0;
      for (int i = 0; i < value.size(); ++i) {
        // Same eight-byte packed layout as writeFixed64List.
        dataSize += 8;
      }
      output.writeVarint32NoTag(dataSize);
      for (int i = 0; i < value.size(); ++i) {
        output.writeFixed64NoTag((Long) value.get(i));
      }
    } else {
      for (int i = 0; i < value.size(); ++i) {
        output.writeFixed64Field(fieldNumber, (Long) value.get(i));
      }
    }
  }

  @Override
  public final void writeStringList(int fieldNumber, List value) throws IOException {
    // RawStringList hands back each element as stored, either a String or a ByteString2, so
    // neither form has to be converted into the other.
    if (value instanceof RawStringList) {
      RawStringList lazyList = (RawStringList) value;
      for (int i = 0; i < value.size(); ++i) {
        Object object = lazyList.getRaw(i);
        if (object instanceof String) {
          output.writeStringField(fieldNumber, (String) object);
        } else {
          // A bytes field shares the length-delimited wire form of a string field, so a reader
          // sees the same record either way.
          output.writeBytesField(fieldNumber, (ByteString2) object);
        }
      }
    } else {
      for (int i = 0; i < value.size(); ++i) {
        // Plain lists must hold only Strings; any other element throws ClassCastException.
        output.writeStringField(fieldNumber, (String) value.get(i));
      }
    }
  }

  @Override
  public final void writeBytesList(int fieldNumber, List value) throws IOException {
    // Bytes lists are never packed: each element is its own tagged field, and an empty list writes
    // nothing.
    for (int i = 0; i < value.size(); ++i) {
      output.writeBytesField(fieldNumber, (ByteString2) value.get(i));
    }
  }
}
