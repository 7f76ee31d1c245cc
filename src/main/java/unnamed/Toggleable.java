/*
 * Single-method interface that switches an object's active state on or off.
 */
package unnamed;

public interface Toggleable {
  void setActive(boolean isActive);
}
