/*
 * Encodes an xH0 into bytes: two strings each ended by a zero byte, two big-endian longs, then the
 * raw bytes of OooO0o0. One buffer and stream are reused by every serialize call and reset at its
 * start, so calls must not overlap, and each call returns a new array.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class HeaderSerializer {

  public final ByteArrayOutputStream byteArrayOutputStream;
  public final DataOutputStream dataOutputStream;

  public HeaderSerializer() {
    byteArrayOutputStream = new ByteArrayOutputStream(512);
    dataOutputStream = new DataOutputStream(byteArrayOutputStream);
  }

  public static void writeNullTerminated(DataOutputStream output, String value)
      throws IOException {
    // writeBytes keeps only the low 8 bits of each char, so characters above that range are not
    // written intact.
    output.writeBytes(value);
    output.writeByte(0);
  }

  public final byte[] serialize(xH0 input) {
    byteArrayOutputStream.reset();
    try {
      writeNullTerminated(dataOutputStream, input.OooO00o);
      writeNullTerminated(dataOutputStream, input.OooO0O0);
      dataOutputStream.writeLong(input.OooO0OO);
      dataOutputStream.writeLong(input.OooO0Oo);
      dataOutputStream.write(input.OooO0o0);
      dataOutputStream.flush();
    } catch (IOException e) {

      throw new RuntimeException(e);
    }
    return byteArrayOutputStream.toByteArray();
  }
}
