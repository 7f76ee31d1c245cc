package unnamed;

import java.util.List;

/**
 * Extension of the {@link java.util.List List} interface with extra accessors.
 */
public interface ObjectList2<T extends Object> extends List<T> {
  List<T> asList();

  T last();

  void clearAll();
}
