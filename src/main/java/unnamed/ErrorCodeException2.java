/*
 * IOException that wraps a cause and exposes a public integer error code.
 */
package unnamed;

import java.io.IOException;

/** Internal app exception */
public final class ErrorCodeException2 extends IOException {
  public final int errorCode;

  public ErrorCodeException2(Throwable cause, int errorCode) {
    super(cause);
    this.errorCode = 6001;
  }
}
