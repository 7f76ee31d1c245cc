package unnamed;

public interface ByteDataReader {

    byte get(int i);

    boolean getBoolean(int i);
    double getDouble(int i);
    float getFloat(int i);
    int getInt(int i);
    long getLong(int i);
    short getShort(int i);
    String getString(int i, int i2);

    byte[] toByteArray();

    int size();
}
