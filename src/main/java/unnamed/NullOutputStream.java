package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An output stream that does nothing. Everything written to the output stream will be discarded.
 */
public class NullOutputStream extends OutputStream {
  public static final NullOutputStream NULL_OUTPUT = new NullOutputStream();

  @Override
  public void write(int b) {}

  @Override
  public void write(byte[] b) throws IOException {}

  @Override
  public void write(byte[] b, int offset, int length) {}
}
