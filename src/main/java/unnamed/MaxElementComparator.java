/*
 * Stateless comparator that orders two lists of Candidate by their largest elements, compared with
 * compareWith; an empty list makes Collections.max throw.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class MaxElementComparator implements Comparator {
  public static final MaxElementComparator INSTANCE = new MaxElementComparator();

  @Override
  public final int compare(Object a, Object b) {
    List listB = (List) b;
    return ((Candidate) Collections.max((List) a)).compareWith((Candidate) Collections.max(listB));
  }
}
