package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

/**
 * Static utility methods pertaining to {@link java.util.Collection} instances.
 *
 */
public final class CollectionsUtil {

  public static boolean removeIf(Iterable unfiltered, TestablePredicate predicate) {
    // Random-access lists are compacted in place instead of removing elements one at a time
    // through an iterator.
    if (unfiltered instanceof RandomAccess && unfiltered instanceof List) {
      return removeIfRandomAccess((List) unfiltered, predicate);
    }
    
    Iterator each = unfiltered.iterator();
    // Calling getClass fails fast on a null predicate before any element is tested.
    predicate.getClass();

    boolean modified = false;
    while (each.hasNext()) {
      if (predicate.test(each.next())) {
        each.remove();
        modified = true;
      }
    }
    
    return modified;
  }
  


  public static boolean removeIfRandomAccess(List list, TestablePredicate predicate) {
    int i = 0, j = 0;
    for (; i < list.size(); i++) {
      Object t = list.get(i);
      if (!predicate.test(t)) {
        // Kept elements shift down to index j; for example, dropping index 1 of [a, b, c] moves c
        // to index 1.
        if (i > j) {
          try {
            list.set(j, t);
          } catch (UnsupportedOperationException e) {
            removeIfSlow(list, predicate, j, i);
            return true;
          }
          catch (IllegalArgumentException e) {
            removeIfSlow(list, predicate, j, i);
            return true;
          }
        }
        j++;
      }
    }
    // Clears the tail after the last kept element; the result is true if anything was dropped.
    list.subList(j, list.size()).clear();
    return i != j;
  }

   /**
    * Removes matching elements after {@code to}, then removes every element in {@code [from, to)}.
    */
   public static void removeIfSlow(
        List list, TestablePredicate predicate, int from, int to) {
    int n = list.size();
    // Walks backward so each removal does not shift the indexes still to be tested.
    while (--n > to) {
      if (predicate.test(list.get(n))) {
        list.remove(n);
      }
    }

    while (--to >= from) {
      list.remove(to);
    }
  }

  /**
   * Returns the first element in {@code iterable}; if it is empty, returns
   * {@code defaultValue} (which may be {@code null}).
   */
  public static Object getFirstOrDefault(Iterable iterable, Object defaultValue) {
    Iterator iterator = iterable.iterator();

    if (iterator.hasNext()) {
      return iterator.next();
    }
    
    return defaultValue;
  }

}
