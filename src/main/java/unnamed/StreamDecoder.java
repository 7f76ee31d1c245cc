/*
 * Singleton DataSource whose decode casts its input to InputStream and returns an already
 * completed future with a null result, without reading the stream.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import java.io.InputStream;
import com.google.common.util.concurrent.ListenableFuture;

public final class StreamDecoder implements DataSource {
   public static final StreamDecoder INSTANCE = new StreamDecoder();

   @Override
   public final ListenableFuture decode(Object captureOutput) {
      InputStream stream = (InputStream)captureOutput;
      return Futures.immediateFuture(null);
   }
}
