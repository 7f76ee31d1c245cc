/*
 * Orders ExpiringValue items by weight, highest first, and breaks ties by creation time, oldest
 * first.
 */
package unnamed;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
  public static final ScoreComparator INSTANCE = new ScoreComparator();

  @Override
  public final int compare(
      Object o1, Object o2) {
    ExpiringValue second = (ExpiringValue) o2;
    ExpiringValue first = (ExpiringValue) o1;
    // Arguments are swapped for descending order, so weights 5.0 and 2.0 put 5.0 first.
    int cmp = Double.compare(second.getWeight(), first.getWeight());
    return cmp == 0 ? Long.compare(first.getCreationTime(), second.getCreationTime()) : cmp;
  }
}
