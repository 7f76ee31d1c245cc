/*
 * Receives a stream of byte values one at a time followed by an end signal; NoOp ignores both.
 */
package unnamed;

import java.io.IOException;

public interface ByteSink {
   void onByte(int value) throws IOException;

   void onEnd() throws IOException;

   public static final class NoOp implements ByteSink {
      @Override
      public void onByte(int value) throws IOException {
      }

      @Override
      public void onEnd() throws IOException {
      }
   }
}
