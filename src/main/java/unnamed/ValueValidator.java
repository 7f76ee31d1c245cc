/*
 * Reports whether a given integer mode is supported.
 */
package unnamed;

public interface ValueValidator {
  boolean isSupported(int mode);
}
