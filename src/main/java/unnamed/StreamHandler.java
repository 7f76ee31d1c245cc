/*
 * Message that can write itself to an output stream, with header, size and body accessors.
 */
package unnamed;

import java.io.IOException;

public interface StreamHandler extends MessageBase {
  void write(OutputStreamBase output) throws IOException;

  MessageLite getHeader();

  int getSize();

  CloneableBuilder getBody();
}
