/*
 * Passes the cause and trim value unchanged to ConfigurationException.
 */
package unnamed;

public final class WrappedException4 extends ConfigurationException {
  public WrappedException4(Throwable cause, int trim) {
    super(cause, trim);
  }
}
