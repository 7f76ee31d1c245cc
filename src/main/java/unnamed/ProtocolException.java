/*
 * Checked IOException subtype that carries only a message string.
 */
package unnamed;

import java.io.IOException;

public final class ProtocolException extends IOException {
   public ProtocolException(String message) {
      super(message);
   }
}
