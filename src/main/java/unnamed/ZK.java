/*
 * Interface of thirteen put methods that take primitives, characters, strings with or without a
 * charset, byte arrays, array ranges and ByteBuffers. Every method returns a ZK, so calls can be
 * chained on one value.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

@ApiMarker
@TypeMarker
@ScopeMarker
public interface ZK {
    public abstract ZK putDouble(double d);

    public abstract ZK putInt(int i);

    public abstract ZK putLong(long l);

    public abstract ZK putShort(short s);

    public abstract ZK putBoolean(boolean b);

    public abstract ZK putFloat(float f);

    public abstract ZK putString(CharSequence charSequence);

    public abstract ZK putStringWithCharset(CharSequence charSequence, Charset charset);

    public abstract ZK putBytesRange(byte[] bytes, int off, int len);

    public abstract ZK putByteBuffer(ByteBuffer bytes);

    public abstract ZK putBytes(byte[] bytes);

    public abstract ZK putByte(byte b);

    public abstract ZK putChar(char c);
}
