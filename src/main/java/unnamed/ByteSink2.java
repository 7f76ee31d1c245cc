package unnamed;

import java.io.IOException;

/** A destination to which bytes can be {@linkplain #write(byte[], int, int) written}. */
public abstract class ByteSink2 {

  /**
   * Writes {@code len} bytes of {@code outputData}, starting at {@code offset}.
   *
   * @param outputData the bytes to write
   */
  public abstract void write(byte[] outputData, int offset, int len) throws IOException;

}
