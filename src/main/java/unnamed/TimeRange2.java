/*
 * Exposes a start value and an end value as longs.
 */
package unnamed;

public interface TimeRange2 {
  long getStartUs();

  long getEndUs();
}
