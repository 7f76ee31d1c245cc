/*
 * RuntimeException that wraps a cause, putting a new NullPointerException in its place whenever
 * the cause given is null.
 */
package unnamed;

public final class WrappedException2 extends RuntimeException {

  public WrappedException2(Throwable cause) {
    super((cause == null ? new NullPointerException() : cause));
  }

  public WrappedException2(String detailMessage, Throwable wrapper) {
    super(detailMessage, (wrapper == null ? new NullPointerException() : wrapper));
  }


  public static final long SERIAL_VERSION_ID = 8622579378868820554L;
}
