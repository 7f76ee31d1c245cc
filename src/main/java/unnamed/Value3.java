/*
 * Holds one value of several kinds (opaque object, long, double, Buffer2 string, StructValue or
 * list of Value3), tagged by valueCase. It converts that value to and from plain Java objects and
 * writes it to a byte stream. Each factory clears the instance before setting the tag and its one
 * field, and each typed getter calls checkCase first, so reading the wrong kind throws
 * ConfigurationException2. fromJavaObject maps Java values in; toJavaObject and toPlainObject map
 * them back out; deepCopy duplicates list structure; writeTo serializes recursively.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class Value3
{
    public Object objectValue;
    public long longValue;
    public double doubleValue;
    public Buffer2 stringValue;
    public StructValue structValue;
    public List listValue;
    // Kind of the held value, stored as its case index plus one (1 means empty)
    public int valueCase = 1;

    public static Value3 fromObject(Object object)
    {
        Value3 value = new Value3();
        value.clear();
        value.valueCase = 2;
        value.objectValue = object;
        return value;
    }

    public static Value3 fromLong(long number)
    {
        Value3 value = new Value3();
        value.clear();
        value.valueCase = 3;
        value.longValue = number;
        return value;
    }

    public static Value3 fromDouble(double number)
    {
        Value3 value = new Value3();
        value.clear();
        value.valueCase = 7;
        value.doubleValue = number;
        return value;
    }

    public static Value3 fromUtf8Bytes(Buffer2 buffer)
    {
        Value3 value = new Value3();
        value.clear();
        value.valueCase = 4;
        value.stringValue = buffer;
        return value;
    }

    public static Value3 fromStruct(StructValue struct)
    {
        Value3 value = new Value3();
        value.clear();
        value.valueCase = 6;
        value.structValue = struct;
        return value;
    }

    public static Value3 fromList(List list)
    {
        Value3 value = new Value3();
        value.clear();
        value.valueCase = 5;
        value.listValue = list;
        return value;
    }

    /**
     * Every integral box becomes a long, Boolean becomes 1 or 0, Float widens to double, and a
     * String becomes a Buffer2 through fromString. Only an ArrayList is converted element by
     * element. Other lists, Character, null and any other type are kept as an opaque object.
     */
    public static Value3 fromJavaObject(Object object)
    {
        if (object instanceof Long)
            return fromLong((Long) object);
        if (object instanceof Boolean)
            return fromLong(((Boolean) object) ? 1 : 0);
        if (object instanceof Integer)
            return fromLong(((Integer) object).longValue());
        if (object instanceof Double)
            return fromDouble((Double) object);
        if (object instanceof Float)
            return fromDouble(((Float) object).doubleValue());
        if (object instanceof Short)
            return fromLong(((Short) object).longValue());
        if (object instanceof Byte)
            return fromLong(((Byte) object).longValue());
        if (object instanceof Buffer2)
            return fromUtf8Bytes((Buffer2) object);
        if (object instanceof String)
            return fromUtf8Bytes(Buffer2.fromString((String) object));
        if (object instanceof ArrayList)
        {
            ArrayList values = new ArrayList();
            for (Object item : (ArrayList) object)
                values.add(fromJavaObject(item));

            return fromList(values);
        }
        return fromObject(object);
    }

    /**
     * Only lists get new structure, with each element copied recursively; object, string buffer
     * and struct values are shared by reference with the source. A plain new Value3 already
     * carries the empty tag. The getters cannot fail because the case was just matched, so
     * ConfigurationException2 becomes an AssertionError.
     */
    public static Value3 deepCopy(Value3 source)
    {
        try
        {
            switch (source.valueCase - 1)
            {
                case 0:
                    return new Value3();
                case 1:
                    return fromObject(source.getObjectValue());
                case 2:
                    return fromLong(source.getLongValue());
                case 3:
                    return fromUtf8Bytes(source.getStringValue());
                case 4:
                    ArrayList copies = new ArrayList();
                    // List elements must be Value3 instances, or the cast fails during iteration.
                    for (Value3 item : (List<Value3>) source.getListValue())
                        copies.add(deepCopy(item));
                    return fromList(copies);
                case 5:
                    return fromStruct(source.getStructValue());
                case 6:
                    return fromDouble(source.getDoubleValue());
                default:
                    throw new AssertionError(StringDecryptor.decrypt(""));
            }
        } catch (ConfigurationException2 e)
        {
            throw new AssertionError(StringDecryptor.decrypt(""), e);
        }
    }

    /**
     * Converts toward the requested class, boxed or primitive alike. Object and struct values are
     * returned whatever the class. An empty value, or any kind and class pair not matched below,
     * ends in ConfigurationException2.
     */
    public final Object toJavaObject(Class type) throws ConfigurationException2
    {
        switch (this.valueCase - 1)
        {
            case 0:
                throw new ConfigurationException2();
            case 1:
                return getObjectValue();
            case 6:
                // Narrowing casts truncate toward zero and wrap for byte and short: 3.9 as Integer
                // gives 3, and 300.0 as Byte goes through int 300 to 44. Boolean and Character
                // targets are not accepted for doubles.
                double doubleNumber = getDoubleValue();
                if (type.equals(Float.class) || type.equals(Float.TYPE))
                    return (float) doubleNumber;
                if (type.equals(Integer.class) || type.equals(Integer.TYPE))
                    return (int) doubleNumber;
                if (type.equals(Long.class) || type.equals(Long.TYPE))
                    return (long) doubleNumber;
                if (type.equals(Byte.class) || type.equals(Byte.TYPE))
                    return (byte) (int) (doubleNumber);
                if (type.equals(Short.class) || type.equals(Short.TYPE))
                    return (short) (int) (doubleNumber);
                if (type.equals(Double.class) || type.equals(Double.TYPE) || type.equals(Object.class))
                    return doubleNumber;

                break;
            case 5:
                return getStructValue();
            case 2:
                // Only Integer is overflow-checked: Math.toIntExact throws ArithmeticException for
                // 3000000000, while Byte and Short wrap silently (300 gives 44). Any nonzero
                // number is true as a Boolean.
                long longNumber = getLongValue();
                if (type.equals(Byte.class) || type.equals(Byte.TYPE))
                    return (byte) (int) (longNumber);
                if (type.equals(Short.class) || type.equals(Short.TYPE))
                    return (short) (int) (longNumber);
                if (type.equals(Integer.class) || type.equals(Integer.TYPE))
                    return Math.toIntExact(longNumber);
                if (type.equals(Long.class) || type.equals(Long.TYPE))
                    return longNumber;
                if (type.equals(Float.class) || type.equals(Float.TYPE))
                    return (float) longNumber;
                if (type.equals(Double.class) || type.equals(Double.TYPE))
                    return (double) longNumber;
                if (type.equals(Boolean.class) || type.equals(Boolean.TYPE))
                    return longNumber != 0;
                if (type.equals(Character.class) || type.equals(Character.TYPE))
                    return (char) (int) (longNumber);
                if (type.equals(Object.class))
                    return longNumber;
                break;
            case 3:
                // Object yields a String here, whereas toPlainObject yields the raw byte array for
                // the same value.
                Buffer2 buffer = getStringValue();
                if (type.equals(Buffer2.class))
                    return buffer;
                if (type.equals(Object.class) || type.equals(String.class))
                    return buffer.asString();

                if (type.equals(byte[].class))
                    return buffer.toByteArray();

                break;
            case 4:
                // Any of these ArrayList supertypes receives the ArrayList built by toPlainObject.
                if (type.equals(ArrayList.class) || type.equals(Object.class) || type.equals(AbstractList.class) || type.equals(AbstractCollection.class) || type.equals(Serializable.class) || type.equals(Cloneable.class) || type.equals(Iterable.class) || type.equals(Collection.class) || type.equals(List.class) || type.equals(RandomAccess.class))
                    return toPlainObject();

                // Each item is converted to the component type, so a list of longs requested as
                // int[] applies toIntExact per item; Array.set unboxes for primitive components.
                if (type.isArray())
                {
                    List items = getListValue();
                    Object array = Array.newInstance(type.getComponentType(), items.size());
                    for (int index = 0; index < items.size(); index++)
                    {
                        Array.set(array, index, ((Value3) items.get(index)).toJavaObject(type.getComponentType()));
                    }
                    return array;
                }
                break;
            default:
                throw new AssertionError(StringDecryptor.decrypt(""));
        }
        throw new ConfigurationException2();
    }

    /**
     * Maps to the nearest plain Java value without a target class: Long, Double, byte[] for
     * strings, and an ArrayList of converted items for lists. Empty and struct values have no
     * plain form and throw.
     */
    public final Object toPlainObject() throws ConfigurationException2
    {
        switch (valueCase - 1)
        {
            case 0:
            case 5:
                throw new ConfigurationException2();
            case 1:
                return getObjectValue();
            case 2:
                return getLongValue();
            case 6:
                return getDoubleValue();
            case 3:
                return getStringValue().toByteArray();
            case 4:
                ArrayList values = new ArrayList();
                for (Value3 item : (List<Value3>) getListValue())
                    values.add(item.toPlainObject());
                return values;
            default:
                throw new AssertionError(StringDecryptor.decrypt(""));
        }
    }

    /**
     * Each kind goes through a ByteWriter built with its own constructor argument (0 string, 1
     * long, 2 list, 3 double). Empty, object and struct values cannot be written and throw
     * ConfigurationException2.
     */
    public final void writeTo(OutputStream stream) throws ConfigurationException2, IOException
    {
        switch (valueCase - 1)
        {
            case 0:
            case 1:
            case 5:
                throw new ConfigurationException2();
            case 2:
                LongByteEncoder.encodeBytes(getLongValue(), new ByteWriter(stream, 1), true);
                return;
            case 3:
                byte[] bytes = getStringValue().bytes;
                // Only the length passes through the writer; the payload bytes follow it directly
                // on the stream.
                LongByteEncoder.encodeBytes((long) bytes.length, new ByteWriter(stream, 0), true);
                stream.write(bytes);
                return;
            case 6:
                double number = getDoubleValue();
                ByteWriter writer = new ByteWriter(stream, 3);
                // Raw IEEE bits in little-endian order: 1.0, whose bits are 0x3FF0000000000000,
                // gives bytes 00 00 00 00 00 00 F0 3F.
                byte[] encoded = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(Double.doubleToRawLongBits(number)).array();
                for (byte b : encoded)
                {
                    writer.writeByte(b);
                }
                return;
            case 4:
                List items = getListValue();
                // Writes the item count first, then each item recursively to the same stream, so
                // nested lists carry their own counts.
                LongByteEncoder.encodeBytes(items.size(), new ByteWriter(stream, 2), true);
                for (Value3 item : (List<Value3>) items)
                    item.writeTo(stream);
                return;
        }
    }

    public final Object getObjectValue() throws ConfigurationException2
    {
        checkCase(2);
        return objectValue;
    }

    public final Buffer2 getStringValue() throws ConfigurationException2
    {
        checkCase(4);
        return stringValue;
    }

    public final long getLongValue() throws ConfigurationException2
    {
        checkCase(3);
        return longValue;
    }

    public final List getListValue() throws ConfigurationException2
    {
        checkCase(5);
        return listValue;
    }

    public final StructValue getStructValue() throws ConfigurationException2
    {
        checkCase(6);
        return structValue;
    }

    /**
     * Sets the empty tag and drops the references to any previous object, string, list or struct.
     */
    public final void clear()
    {
        valueCase = 1;
        longValue = 0L;
        objectValue = null;
        stringValue = null;
        listValue = null;
        structValue = null;
    }

    public final double getDoubleValue() throws ConfigurationException2
    {
        checkCase(7);
        return doubleValue;
    }

    /**
     * Compares against the raw one-based tag, so getLongValue passes 3 while the switches above
     * test valueCase - 1 = 2.
     */
    public final void checkCase(int expectedCase) throws ConfigurationException2
    {
        if (expectedCase != valueCase)
            throw new ConfigurationException2();
    }
}
