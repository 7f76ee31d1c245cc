/*
 * Exposes a shared DEFAULT instance taken from DefaultProvider3.INSTANCE.
 */
package unnamed;

public interface Defaults4 {
  Defaults4 DEFAULT = DefaultProvider3.INSTANCE;
}
