/*
 * Casts OooO0Oo's input to InputStream, passes it to N12.OooO00o and returns jp2.OooO00o of that
 * result as the future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.io.IOException;
import java.io.InputStream;

public final class InputStreamDecoder implements Ro2 {
  public InputStreamDecoder(GK1 parent) {}

  @Override
  public final ListenableFuture OooO0Oo(Object input) throws IOException {
    InputStream inputStream = (InputStream) input;
    return jp2.OooO00o(N12.OooO00o(inputStream));
  }
}
