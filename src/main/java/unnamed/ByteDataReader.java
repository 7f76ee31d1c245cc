/*
 * Reads typed values at positions in a byte source, slices strings by offset and length, returns
 * the bytes as an array and reports the size.
 */
package unnamed;

public interface ByteDataReader {

    byte get(int index);

    boolean getBoolean(int index);
    double getDouble(int index);
    float getFloat(int index);
    int getInt(int index);
    long getLong(int index);
    short getShort(int index);
    String getString(int offset, int length);

    byte[] toByteArray();

    int size();
}
