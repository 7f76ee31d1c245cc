/*
 * Adapts an indexed source to the position iterator base by fetching each element from the source
 * by index.
 */
package unnamed;

import java.util.Objects;

public final class IndexedViewAdapter extends PositionIterator {
  public final IndexedSource2 source;

  public IndexedViewAdapter(IndexedSource2 source) {
    // A null source fails here, before the base class receives it.
    super(Objects.requireNonNull(source), null);
    this.source = source;
  }

  @Override
  public final Object elementAt(int index) {
    return source.get(index);
  }
}
