/*
 * Callback taking a single long time value through onTimeChanged.
 */
package unnamed;

public interface TimeListener {
  void onTimeChanged(long timeUs);
}
