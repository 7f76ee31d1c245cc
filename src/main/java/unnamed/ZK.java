package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

@ApiMarker
@TypeMarker
@ScopeMarker
public interface ZK {
    public abstract ZK putDouble(double d);

    public abstract ZK putInt(int i2);

    public abstract ZK putLong(long j2);

    public abstract ZK putShort(short s2);

    public abstract ZK putBoolean(boolean z);

    public abstract ZK putFloat(float f2);

    public abstract ZK putString(CharSequence charSequence);

    public abstract ZK putStringWithCharset(CharSequence charSequence, Charset charset);

    public abstract ZK putBytesRange(byte[] bArr, int i2, int i3);

    public abstract ZK putByteBuffer(ByteBuffer byteBuffer);

    public abstract ZK putBytes(byte[] bArr);

    public abstract ZK putByte(byte b);

    public abstract ZK putChar(char c);
}
